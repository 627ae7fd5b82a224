// Stand-in for kotlin.text.StringsKt (minified name).
package kotlin.k0;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** isBlank(CharSequence) */
    public static boolean x(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains$default(CharSequence, CharSequence, boolean, int, Object): bit 1 = ignoreCase false. */
    public static boolean N(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** startsWith$default(String, String, boolean, int, Object): bit 1 = ignoreCase false. */
    public static boolean v(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
