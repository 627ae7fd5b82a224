/*
 * Defines the RegisterAnonymousUser GraphQL mutation: it carries a room id and a display name,
 * exposes them as request variables, and supplies its document text, operation name and a fixed
 * hash string. A response is parsed by RegisterAnonymousUserDataMapper into
 * RegisterAnonymousUserData, whose parser reads the registerAnonymousUser field through
 * RegisterAnonymousUserDataReader. That yields a RegisterAnonymousUser, which reads __typename and
 * then hands the same reader to its fragments parser, and that parser reads a GqlProfile through
 * GqlProfileReader. Each data level has a marshaller that writes fields in the order they are
 * read, and the mutation and the three data types compare and hash by their fields.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlProfile;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both variables are fixed in the constructor and never reassigned, so repeated calls to the
 * variable, document and name methods return the same content.
 */
public final class RegisterAnonymousUserMutation implements f.a.a.i.l_2 {
    public static final RegisterAnonymousUserMutationCompanion Companion = new RegisterAnonymousUserMutationCompanion();

    /**
     * $roomId is declared ID! and $name is String!. The writer encodes roomId with
     * CustomType.ID and name as a plain string to match. Variable keys must stay equal
     * to these names.
     */
    private final static String OPERATION_DOCUMENT = f.a.a.i.v.k_2.a("mutation RegisterAnonymousUser($roomId: ID!, $name: String!) {\n" +
            "  registerAnonymousUser(roomId: $roomId, name: $name) {\n" +
            "    __typename\n" +
            "    ...GqlProfile\n" +
            "  }\n" +
            "}\n" +
            "fragment GqlProfile on GQLProfile {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  avatar\n" +
            "  gender\n" +
            "  age\n" +
            "}");

