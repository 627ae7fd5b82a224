/*
 * Follows the device's physical rotation on the player screen by reading sensor angles and
 * changing the activity's requested orientation. The two setters choose the mode and request the
 * starting orientation. onOrientationChanged acts only while isEnabled is true. The isEnabled
 * setter is where the sensor listener is actually started and stopped, so enable and disable both
 * go through it.
 */
package com.elbelia.tv.feature.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

/**
 * Turns the player screen with the device. In player mode (setSensorLandscape) the activity stays
 * landscape, following the sensor between both sides. Otherwise (setSensorPortrait) it is
 * portrait, and while enabled, turning the device sideways switches to landscape and turning it
 * upright again goes back to portrait.
 */
class AutoRotateListener(private val activity: Activity?) : OrientationEventListener(activity) {

    /**
     * True after setSensorLandscape and false after setSensorPortrait; while it is true, turning
     * the device upright never goes back to portrait.
     */
    private var playerMode = false

    /** Whether device turns are followed; the requested orientation is left as it is when off. */
    var isEnabled: Boolean = false
        set(value) {
            field = value
            // Calls the superclass directly, because calling the overridden enable or disable here
            // would set isEnabled again and recurse without end.
            if (value) super.enable() else super.disable()
        }

    override fun enable() {
        isEnabled = true
    }

    override fun disable() {
        isEnabled = false
    }

    fun setSensorLandscape() {
        playerMode = true
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun setSensorPortrait() {
        playerMode = false
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN is reported when the device lies about flat, so no decision is made
        // for such a reading.
        if (!isEnabled || orientation == ORIENTATION_UNKNOWN) return

        // Within 20 degrees of upright counts as portrait, within 20 degrees of either side as
        // landscape; anything between changes nothing.
        val upright = orientation <= 20 || orientation >= 340
        // For example, 95 degrees counts as sideways, 45 degrees as neither and 350 degrees as
        // upright.
        val sideways = orientation in 70..110 || orientation in 250..290
        // Without an activity there is nothing to read or change, so the callback returns.
        val current = activity?.requestedOrientation ?: return

        // Only a portrait request is switched to landscape, so a screen already in sensor
        // landscape is not requested again on every reading.
        if (sideways && current == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else if (upright && !playerMode && current == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
