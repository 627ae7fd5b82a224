/*
 * Holds the "duration" extra key, reachable both through the static getter and through the
 * Companion, which delegates to it.
 */
package app.model.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExtraKeys {
    private static final String durationKey;
    public static final Companion Companion;

    static {
        durationKey = "duration";
        Companion = new Companion(null);
    }

    public static final String getDurationKey() {
        return durationKey;
    }

    public static final class Companion {
        private Companion() {}

        public final String getDurationKey() {
            return ExtraKeys.getDurationKey();
        }

        /**
         * This constructor ignores the marker and only runs the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
