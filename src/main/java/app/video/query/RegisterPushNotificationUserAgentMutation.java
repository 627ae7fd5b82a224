/*
 * Describes one GraphQL mutation that sends a push token and reads back a typename and a success
 * flag. The constructor stores the token and builds the variables object that writes it. d()
 * supplies the mutation text and c() supplies the response mapper. That mapper reads Data, which
 * reads its single UserAgentRegistration through UserAgentRegistrationMapper. Data and
 * UserAgentRegistration each have a marshaller that writes the same fields back in the order the
 * reader takes them. Equality and hashing of the mutation depend on the token alone.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegisterPushNotificationUserAgentMutation implements f.a.a.i.l_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once when the class loads by passing the mutation text through f.a.a.i.v.k_2.a. d()
     * hands back this same string on every call, whatever the token.
     */
    private static final String queryDocument = f.a.a.i.v.k_2.a("mutation RegisterPushNotificationUserAgent($token: String!) {\n  registerPushNotificationUserAgent(token: $token) {\n    __typename\n    success\n  }\n}");
    /**
     * Shared by all instances and returned by name(), so every mutation reports the same operation
     * name regardless of its token.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "RegisterPushNotificationUserAgent";
        }
    };
    /**
     * Never null, because the constructor checks it. It is the only state that equals, hashCode
     * and the variables read.
     */
    private final String token;
    /**
     * Transient, so Java serialization skips it. It holds a reference back to this instance and
     * reads the token on each call instead of keeping its own copy.
     */
    private final transient f.a.a.i.m_2.b variables;

    public static final class Data implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        /**
         * A single object field whose token argument is bound to the variable named token rather
         * than to a literal. The boolean here is false, while the video field of VideoPollingQuery
         * passes true, matching that map() below rejects a missing registration.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.g("registerPushNotificationUserAgent", "registerPushNotificationUserAgent", kotlin.z.h0.e(kotlin.u.a("token", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "token")))), false, null)};
        private final UserAgentRegistration registerPushNotificationUserAgent;

        public static final class Companion {
            private Companion() {
            }

            public final Data map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads the object field with UserAgentRegistrationMapper, which hands the nested
                // reader to UserAgentRegistration.Companion.map.
                Object value = reader.d(Data.getFields()[0], UserAgentRegistrationMapper.INSTANCE);
                // If the response has no registration, this throws NullPointerException, so a Data
                // never holds null.
                Intrinsics.checkNotNull(value);
                UserAgentRegistration registration = (UserAgentRegistration) value;
                return new Data(registration);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public Data(UserAgentRegistration userAgentRegistration) {
            Intrinsics.checkNotNullParameter(userAgentRegistration, "registerPushNotificationUserAgent");
            this.registerPushNotificationUserAgent = userAgentRegistration;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes the object field through the nested marshaller, the reverse of map().
                    // A null registration cannot reach here because the constructor rejects it.
                    writer.c(Data.getFields()[0], Data.this.getRegisterPushNotificationUserAgent().marshaller());
                }
            };
        }

        public final UserAgentRegistration getRegisterPushNotificationUserAgent() {
            return this.registerPushNotificationUserAgent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Data) && Intrinsics.areEqual(this.registerPushNotificationUserAgent, ((Data) obj).registerPushNotificationUserAgent);
            }
            return true;
        }

        @Override
        public int hashCode() {
            UserAgentRegistration userAgentRegistration = this.registerPushNotificationUserAgent;
            if (userAgentRegistration != null) {
                return userAgentRegistration.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Data(registerPushNotificationUserAgent=" + this.registerPushNotificationUserAgent + ")";
        }
    }

    public static final class UserAgentRegistration {
        public static final Companion Companion = new Companion(null);
        /**
         * Order matters: map() and marshaller() take index 0 as the typename string and index 1 as
         * the boolean success. Reordering these entries would swap what each index means.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.a("success", "success", null, false, null)};
        private final boolean success;
        private final String typename;

        public static final class Companion {
            private Companion() {
            }

            public final UserAgentRegistration map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads typename first and then success. Each is null-checked, so a missing value
                // throws NullPointerException rather than producing a half-filled object.
                String typename = reader.i(UserAgentRegistration.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                Boolean success = reader.h(UserAgentRegistration.getFields()[1]);
                Intrinsics.checkNotNull(success);
                // Unboxed only after the null check above, so the unboxing cannot meet null.
                boolean booleanValue = success;
                return new UserAgentRegistration(typename, booleanValue);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public UserAgentRegistration(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "__typename");
            this.typename = str;
            this.success = z;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(UserAgentRegistration.getFields()[0], UserAgentRegistration.this.getTypename());
                    // Boxes success back to Boolean for the writer. Fields go out in the same
                    // order map() reads them.
                    writer.e(UserAgentRegistration.getFields()[1], Boolean.valueOf(UserAgentRegistration.this.getSuccess()));
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UserAgentRegistration) && Intrinsics.areEqual(this.typename, ((UserAgentRegistration) obj).typename) && this.success == ((UserAgentRegistration) obj).success;
            }
            return true;
        }

        public final boolean getSuccess() {
            return this.success;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            // Multiplies the typename's hash by 31 and adds 1 for success or 0 otherwise. For
            // typename "A" (hash 65) with success true, this gives 65 * 31 + 1 = 2016.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            int successHash = this.success ? 1 : 0;
            return hashCode + (successHash != 0 ? 1 : successHash);
        }

        @Override
        public String toString() {
            return "RegisterPushNotificationUserAgent(__typename=" + this.typename + ", success=" + this.success + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Rejects a null token, then wires variables as an inner object over this instance.
     */
    public RegisterPushNotificationUserAgentMutation(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        this.token = str;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.c("token", RegisterPushNotificationUserAgentMutation.this.getToken());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                Map<String, Object> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("token", RegisterPushNotificationUserAgentMutation.this.getToken());
                return linkedHashMap;
            }
        };
    }

    @Override
    public l.h_2 a(boolean firstFlag, boolean secondFlag, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new RegisterPushNotificationUserAgentResponseMapper();
    }

    @Override
    public String d() {
        return queryDocument;
    }

    public Data transformData(Data data) {
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String b() {
        return "8f83b9a9ea08b6b6c5cb800e732c1c6ecef5dc092d65487a35319a7478d99046";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RegisterPushNotificationUserAgentMutation) && Intrinsics.areEqual(this.token, ((RegisterPushNotificationUserAgentMutation) obj).token);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.token;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "RegisterPushNotificationUserAgentMutation(token=" + this.token + ")";
    }

    @Override
    public Object e(f.a.a.i.m_2.a response) {
        Data data = (Data) response;
        transformData(data);
        return data;
    }
}
