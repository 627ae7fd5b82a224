// Stand-in for com.apollographql.apollo.api.internal.InputFieldMarshaller (minified name): marshal() hands Apollo's writer to a() as a g_2.
package f.a.a.i.v;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public interface f_2 extends InputFieldMarshaller {
    /** InputFieldMarshaller.Companion */
    a a_4 = new a();

    /** marshal(writer) */
    void a(g_2 writer);

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        // Turns the IOException that g_2 wrapped back into the IOException that marshal declares.
        try {
            a(new g_2(writer));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    final class a {
    }
}
