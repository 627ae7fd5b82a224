package app.extensions

/**
 * The log tag of any object: its class's simple name.
 */
val Any.tag: String get() = simpleNameOf()
