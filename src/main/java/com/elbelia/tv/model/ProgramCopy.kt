package com.elbelia.tv.model

/**
 * Program.copy as the Kotlin view models call it, with a named argument for the subscription flag.
 * Every other field is kept: copy$default takes each argument whose bit is set in the mask (all but
 * 16384, isSubscribed) from this program.
 */
fun Program.copy(isSubscribed: Boolean = isSubscribed()): Program = Program.`copy$default`(
    this, null, null, 0, null, 0, false, null, null, null, null, null, null, null, 0, isSubscribed,
    null, 65535 and 16384.inv(), null
)
