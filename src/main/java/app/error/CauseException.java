/*
 * A Throwable that carries a cause and an optional message.
 */
package app.error;

public final class CauseException extends Throwable {
    public CauseException(String message, Throwable cause) {
        super(message, cause);
    }

    public CauseException(Throwable cause) {
        // The message stays null here, unlike Throwable's own cause-only constructor, which copies
        // the cause's text into the message.
        this(null, cause);
    }
}
