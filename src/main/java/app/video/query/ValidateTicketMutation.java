/*
 * Defines the ValidateTicket GraphQL mutation, which sends a ticket id and a ticket group id and
 * reads back whether the ticket is valid. The mutation exposes its document, operation name, a
 * fixed hash string and its variables. ValidateTicketDataMapper parses a response into
 * ValidateTicketData, whose parser reads the validateTicket field through ValidateTicketDataReader
 * into a ValidateTicket holding __typename and isValid. Marshallers at each level write fields in
 * the order the parsers read them, and the mutation and both data types compare and hash by their
 * fields.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ValidateTicketMutation implements f.a.a.i.l_2 {
    public static final ValidateTicketMutationCompanion Companion = new ValidateTicketMutationCompanion();

    /**
     * Both variables are declared String! and the writer below sends each as a plain string; the
     * variable keys used there and in the map must equal these names.
     */
    private final static String OPERATION_DOCUMENT =
            f.a.a.i.v.k_2.a("mutation ValidateTicket($ticketId: String!, $ticketGroupId: String!) {\n" +
            "  validateTicket(ticketId: $ticketId, ticketGroupId: $ticketGroupId) {\n" +
            "    __typename\n" +
            "    isValid\n" +
            "  }\n" +
            "}");

    /**
     * Anonymous OperationName whose name() returns the same name that follows the mutation keyword
     * in OPERATION_DOCUMENT.
     */
    private final static OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ValidateTicket";
        }
    };

    private final String ticketId;

    private final String ticketGroupId;

    /**
     * Marked transient, so Java serialization skips it; it is an anonymous object bound to this
     * mutation that reads both ids through the getters on each call.
     */
    private final transient f.a.a.i.m_2.b variables;

    /**
     * Rejects a null ticketId or ticketGroupId with an exception from Intrinsics before any field
     * is assigned.
     */
    public ValidateTicketMutation(String ticketId, String ticketGroupId) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        Intrinsics.checkNotNullParameter(ticketGroupId, "ticketGroupId");
        this.ticketId = ticketId;
        this.ticketGroupId = ticketGroupId;
        this.variables = new f.a.a.i.m_2.b() {
            // Builds a fresh writer callback on each call; it writes ticketId first and
            // ticketGroupId second.
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.c("ticketId", ValidateTicketMutation.this.getTicketId());
                        writer.c("ticketGroupId", ValidateTicketMutation.this.getTicketGroupId());
                    }
                };
            }

            // Same keys and values as the writer; LinkedHashMap keeps ticketId before
            // ticketGroupId, and a new map is built per call.
            @Override
            public Map<String, Object> c() {
                Map<String, Object> map = new java.util.LinkedHashMap();
                map.put("ticketId", ValidateTicketMutation.this.getTicketId());
                map.put("ticketGroupId", ValidateTicketMutation.this.getTicketGroupId());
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
     * Returns a new stateless ValidateTicketDataMapper on each call.
     */
    @Override
    public f.a.a.i.v.m_2<ValidateTicketData> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new ValidateTicketDataMapper();
    }

    @Override
    public String d() {
        return OPERATION_DOCUMENT;
    }

    /**
     * The cast makes any operation data other than ValidateTicketData fail with
     * ClassCastException; postProcess returns the same object, so the input comes back as it is.
     */
    @Override
    public Object e(f.a.a.i.m_2.a operationData) {
        ValidateTicketData data = (ValidateTicketData)operationData;
        data = this.postProcess(data);
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getTicketGroupId() {
        return this.ticketGroupId;
    }

    public final String getTicketId() {
        return this.ticketId;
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
        return "cbd08faaf8e4d1d1e0dc8a501d4c941fa469787f80d447b11bd020d4245b8772";
    }

    /**
     * The same reference is equal at once; otherwise only another ValidateTicketMutation with
     * equal ticketId and ticketGroupId is equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValidateTicketMutation) {
                ValidateTicketMutation that = (ValidateTicketMutation)other;
                if (Intrinsics.areEqual(this.ticketId, that.ticketId) && Intrinsics.areEqual(this.ticketGroupId, that.ticketGroupId)) {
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
        String ticketId = this.ticketId;
        // Computes 31 * hash(ticketId) + hash(ticketGroupId) with int wrap-around; for ids "1"
        // (49) and "2" (50) that is 49 * 31 + 50 = 1569.
        int result = (ticketId != null ? ticketId.hashCode() : 0) * 31;
        String ticketGroupId = this.ticketGroupId;
        return result + (ticketGroupId != null ? ticketGroupId.hashCode() : 0);
    }

    /**
     * Returns its argument untouched; e routes every parsed result through here.
     */
    public ValidateTicketData postProcess(ValidateTicketData data) {
        return data;
    }

    @Override
    public String toString() {
        return "ValidateTicketMutation(ticketId=" + this.ticketId + ", ticketGroupId=" + this.ticketGroupId + ")";
    }

    /**
     * Top-level response data holding one validateTicket object, which may be null.
     */
    public static final class ValidateTicketData implements f.a.a.i.m_2.a {
        public final static ValidateTicketDataParser Companion = new ValidateTicketDataParser();

        /**
         * One response field, validateTicket, whose arguments bind ticketId and ticketGroupId to
         * variables of the same names, each marked kind Variable; parser and marshaller both use
         * index 0.
         */
        private final static f.a.a.i.q[] RESPONSE_FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.g("validateTicket", "validateTicket", kotlin.z.h0.k(kotlin.u.a("ticketId", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "ticketId"))), kotlin.u.a("ticketGroupId", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "ticketGroupId")))), true, null)};

        private final ValidateTicket validateTicket;

        /**
         * Takes null without a check; the marshaller then writes null for the field.
         */
        public ValidateTicketData(ValidateTicket validateTicket) {
            this.validateTicket = validateTicket;
        }

        /**
         * Returns a new marshaller on each call; it writes field 0 with the nested object's
         * marshaller, or with null when validateTicket is null.
         */
        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    f.a.a.i.q field = ValidateTicketData.RESPONSE_FIELDS[0];
                    ValidateTicket validateTicket = ValidateTicketData.this.getValidateTicket();
                    writer.c(field, validateTicket != null ? validateTicket.marshaller() : null);
                }
            };
        }

        public final ValidateTicket getValidateTicket() {
            return this.validateTicket;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ValidateTicketData) {
                    ValidateTicketData that = (ValidateTicketData)other;
                    if (Intrinsics.areEqual(this.validateTicket, that.validateTicket)) {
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
            ValidateTicket validateTicket = this.validateTicket;
            return validateTicket != null ? validateTicket.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(validateTicket=" + this.validateTicket + ")";
        }

        public final static class ValidateTicketDataParser {
            private ValidateTicketDataParser() {
            }

            public final ValidateTicketData parse(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads field 0 by giving the reader ValidateTicketDataReader.INSTANCE to parse
                // the nested object; the result is stored with no null check.
                ValidateTicket validateTicket = reader.d(ValidateTicketData.RESPONSE_FIELDS[0], ValidateTicketDataReader.INSTANCE);
                return new ValidateTicketData(validateTicket);
            }
        }
    }

    /**
     * The validateTicket payload: a required __typename and a required isValid flag.
     */
    public static final class ValidateTicket {
        public final static ValidateTicketParser Companion = new ValidateTicketParser();

        /**
         * Index 0 is the __typename string and index 1 the isValid flag; the parser and the
         * marshaller both rely on this order.
         */
        private final static f.a.a.i.q[] RESPONSE_FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.a("isValid", "isValid", null, false, null)};

        private final String typename;

        private final boolean isValid;

        /**
         * Only __typename needs a null check, because isValid is a primitive and cannot be null.
         */
        public ValidateTicket(String typename, boolean isValid) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.isValid = isValid;
        }

        /**
         * Writes __typename and then isValid, the same order in which parse reads them.
         */
        public f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(RESPONSE_FIELDS[0], ValidateTicket.this.getTypename());
                    writer.e(RESPONSE_FIELDS[1], ValidateTicket.this.getIsValid());
                }
            };
        }

        public final String getTypename() {
            return this.typename;
        }

        public final boolean getIsValid() {
            return this.isValid;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ValidateTicket) {
                    ValidateTicket that = (ValidateTicket)other;
                    // Compares isValid with ==, since it is a primitive boolean.
                    if (Intrinsics.areEqual(this.typename, that.typename) && isValid == that.isValid) {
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
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            // For __typename "A" (65) the result is 65 * 31 = 2015, plus 1 when valid, giving
            // 2016, or 2015 when not.
            result += isValid ? 1 : 0;
            return result;
        }

        @Override
        public String toString() {
            return "ValidateTicket(__typename=" + this.typename + ", isValid=" + isValid + ")";
        }

        public final static class ValidateTicketParser {
            private ValidateTicketParser() {
            }

            public final ValidateTicket parse(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Intrinsics.checkNotNull throws NullPointerException when __typename is null, so
                // the parse fails rather than building a partial object.
                String typename = reader.i(RESPONSE_FIELDS[0]); Intrinsics.checkNotNull(typename);
                // reader.h yields a boxed Boolean; checkNotNull throws NullPointerException if it
                // is null, before the unboxing on the next line can fail.
                Boolean isValidValue = reader.h(RESPONSE_FIELDS[1]); Intrinsics.checkNotNull(isValidValue);
                boolean isValid = isValidValue;
                return new ValidateTicket(typename, isValid);
            }
        }
    }

    /**
     * Empty holder with a private constructor; the static Companion field is the only instance
     * created here.
     */
    public static final class ValidateTicketMutationCompanion {
        private ValidateTicketMutationCompanion() {
        }
    }
}
