/*
 * Holds fixed lookup tables and a text pattern, built once in the static block and exposed through
 * getters. One table has five integer pairs, one maps the sort labels "TERBARU" and "POPULER" to
 * SortOrder values, and one is an h_2 built from a mention pattern.
 */
package app.model.state;

import app.video.query.SortOrder;

import java.util.Map;

import kotlin.k0.h_2;
import kotlin.o;
import kotlin.u;
import kotlin.z.h0;

public final class Constants {
    private static final Map<Integer, Integer> resolutionSizes;
    private static final Map<String, SortOrder> sortOptions;
    private static final h_2 mentionPattern;

    static {
        o[] pairs = new o[5];
        pairs[0] = u.a(270, 447);
        pairs[1] = u.a(360, 697);
        pairs[2] = u.a(540, 1195);
        Integer key = 720;
        Integer value = 1992;
        pairs[3] = u.a(key, value);
        // Keys 720 and 1080 share the same boxed value 1992.
        pairs[4] = u.a(1080, value);
        resolutionSizes = h0.k(pairs);
        sortOptions = h0.k(u.a("TERBARU", SortOrder.NEWEST), u.a("POPULER", SortOrder.POPULAR));
        // The pattern matches "@" plus any word characters only where "@" is not at a word
        // boundary. It matches "@bob" in "hi @bob" but nothing in "a@b".
        mentionPattern = new h_2("\\B@\\w*");
    }

    public static final Map<Integer, Integer> getResolutionSizes() {
        return resolutionSizes;
    }

    public static final h_2 getMentionPattern() {
        return mentionPattern;
    }

    public static final Map<String, SortOrder> getSortOptions() {
        return sortOptions;
    }
}
