// Stand-in for kotlin.text.Regex (minified name): holds the real Regex.
package kotlin.k0;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class h_2 {
    public final Regex real;

    public h_2(String pattern) {
        this.real = new Regex(pattern);
    }

    public Regex getReal() {
        return real;
    }

    /** replace(CharSequence, String) */
    public String f(CharSequence input, String replacement) {
        return real.replace(input, replacement);
    }

    /** findAll(CharSequence) with the default start index, as Kotlin callers use it. */
    public Sequence<MatchResult> findAll(CharSequence input) {
        return real.findAll(input, 0);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
