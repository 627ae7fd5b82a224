/*
 * Describes the SetEmailNotification GraphQL mutation, which sends a required active flag and
 * reads back the resulting emailNotification value with its __typename. Each instance builds its
 * variables object once in the constructor, and active is written on every call. Responses are
 * parsed top-down: SetEmailNotificationParser calls Data.Companion.parse, which reads the
 * setEmailNotification field through SetEmailNotificationReader into
 * SetEmailNotification.Companion.parse. The marshaller methods write the same fields back in the
 * same order.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetEmailNotificationMutation implements f.a.a.i.l_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances; name() gives "SetEmailNotification", matching the mutation declared
     * in queryDocument.
     */
    private static final OperationName operationName = new OperationName() {
        public java.lang.String name() {
            return "SetEmailNotification";
        }
    };
    /**
     * Mutation text whose $active variable is declared Boolean!, so a value must be sent every
     * time; the variables object writes it under the same key.
     */
    private static final java.lang.String queryDocument = f.a.a.i.v.k_2.a("mutation SetEmailNotification($active: Boolean!) {\n  setEmailNotification(active: $active) {\n    __typename\n    emailNotification\n  }\n}");
    /**
     * A primitive boolean, so the active value can never be missing or null.
     */
    private final boolean active;
    /**
     * Built once per instance and bound to it, so it reads this mutation's active value; transient
     * keeps it out of Java serialization.
     */
    private final transient f.a.a.i.m_2.b variables;

    public SetEmailNotificationMutation(boolean active) {
        this.active = active;
        variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Written unconditionally, so active is sent whether it is true or false.
                        writer.d("active", SetEmailNotificationMutation.this.getActive());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // The map always has exactly one entry; for new SetEmailNotificationMutation(true)
                // it is {active=true}, with the boolean boxed.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("active", SetEmailNotificationMutation.this.getActive());
                return map;
            }
        };
    }

    @Override
    public l.h_2 a(boolean firstOption, boolean secondOption, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, firstOption, secondOption, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        // Returns a new SetEmailNotificationParser on each call; it holds no state and produces a
        // Data.
        return new SetEmailNotificationParser();
    }

    @Override
    public java.lang.String d() {
        return queryDocument;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast throws ClassCastException when data is not this mutation's Data; wrapData
        // returns its argument, so the same object comes back.
        Data result = (Data) data;
        wrapData(result);
        return result;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return variables;
    }

    public final boolean getActive() {
        return active;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public java.lang.String b() {
        // Fixed 64-character hexadecimal constant, the same for every instance whatever its active
        // value.
        return "b6a5563538c2e5da503e70581343ffa6cc086efac5d9c0cb461b70b9e34092b4";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SetEmailNotificationMutation) {
                SetEmailNotificationMutation other = (SetEmailNotificationMutation) o;
                // Equality rests on active alone, so two mutations with the same flag compare
                // equal.
                if (active == other.active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        // Worked: active true gives 1 and false gives 0, so the hash is the flag as a number and
        // agrees with equals.
        int active = this.active ? 1 : 0;
        return active != 0 ? 1 : active;
    }

    @Override
    public java.lang.String toString() {
        return "SetEmailNotificationMutation(active=" + active + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Data implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        /**
         * One descriptor for setEmailNotification whose argument strings map active to the
         * variable named active, mirroring setEmailNotification(active: $active) in queryDocument.
         */
        private static final f.a.a.i.q[] fields = { f.a.a.i.q.g.g("setEmailNotification", "setEmailNotification", kotlin.z.h0.e(kotlin.u.a("active", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "active")))), false, null) };
        private final SetEmailNotification setEmailNotification;

        public static final class Companion {
            private Companion() {
            }

            public Companion(final DefaultConstructorMarker marker) {
                this();
            }

            public final Data parse(final f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // reader.d gets descriptor 0 and SetEmailNotificationReader.INSTANCE; a null
                // result throws NullPointerException at the check below, so Data is never built
                // without a payload.
                final Object value = reader.d(Data.getFields()[0], SetEmailNotificationReader.INSTANCE);
                Intrinsics.checkNotNull(value);
                return new Data((SetEmailNotificationMutation.SetEmailNotification)value);
            }
        }

        /**
         * Writer callback that writes descriptor 0 with the payload's marshaller, the reverse of
         * Companion.parse.
         */
        public f.a.a.i.v.n_2 a() {
            final f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                public void a(final f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(SetEmailNotificationMutation.Data.getFields()[0], Data.this.getSetEmailNotification().marshaller());
                }
            };
        }

        /**
         * A null payload throws here, so getSetEmailNotification() never returns null for a
         * constructed Data.
         */
        public Data(final SetEmailNotification setEmailNotification) {
            Intrinsics.checkNotNullParameter(setEmailNotification, "setEmailNotification");
            this.setEmailNotification = setEmailNotification;
        }

        public static final f.a.a.i.q[] getFields() {
            return Data.fields;
        }

        public final SetEmailNotification getSetEmailNotification() {
            return this.setEmailNotification;
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            if (this != o) {
                if (o instanceof Data) {
                    final Data data = (Data)o;
                    if (Intrinsics.areEqual(this.setEmailNotification, data.setEmailNotification)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            final SetEmailNotification setEmailNotification = this.setEmailNotification;
            int hashCode;
            if (setEmailNotification != null) {
                hashCode = setEmailNotification.hashCode();
            }
            else {
                hashCode = 0;
            }
            return hashCode;
        }

        @java.lang.Override
        public java.lang.String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Data(setEmailNotification=");
            sb.append((Object)this.setEmailNotification);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Payload returned by the mutation: its __typename and the emailNotification value read back.
     */
    public static final class SetEmailNotification
    {
        public static final Companion Companion;
        private static final f.a.a.i.q[] fields;
        private final boolean emailNotification;
        private final String typename;

        static {
            Companion = new SetEmailNotification.Companion(null);
            // Index 0 is the __typename string and index 1 the emailNotification boolean; parse
            // and the marshaller both address fields by these indexes, so reordering the array
            // would swap what each reads or writes.
            fields = new f.a.a.i.q[] { f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.a("emailNotification", "emailNotification", null, false, null) };
        }

        /**
         * typename must be non-null and throws otherwise; emailNotification is a primitive and
         * needs no check.
         */
        public SetEmailNotification(final String typename, final boolean emailNotification) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.emailNotification = emailNotification;
        }

        public static final f.a.a.i.q[] getFields() {
            return SetEmailNotification.fields;
        }

        public final boolean getEmailNotification() {
            return this.emailNotification;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            final f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                public void a(final f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes typename through writer.f and then the flag through writer.e, in the
                    // same order Companion.parse reads them.
                    writer.f(SetEmailNotificationMutation.SetEmailNotification.getFields()[0], SetEmailNotification.this.getTypename());
                    writer.e(SetEmailNotificationMutation.SetEmailNotification.getFields()[1], SetEmailNotification.this.getEmailNotification());
                }
            };
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            if (this != o) {
                if (o instanceof SetEmailNotification) {
                    final SetEmailNotification setEmailNotification = (SetEmailNotification)o;
                    if (Intrinsics.areEqual(this.typename, setEmailNotification.typename) && this.emailNotification == setEmailNotification.emailNotification) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            final java.lang.String typename = this.typename;
            int hashCode;
            if (typename != null) {
                hashCode = typename.hashCode();
            }
            else {
                hashCode = 0;
            }
            final int emailNotification = this.emailNotification ? 1 : 0;
            // Worked: with emailNotification true the hash is typename hash * 31 + 1, and with
            // false it is typename hash * 31, so the two differ by exactly one.
            return hashCode * 31 + emailNotification;
        }

        @java.lang.Override
        public java.lang.String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("SetEmailNotification(__typename=");
            sb.append(this.typename);
            sb.append(", emailNotification=");
            sb.append(this.emailNotification);
            sb.append(")");
            return sb.toString();
        }

        public static final class Companion
        {
            private Companion() {
            }

            public Companion(final DefaultConstructorMarker marker) {
                this();
            }

            public final SetEmailNotificationMutation.SetEmailNotification parse(final f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The __typename must come back non-null; a missing one throws
                // NullPointerException at the next check.
                final String typename = reader.i(SetEmailNotificationMutation.SetEmailNotification.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // reader.h returns a boxed Boolean; the check below throws NullPointerException on
                // null before the unboxing cast can see it.
                final Boolean emailNotification = reader.h(SetEmailNotificationMutation.SetEmailNotification.getFields()[1]);
                Intrinsics.checkNotNull(emailNotification);
                return new SetEmailNotification(typename, (boolean)emailNotification);
            }
        }
    }
}
