// Stand-in for com.apollographql.apollo.api.internal.InputFieldWriter (minified name): holds Apollo's writer; its IOException passes through f_2.marshal.
package f.a.a.i.v;

import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class g_2 {
    public final InputFieldWriter real;

    public g_2(InputFieldWriter real) {
        this.real = real;
    }

    /** writeInt */
    public void a(String name, Integer value) {
        // Unlike InputFieldWriter, an IOException here comes out wrapped in UncheckedIOException,
        // which f_2.marshal unwraps; called outside marshal, the wrapper reaches the caller.
        try {
            real.writeInt(name, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeCustom */
    public void b(String name, ScalarType type, Object value) {
        try {
            real.writeCustom(name, type, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeString */
    public void c(String name, String value) {
        try {
            real.writeString(name, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeBoolean */
    public void d(String name, Boolean value) {
        try {
            real.writeBoolean(name, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
