/*
 * Describes a GraphQL logout mutation that has no variables and whose response is a single
 * non-optional logout string. The client writes the request from the minified document, name and
 * fixed identifier. It reads the reply through LogoutResponseMapper, which calls LogoutData's
 * parse, and LogoutData's marshaller writes the same string back under the same field. No instance
 * holds per-instance state, so all instances behave alike.
 */
package app.video.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class LogoutMutation implements ParsedOperation.ParsedMutation {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once at class load. The logout field selected here is the one that LogoutData's FIELDS
     * entry reads.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation Logout {\n  logout\n}");
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Logout";
        }
    };

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Casts to LogoutData and throws ClassCastException for anything else. postProcessData runs,
     * but the cast object itself is returned.
     */
    @Override
    public Object wrapData(Operation.Data a1) {
        LogoutData c1 = (LogoutData) a1;
        postProcessData(c1);
        return c1;
    }

    /**
     * Returns the library's shared empty variables, because the document declares none.
     */
    @Override
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each call returns a new, stateless LogoutResponseMapper.
     */
    @Override
    public ResponseFieldMapper<LogoutMutation.LogoutData> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new LogoutResponseMapper();
    }

    /**
     * Fixed identifier string for this document, the same for every instance.
     */
    @Override
    public String operationId() {
        return "cb1d14c1cc99a25294cfa4376de2402364cb32e6c038a11fb36cf0ebb3a5ce91";
    }

    public LogoutData postProcessData(LogoutData c1) {
        return c1;
    }

    /**
     * Response data holding the logout string, which parse and marshaller both access through
     * FIELDS[0]. Equality and hashCode use only that string, compared null-safely, and a null
     * value hashes to 0.
     */
    public static final class LogoutData implements Operation.Data {
        public static final LogoutDataMapper Companion = new LogoutDataMapper(null);
        private static final ResponseField[] FIELDS = {
            ResponseField.Companion.forString("logout", "logout", null, false, null)
        };

        private final String logout;

        public LogoutData(String logout) {
            this.logout = logout;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LogoutData.getFields()[0], LogoutData.this.getLogout());
                }
            };
        }

        public final String getLogout() {
            return logout;
        }

        @Override
        public boolean equals(Object o1) {
            if (this != o1) {
                if (o1 instanceof LogoutData) {
                    LogoutData that = (LogoutData) o1;
                    if (Intrinsics.areEqual(logout, that.logout)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String logout = this.logout;
            return logout != null ? logout.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(logout=" + logout + ")";
        }

        public static final class LogoutDataMapper {
            private LogoutDataMapper() {
            }

            /**
             * Reads the logout string, which is declared non-optional. checkNotNull throws
             * NullPointerException if it is absent or null, so parse never returns a LogoutData
             * holding null.
             */
            public final LogoutMutation.LogoutData parse(ResponseReader reader) {
                String logout = reader.readString(LogoutData.getFields()[0]);
                Intrinsics.checkNotNull(logout);
                return new LogoutData(logout);
            }

            public LogoutDataMapper(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Delegates to the library composer, which pulls the document, name, identifier and empty
     * variables from this object.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Empty holder behind the static Companion field; its marker constructor only delegates.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
