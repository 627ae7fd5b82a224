// Stand-in for com.apollographql.apollo.api.internal.ResponseFieldMarshaller (minified name): marshal() hands Apollo's writer to a() as a p.
package f.a.a.i.v;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface n_2 extends ResponseFieldMarshaller {
    /** ResponseFieldMarshaller.Companion */
    a a_4 = new a();

    /** marshal(writer) */
    void a(p writer);

    @Override
    default void marshal(ResponseWriter writer) {
        a(p.of(writer));
    }

    final class a {
        /** Companion.invoke(block) */
        public n_2 invoke(Function1<? super p, Unit> block) {
            return block::invoke;
        }
    }
}
