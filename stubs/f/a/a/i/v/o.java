// Stand-in for com.apollographql.apollo.api.internal.ResponseReader (minified name): the minified reads of the generated code over Apollo's reader; nested readers reach the code as o too.
package f.a.a.i.v;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface o extends ResponseReader {
    /** Apollo's reader as an o. */
    static o of(ResponseReader reader) {
        return reader instanceof o ? (o) reader : new Of(reader);
    }

    /** readFragment(field, block) */
    default <T> T b(ResponseField field, Function1<? super o, ? extends T> block) {
        return readFragment(field, (Function1<ResponseReader, T>) reader -> block.invoke(of(reader)));
    }

    /** readCustomType(field) */
    default <T> T c(f.a.a.i.q.d_2 field) {
        // Takes a d_2 rather than the CustomTypeField that readCustomType takes, and reads through
        // its real field.
        return readCustomType(field.real);
    }

    /** readObject(field, block) */
    default <T> T d(ResponseField field, Function1<? super o, ? extends T> block) {
        return readObject(field, (Function1<ResponseReader, T>) reader -> block.invoke(of(reader)));
    }

    /** readInt(field) */
    default Integer e(ResponseField field) {
        return readInt(field);
    }

    /** readBoolean(field) */
    default Boolean h(ResponseField field) {
        return readBoolean(field);
    }

    /** readString(field) */
    default String i(ResponseField field) {
        return readString(field);
    }

    /** readList(field, block) */
    default <T> List<T> j(ResponseField field, Function1<? super b, ? extends T> block) {
        return readList(field, (Function1<ListItemReader, T>) item -> block.invoke(new b(item)));
    }

    /** ResponseReader.ListItemReader over Apollo's item reader. */
    final class b {
        public final ListItemReader real;

        public b(ListItemReader real) {
            this.real = real;
        }

        /** readObject(block) */
        public <T> T b(Function1<? super o, ? extends T> block) {
            return real.readObject((Function1<ResponseReader, T>) reader -> block.invoke(of(reader)));
        }

        /** readString() */
        public String c() {
            return real.readString();
        }
    }

    /** Apollo's reader, delegated to. */
    final class Of implements o {
        private final ResponseReader real;

        Of(ResponseReader real) {
            this.real = real;
        }

        @Override public String readString(ResponseField field) { return real.readString(field); }
        @Override public Integer readInt(ResponseField field) { return real.readInt(field); }
        @Override public Long readLong(ResponseField field) { return real.readLong(field); }
        @Override public Double readDouble(ResponseField field) { return real.readDouble(field); }
        @Override public Boolean readBoolean(ResponseField field) { return real.readBoolean(field); }
        @Override public <T> T readObject(ResponseField field, ObjectReader<T> reader) { return real.readObject(field, reader); }
        @Override public <T> T readObject(ResponseField field, Function1<? super ResponseReader, ? extends T> block) { return real.readObject(field, block); }
        @Override public <T> T readFragment(ResponseField field, ObjectReader<T> reader) { return real.readFragment(field, reader); }
        @Override public <T> T readFragment(ResponseField field, Function1<? super ResponseReader, ? extends T> block) { return real.readFragment(field, block); }
        @Override public <T> List<T> readList(ResponseField field, ListReader<T> reader) { return real.readList(field, reader); }
        @Override public <T> List<T> readList(ResponseField field, Function1<? super ListItemReader, ? extends T> block) { return real.readList(field, block); }
        @Override public <T> T readCustomType(ResponseField.CustomTypeField field) { return real.readCustomType(field); }
    }
}
