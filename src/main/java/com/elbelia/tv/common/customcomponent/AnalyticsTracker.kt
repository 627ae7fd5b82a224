/*
 * Turns the app's events into key-value maps and passes each map to the injected tracker's track.
 * Plain events are mapped to the keys e_c, e_a and e_n. Content events copy a Bundle. Media events
 * use MediaParams.toMap.
 */
package com.elbelia.tv.common.customcomponent

import android.content.Context
import android.os.Bundle
import media.tracking.core.MediaParams
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sends the app's analytics events and media events to the Matomo tracker of the analytics module.
 */
class AnalyticsTracker(context: Context) : KoinComponent {
    /**
     * Injected lazily, on the first track call.
     */
    private val tracker: m.b.a.e_2 by inject()

    /** One event: its category, action and label. */
    fun trackEvent(category: String, action: String, label: String = "") {
        // If no label is given, "" is sent under e_n.
        tracker.track(mapOf("e_c" to category, "e_a" to action, "e_n" to label))
    }

    /** One event of the app's own category. */
    fun track(action: String, label: String, category: String = "mobile app") {
        // Changes the argument order to category, action, label.
        trackEvent(category, action, label)
    }

    /** The content being watched: the bundle's values (title, program, videoId ...) by name. */
    fun trackContent(bundle: Bundle) {
        // Each bundle key keeps its name. A null value becomes "" and anything else becomes
        // toString(), so a number 12 is sent as "12".
        tracker.track(bundle.keySet().associateWith { bundle.get(it)?.toString() ?: "" })
    }

    /** One media event with its parameters. */
    fun trackMedia(params: MediaParams) {
        tracker.track(params.toMap())
    }
}
