/*
 * A Throwable with an optional message and cause, built directly, from a cause alone, or through
 * the Kotlin default-argument mask form.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkException extends Throwable {
    public NetworkException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the message and bit 2 the cause; with mask 2 and a message, only the message
        // survives.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException() {
        this(null, null);
    }

    public NetworkException(Throwable cause) {
        // The message stays null rather than taking the cause's text.
        this(null, cause);
    }
}
