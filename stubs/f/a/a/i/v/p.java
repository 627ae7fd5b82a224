// Stand-in for com.apollographql.apollo.api.internal.ResponseWriter (minified name): the minified writes of the generated code over Apollo's writer.
package f.a.a.i.v;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Not a ResponseWriter itself, and it lacks writeLong and writeDouble, which the real writer has,
 * so those go through real.
 */
public final class p {
    public final ResponseWriter real;

    private p(ResponseWriter real) {
        this.real = real;
    }

    /** Apollo's writer as a p. */
    public static p of(ResponseWriter writer) {
        return new p(writer);
    }

    /** writeInt */
    public void a(ResponseField field, Integer value) {
        real.writeInt(field, value);
    }

    /** writeCustom */
    public void b(f.a.a.i.q.d_2 field, Object value) {
        real.writeCustom(field.real, value);
    }

    /** writeObject */
    public void c(ResponseField field, ResponseFieldMarshaller marshaller) {
        real.writeObject(field, marshaller);
    }

    /** writeList(field, values, block) */
    public <T> void d(ResponseField field, List<? extends T> values, Function2<? super List<? extends T>, ? super b, Unit> block) {
        real.writeList(field, values, (Function2<List<? extends T>, ResponseWriter.ListItemWriter, Unit>) (items, writer) -> block.invoke(items, new b(writer)));
    }

    /** writeBoolean */
    public void e(ResponseField field, Boolean value) {
        real.writeBoolean(field, value);
    }

    /** writeString */
    public void f(ResponseField field, String value) {
        real.writeString(field, value);
    }

    /** writeFragment */
    public void g(ResponseFieldMarshaller marshaller) {
        real.writeFragment(marshaller);
    }

    /** ResponseWriter.ListItemWriter over Apollo's item writer. */
    public static final class b {
        public final ResponseWriter.ListItemWriter real;

        public b(ResponseWriter.ListItemWriter real) {
            this.real = real;
        }

        /** writeObject */
        public void b(ResponseFieldMarshaller marshaller) {
            real.writeObject(marshaller);
        }

        /** writeString */
        public void c(String value) {
            real.writeString(value);
        }
    }
}
