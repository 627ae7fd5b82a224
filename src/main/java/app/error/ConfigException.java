/*
 * A Throwable with an optional message and cause, including the mask constructor Kotlin uses for
 * default arguments.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigException extends Throwable {
    public ConfigException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Bit 1 drops the message and bit 2 the cause; mask 3 matches the no-argument form.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigException() {
        this(null, null);
    }
}
