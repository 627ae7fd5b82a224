// Stand-in for com.apollographql.apollo.api.internal.ResponseFieldMapper (minified name): map() hands Apollo's reader to a() as an o.
package f.a.a.i.v;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public interface m_2<T> extends ResponseFieldMapper<T> {
    /** ResponseFieldMapper.Companion */
    a a_4 = new a();

    /** map(reader) */
    T a(o reader);

    @Override
    default T map(ResponseReader reader) {
        return a(o.of(reader));
    }

    final class a {
    }
}
