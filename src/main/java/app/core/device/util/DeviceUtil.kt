/*
 * Forwards every call to app.notification.isTvBuild; nothing is cached here.
 */
package app.core.device.util

/**
 * Java callers ask DeviceUtil.INSTANCE whether this is the TV build.
 */
object DeviceUtil {
    fun isTvBuild(): Boolean = app.notification.isTvBuild()
}