    /**
     * Anonymous OperationName whose name() returns the same name that follows the mutation keyword
     * in OPERATION_DOCUMENT.
     */
    private final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RegisterAnonymousUser";
        }
    };

    /**
     * Sent as the roomId variable; the constructor refuses null.
     */
    private final String roomId;

    /**
     * Sent under the variable key name rather than userName, and printed as name= by toString.
     */
    private final String userName;

    /**
     * Marked transient, so Java serialization skips it; it is an anonymous object bound to this
     * mutation that reads roomId and userName through the getters each time it is asked.
     */
    private final transient f.a.a.i.m_2.b variables;

    /**
     * Rejects a null roomId or name with an exception from Intrinsics before any field is
     * assigned.
     */
    public RegisterAnonymousUserMutation(String roomId, String name) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.roomId = roomId;
        this.userName = name;
        this.variables = new f.a.a.i.m_2.b() {
            // Builds a fresh writer callback on each call; it writes roomId first and name second.
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.b("roomId", CustomType.ID, RegisterAnonymousUserMutation.this.getRoomId());
                        writer.c("name", RegisterAnonymousUserMutation.this.getUserName());
                    }
                };
            }

            // Gives the same two values as the writer, under the same keys. LinkedHashMap keeps
            // insertion order, so iteration yields roomId then name, and a new map is built per
            // call, so changing it does not touch the mutation.
            @Override
            public Map<String, Object> c() {
                Map<String, Object> map = new LinkedHashMap();
                map.put("roomId", RegisterAnonymousUserMutation.this.getRoomId());
                map.put("name", RegisterAnonymousUserMutation.this.getUserName());
                return map;
            }
        };
    }

    /**
     * Hands this operation and the three arguments unchanged to f.a.a.i.v.h_2.a; only
     * scalarTypeAdapters is null-checked here.
     */
    @Override
    public l.h_2 a(boolean requestOption,
            boolean bodyOption,
            f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, requestOption, bodyOption, scalarTypeAdapters);
    }

    /**
     * Returns a new RegisterAnonymousUserDataMapper on each call; the mapper holds no state, so
     * any instance gives the same result.
     */
    @Override
    public f.a.a.i.v.m_2<RegisterAnonymousUserData> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new RegisterAnonymousUserDataMapper();
    }

    /**
     * Returns the text produced once by f.a.a.i.v.k_2.a when the class loaded, not the raw
     * literal.
     */
    @Override
    public String d() {
        return OPERATION_DOCUMENT;
    }

    /**
     * The cast means any operation data other than RegisterAnonymousUserData fails with
     * ClassCastException; postProcess hands back the same object, so the result is the input
     * itself.
     */
    @Override
    public Object e(f.a.a.i.m_2.a operationData) {
        RegisterAnonymousUserData data = (RegisterAnonymousUserData)operationData;
        data = this.postProcess(data);
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A fixed 64-character hex string; nothing here derives it from OPERATION_DOCUMENT, so editing
     * the document leaves it as it is.
     */
    @Override
    public String b() {
        return "a4998277dc678221ab1377d622776460f642b3a9bcffd5340d86862830390be1";
    }

    /**
     * The same reference is equal at once; otherwise only another RegisterAnonymousUserMutation
     * with equal roomId and userName is equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegisterAnonymousUserMutation) {
                RegisterAnonymousUserMutation that = (RegisterAnonymousUserMutation)other;
                if (Intrinsics.areEqual(this.roomId, that.roomId) && Intrinsics.areEqual(this.userName, that.userName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String roomId = this.roomId;
        // Computes 31 * hash(roomId) + hash(userName) with int wrap-around; for roomId "a" (97)
        // and name "b" (98) that is 97 * 31 + 98 = 3105.
        int result = (roomId != null ? roomId.hashCode() : 0) * 31;
        String userName = this.userName;
        return result + (userName != null ? userName.hashCode() : 0);
    }

    /**
     * Returns its argument untouched; e routes every parsed result through here.
     */
    public RegisterAnonymousUserData postProcess(RegisterAnonymousUserData data) {
        return data;
    }

    @Override
    public String toString() {
        return "RegisterAnonymousUserMutation(roomId=" + this.roomId + ", name=" + this.userName + ")";
    }

    /**
     * Top-level response data holding one registerAnonymousUser object, which may be null.
     */
    public static final class RegisterAnonymousUserData implements f.a.a.i.m_2.a {
        public final static RegisterAnonymousUserDataParser Companion = new RegisterAnonymousUserDataParser();

        /**
         * One response field, registerAnonymousUser, whose arguments bind roomId and name to
         * variables of the same names, each marked kind Variable; the parser and the marshaller
         * both use index 0.
         */
        private final static f.a.a.i.q[] RESPONSE_FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.g("registerAnonymousUser", "registerAnonymousUser", kotlin.z.h0.k(kotlin.u.a("roomId", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "roomId"))), kotlin.u.a("name", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "name")))), true, null)};

        private final RegisterAnonymousUser registerAnonymousUser;

        /**
         * Takes null without a check; the marshaller then writes null for the field.
         */
        public RegisterAnonymousUserData(RegisterAnonymousUser registerAnonymousUser) {
            this.registerAnonymousUser = registerAnonymousUser;
        }

        /**
         * Returns a new marshaller on each call; it writes field 0 with the nested object's
         * marshaller, or with null when registerAnonymousUser is null.
         */
        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    f.a.a.i.q field = RegisterAnonymousUserData.RESPONSE_FIELDS[0];
                    RegisterAnonymousUser registerAnonymousUser = RegisterAnonymousUserData.this.getRegisterAnonymousUser();
                    writer.c(field, registerAnonymousUser != null ? registerAnonymousUser.marshaller() : null);
                }
            };
        }

        public final RegisterAnonymousUser getRegisterAnonymousUser() {
            return this.registerAnonymousUser;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RegisterAnonymousUserData) {
                    RegisterAnonymousUserData that = (RegisterAnonymousUserData)other;
                    if (Intrinsics.areEqual(this.registerAnonymousUser, that.registerAnonymousUser)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            RegisterAnonymousUser registerAnonymousUser = this.registerAnonymousUser;
            return registerAnonymousUser != null ? registerAnonymousUser.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(registerAnonymousUser=" + this.registerAnonymousUser + ")";
        }

        public final static class RegisterAnonymousUserDataParser {
            private RegisterAnonymousUserDataParser() {
            }

            public final RegisterAnonymousUserData parse(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads field 0 by giving the reader RegisterAnonymousUserDataReader.INSTANCE to
                // parse the nested object; the result is stored with no null check, unlike the
                // nested levels.
                RegisterAnonymousUser registerAnonymousUser = reader.d(RegisterAnonymousUserData.RESPONSE_FIELDS[0], RegisterAnonymousUserDataReader.INSTANCE);
                return new RegisterAnonymousUserData(registerAnonymousUser);
            }
        }
    }

    /**
     * The registerAnonymousUser payload: its __typename plus the GqlProfile fragment, both
     * required.
     */
    public static final class RegisterAnonymousUser {
        public final static RegisterAnonymousUserParser Companion = new RegisterAnonymousUserParser();

        private final static f.a.a.i.q[] RESPONSE_FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};

        private final String typename;

        private final RegisterAnonymousUserFragments fragments;

        /**
         * A null __typename or fragments throws before either field is set.
         */
        public RegisterAnonymousUser(String typename, RegisterAnonymousUserFragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Writes __typename first, then lets the fragments marshaller write into the same writer,
         * mirroring parse, which reads __typename and then parses fragments from the same reader.
         */
        public f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(RegisterAnonymousUser.RESPONSE_FIELDS[0], RegisterAnonymousUser.this.getTypename());
                    RegisterAnonymousUser.this.getFragments().marshaller().a(writer);
                }
            };
        }

        public final RegisterAnonymousUserFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RegisterAnonymousUser) {
                    RegisterAnonymousUser that = (RegisterAnonymousUser)other;
                    if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String typename = this.typename;
            // Same scheme as the mutation: 31 * hash(typename) + hash(fragments).
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            RegisterAnonymousUserFragments fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "RegisterAnonymousUser(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public final static class RegisterAnonymousUserParser {
            private RegisterAnonymousUserParser() {
            }

            public final RegisterAnonymousUser parse(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Intrinsics.checkNotNull throws NullPointerException when __typename comes back
                // null, so the whole parse fails rather than building a partial object.
                String typename = reader.i(RESPONSE_FIELDS[0]); Intrinsics.checkNotNull(typename);
                // Fragments are parsed from this same reader, not a nested one, matching the query
                // where ...GqlProfile is spread beside __typename.
                RegisterAnonymousUserFragments fragments = RegisterAnonymousUserFragments.Companion.parse(reader);
                return new RegisterAnonymousUser(typename, fragments);
            }
        }

        /**
         * Holds the GqlProfile fragment spread into registerAnonymousUser; the profile is
         * required.
         */
        public final static class RegisterAnonymousUserFragments {
            public final static RegisterAnonymousUserFragmentsParser Companion = new RegisterAnonymousUserFragmentsParser();

            /**
             * A single __typename entry, which the parser passes together with
             * GqlProfileReader.INSTANCE to read the profile.
             */
            private final static f.a.a.i.q[] RESPONSE_FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.d("__typename", "__typename", null)};

            private final GqlProfile gqlProfile;

            public RegisterAnonymousUserFragments(GqlProfile gqlProfile) {
                Intrinsics.checkNotNullParameter(gqlProfile, "gqlProfile");
                this.gqlProfile = gqlProfile;
            }

            public f.a.a.i.v.n_2 marshaller() {
                f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Hands the profile's marshaller to writer.g instead of writing a named
                        // field, mirroring how the fragment is parsed from the enclosing reader.
                        writer.g(RegisterAnonymousUserFragments.this.getGqlProfile().marshaller());
                    }
                };
            }

            public final GqlProfile getGqlProfile() {
                return this.gqlProfile;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof RegisterAnonymousUserFragments) {
                        RegisterAnonymousUserFragments that = (RegisterAnonymousUserFragments)other;
                        if (Intrinsics.areEqual(this.gqlProfile, that.gqlProfile)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                GqlProfile gqlProfile = this.gqlProfile;
                // The profile is never null after construction, so this returns the profile's own
                // hash.
                return gqlProfile != null ? gqlProfile.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlProfile=" + this.gqlProfile + ")";
            }

            public final static class RegisterAnonymousUserFragmentsParser {
                private RegisterAnonymousUserFragmentsParser() {
                }

                public final RegisterAnonymousUserFragments parse(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // The value from reader.b must be non-null or checkNotNull throws
                    // NullPointerException; it is then cast to GqlProfile, the type
                    // GqlProfileReader returns.
                    Object value = reader.b(RegisterAnonymousUserFragments.RESPONSE_FIELDS[0], GqlProfileReader.INSTANCE); Intrinsics.checkNotNull(value);
                    GqlProfile gqlProfile = (GqlProfile)value;
                    return new RegisterAnonymousUserFragments(gqlProfile);
                }
            }
        }
    }

    /**
     * Empty holder with a private constructor; the static Companion field is the only instance
     * created here.
     */
    public static final class RegisterAnonymousUserMutationCompanion {
        private RegisterAnonymousUserMutationCompanion() {
        }
    }
}
