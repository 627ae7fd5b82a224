// Stand-in for com.apollographql.apollo.api.internal.QueryDocumentMinifier (minified name).
package f.a.a.i.v;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

public final class k_2 {
    private k_2() {
    }

    /** minify(document) */
    public static String a(String document) {
        return QueryDocumentMinifier.minify(document);
    }
}
