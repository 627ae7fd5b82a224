package app.video.query.common.notification

import app.notification.DateUtils
import java.util.Locale

/**
 * The locale the app formats and parses dates in (DateUtils' Indonesian locale), not the device's.
 */
val locale: Locale
    get() = DateUtils.getLocaleId()
