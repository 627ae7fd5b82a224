/*
 * Describes the login GraphQL mutation for the Apollo client. It carries the username and password
 * as variables, supplies the minified document, name and fixed identifier, and turns responses
 * into typed objects. The client takes variables() to write the request, then reads the reply
 * through LoginResponseMapper, which calls LoginData's parse. That parse reads the
 * loginWithUsername object through LoginDataParser, which in turn calls LoginWithUsername's parse
 * for __typename and token. The marshallers walk the same tree in reverse, writing LoginData and
 * then its nested object, and both directions index the static FIELDS arrays by position.
 */
package app.video.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class LoginWithUsernameMutation implements ParsedOperation.ParsedMutation {
    public static final Companion Companion = new Companion(null);
    /**
     * Minified once at class load, so every instance returns the same string. The response fields
     * selected here are the ones the FIELDS arrays below read and write.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LoginWithUsername($username: String!, $password: String!) {\n  loginWithUsername(username: $username, password: $password) {\n    __typename\n    token\n  }\n}");
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LoginWithUsername";
        }
    };
    private final String username;
    private final String password;
    /**
     * Built once per instance in the constructor, and transient keeps it out of Java
     * serialization. It reads username and password back through the getters each time it is used.
     */
    private final transient Operation.Variables variables;

    public LoginWithUsernameMutation(String username, String password) {
        this.username = username;
        this.password = password;
        // Both views list username before password. The marshaller writes them in that order, and
        // the LinkedHashMap keeps insertion order, so valueMap iterates the same way.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws IOException {
                        // These keys must match the $username and $password variables declared in
                        // QUERY_DOCUMENT.
                        writer.writeString("username", LoginWithUsernameMutation.this.getUsername());
                        writer.writeString("password", LoginWithUsernameMutation.this.getPassword());
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("username", LoginWithUsernameMutation.this.getUsername());
                map.put("password", LoginWithUsernameMutation.this.getPassword());
                return map;
            }
        };
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The library hands back the parsed Data, and the cast throws ClassCastException for anything
     * but LoginData. The value postProcessData returns is not used, so the cast object itself is
     * returned.
     */
    @Override
    public Object wrapData(Operation.Data a1) {
        LoginData c1 = (LoginData) a1;
        postProcessData(c1);
        return c1;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    public final String getUsername() {
        return username;
    }

    public final String getPassword() {
        return password;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each call returns a new, stateless LoginResponseMapper, and its map starts the parse chain
     * at LoginData.
     */
    @Override
    public ResponseFieldMapper<LoginWithUsernameMutation.LoginData> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new LoginResponseMapper();
    }

    /**
     * Returns a fixed identifier string for this document. It is the same for every instance,
     * whatever the variables.
     */
    @Override
    public String operationId() {
        return "6171ae8de4d23311d448dc5a7ac8bc7c3c25187f615a9d0fb63852063c0f2d0a";
    }

    /**
     * Two mutations are equal when both username and password match under the null-safe
     * Intrinsics.areEqual. The variables field is not compared.
     */
    @Override
    public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof LoginWithUsernameMutation) {
                LoginWithUsernameMutation that = (LoginWithUsernameMutation) o1;
                if (Intrinsics.areEqual(username, that.username) && Intrinsics.areEqual(password, that.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the username hash plus the password hash, with null counting as 0. For
     * username "a" (97) and password "b" (98) this gives 97*31+98 = 3105.
     */
    @Override
    public int hashCode() {
        String username = this.username;
        int result = (username != null ? username.hashCode() : 0) * 31;
        String passwordValue = password;
        return result + (passwordValue != null ? passwordValue.hashCode() : 0);
    }

    /**
     * Hook that returns its argument unchanged; wrapData calls it only for its effect.
     */
    public LoginData postProcessData(LoginData c1) {
        return c1;
    }

    @Override
    public String toString() {
        return "LoginWithUsernameMutation(username=" + username + ", password=" + password + ")";
    }

    /**
     * Top-level response data holding one non-optional loginWithUsername object. Parse and
     * marshaller both use FIELDS[0], so they read and write under the same response name.
     */
    public static final class LoginData implements Operation.Data {
        public static final LoginDataMapper Companion = new LoginDataMapper(null);
        /**
         * The arguments map marks username and password as Variable kinds, taken from the
         * operation variables of the same names. The false makes the field non-optional, and null
         * gives it no conditions.
         */
        private static final ResponseField[] FIELDS = {
            ResponseField.Companion.forObject("loginWithUsername", "loginWithUsername", MapsKt.mapOf(TuplesKt.to("username", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "username"))), TuplesKt.to("password", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "password")))), false, null)
        };

        private final LoginWithUsername loginWithUsername;

        public LoginData(LoginWithUsername loginWithUsername) {
            this.loginWithUsername = loginWithUsername;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            // Writes the nested object under FIELDS[0] using LoginWithUsername's own marshaller.
            // Data built by parse always has that object set, so the call has a value to marshal.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(LoginData.getFields()[0], LoginData.this.getLoginWithUsername().marshaller());
                }
            };
        }

        public final LoginWithUsernameMutation.LoginWithUsername getLoginWithUsername() {
            return loginWithUsername;
        }

        @Override
        public boolean equals(Object o1) {
            if (this != o1) {
                if (o1 instanceof LoginData) {
                    LoginData that = (LoginData) o1;
                    if (Intrinsics.areEqual(loginWithUsername, that.loginWithUsername)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            LoginWithUsername loginWithUsername = this.loginWithUsername;
            return loginWithUsername != null ? loginWithUsername.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(loginWithUsername=" + loginWithUsername + ")";
        }

        /**
         * Stateless parser exposed as LoginData.Companion. The constructor taking a
         * DefaultConstructorMarker only delegates to the private one, which lets the static field
         * create it with null.
         */
        public static final class LoginDataMapper {
            private LoginDataMapper() {
            }

            public final LoginWithUsernameMutation.LoginData parse(ResponseReader reader) {
                // readObject passes a reader for the nested object to LoginDataParser, which
                // returns a LoginWithUsername. checkNotNull throws NullPointerException if the
                // response held null, so parse never returns a LoginData with a null object.
                Object funcResult = reader.readObject(LoginData.getFields()[0], LoginDataParser.INSTANCE);
                Intrinsics.checkNotNull(funcResult);
                LoginWithUsername loginWithUsername = (LoginWithUsername) funcResult;
                return new LoginData(loginWithUsername);
            }

            public LoginDataMapper(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Nested result holding the __typename and token strings. The FIELDS order, typename at 0 and
     * token at 1, is shared by parse and marshaller.
     */
    public static final class LoginWithUsername {
        public static final LoginWithUsernameMapper Companion = new LoginWithUsernameMapper(null);
        private static final ResponseField[] FIELDS = {
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forString("token", "token", null, false, null)
        };

        private final String typename;
        private final String token;

        public LoginWithUsername(String typename, String token) {
            this.typename = typename;
            this.token = token;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            // Writes __typename and then token, mirroring the order in which parse reads them.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(LoginWithUsername.getFields()[0], LoginWithUsername.this.getTypename());
                    writer.writeString(LoginWithUsername.getFields()[1], LoginWithUsername.this.getToken());
                }
            };
        }

        public final String getTypename() {
            return typename;
        }

        public final String getToken() {
            return token;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object o1) {
            if (this != o1) {
                if (o1 instanceof LoginWithUsername) {
                    LoginWithUsername that = (LoginWithUsername) o1;
                    if (Intrinsics.areEqual(typename, that.typename) && Intrinsics.areEqual(token, that.token)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same scheme as the outer class: 31 times the typename hash plus the token hash,
         * with null as 0.
         */
        @Override
        public int hashCode() {
            String typename = this.typename;
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            String tokenValue = token;
            return result + (tokenValue != null ? tokenValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "LoginWithUsername(__typename=" + typename + ", token=" + token + ")";
        }

        public static final class LoginWithUsernameMapper {
            private LoginWithUsernameMapper() {
            }

            /**
             * Reads __typename and token by index, and both are declared non-optional.
             * checkNotNull throws NullPointerException when either is missing or null, so no
             * LoginWithUsername built here has a null field.
             */
            public final LoginWithUsernameMutation.LoginWithUsername parse(ResponseReader reader) {
                String typename = reader.readString(LoginWithUsernameMutation.LoginWithUsername.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                String token = reader.readString(LoginWithUsername.getFields()[1]);
                Intrinsics.checkNotNull(token);
                return new LoginWithUsername(typename, token);
            }

            public LoginWithUsernameMapper(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Delegates to the library composer, which takes the document, name, identifier and variables
     * from this object. The two flags decide whether persisted-query data and the document text go
     * into the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Empty holder behind the static Companion field. Its marker constructor only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
