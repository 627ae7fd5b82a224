// Stand-in for com.apollographql.apollo.api.internal.OperationRequestBodyComposer (minified name).
package f.a.a.i.v;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;

public final class h_2 {
    private h_2() {
    }

    /** compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters) */
    public static l.h_2 a(Operation<?, ?, ?> operation, boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        return l.h_2.from(OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters.real));
    }
}
