// Stand-in for com.apollographql.apollo.api.Operation (minified name): the minified members of the generated operations, joined to the real Operation that ApolloClient runs.
package f.a.a.i;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public interface m_2 extends Operation<Operation.Data, Object, Operation.Variables> {
    /** Operation.EMPTY_VARIABLES. */
    b a_4 = new b() {
    };

    /** composeRequestBody(autoPersistQueries, withQueryDocument, scalarTypeAdapters) */
    ByteString a(boolean autoPersistQueries, boolean withQueryDocument, s scalarTypeAdapters);

    /** operationId() */
    String b();

    /** responseFieldMapper() */
    f.a.a.i.v.m_2 c();

    /** queryDocument() */
    String d();

    /** wrapData(data) */
    Object e(a data);

    /** variables() */
    b f();

    @Override
    default String queryDocument() {
        return d();
    }

    @Override
    default Operation.Variables variables() {
        return f();
    }

    @Override
    @SuppressWarnings("unchecked")
    default ResponseFieldMapper<Operation.Data> responseFieldMapper() {
        return (ResponseFieldMapper<Operation.Data>) c();
    }

    @Override
    default Object wrapData(Operation.Data data) {
        return e((a) data);
    }

    @Override
    default String operationId() {
        return b();
    }

    @Override
    default Response<Object> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    default Response<Object> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    default Response<Object> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default Response<Object> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    default ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return a(autoPersistQueries, withQueryDocument, new s(scalarTypeAdapters));
    }

    @Override
    default ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @Override
    default ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    /** Operation.Data: marshaller() is a(). */
    interface a extends Operation.Data {
        f.a.a.i.v.n_2 a();

        @Override
        default com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return a();
        }
    }

    /** Operation.Variables: marshaller() is b(), valueMap() is c(). */
    abstract class b extends Operation.Variables {
        public f.a.a.i.v.f_2 b() {
            return writer -> { };
        }

        public Map<String, Object> c() {
            return Collections.emptyMap();
        }

        @Override
        public Map<String, Object> valueMap() {
            return c();
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return b();
        }
    }
}
