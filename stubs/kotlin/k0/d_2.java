// Stand-in for kotlin.text.Charsets (minified name).
package kotlin.k0;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class d_2 {
    /** Charsets.UTF_8 */
    public static final Charset a = Charsets.UTF_8;

    private d_2() {
    }
}
