package com.elbelia.tv.model

/**
 * Settings2.copy as the Kotlin view models call it, with named arguments; a value not given is
 * kept.
 */
fun Settings2.copy(
    emailNotification: Boolean = this.emailNotification,
    pushNotification: Boolean = this.pushNotification
): Settings2 = copy(emailNotification, pushNotification)
