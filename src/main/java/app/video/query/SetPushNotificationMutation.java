/*
 * Describes the GraphQL mutation that switches push notifications on or off. It sends one Boolean
 * variable, active, and reads back the setPushNotification object with its __typename and
 * pushNotification flag. The client writes the request from variables(), the minified document,
 * name and fixed identifier. It then reads the reply through SetPushNotificationResponseMapper,
 * which calls SetPushNotificationData's parse, and that reads the nested object through
 * SetPushNotificationDataParser and SetPushNotification's parse. The marshallers write the same
 * tree back, and both directions index the static FIELDS arrays by position.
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

public final class SetPushNotificationMutation implements ParsedOperation.ParsedMutation {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once at class load. The active variable is declared Boolean! here, which matches the
     * writeBoolean call in the variables marshaller.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SetPushNotification($active: Boolean!) {\n  setPushNotification(active: $active) {\n    __typename\n    pushNotification\n  }\n}");
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SetPushNotification";
        }
    };
    private final boolean active;
    /**
     * Created per instance in the constructor, and transient keeps it out of Java serialization.
     * Its marshaller and map read active through getActive.
     */
    private final transient Operation.Variables variables;

    public SetPushNotificationMutation(boolean active) {
        this.active = active;
        // marshaller and valueMap expose the same single entry keyed "active". That key must match
        // the $active variable name in QUERY_DOCUMENT.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws IOException {
                        writer.writeBoolean("active", SetPushNotificationMutation.this.getActive());
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                Map<String, Object> map = new LinkedHashMap<>();
                // The boolean is autoboxed to a Boolean for the map.
                map.put("active", SetPushNotificationMutation.this.getActive());
                return map;
            }
        };
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Casts to SetPushNotificationData and throws ClassCastException for anything else. The value
     * postProcessData returns is not used, so the cast object itself is returned.
     */
    @Override
    public Object wrapData(Operation.Data a1) {
        SetPushNotificationData c1 = (SetPushNotificationData) a1;
        postProcessData(c1);
        return c1;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    public final boolean getActive() {
        return active;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Each call returns a new, stateless SetPushNotificationResponseMapper.
     */
    @Override
    public ResponseFieldMapper<SetPushNotificationMutation.SetPushNotificationData> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new SetPushNotificationResponseMapper();
    }

    /**
     * Fixed identifier string for this document; it does not change with active.
     */
    @Override
    public String operationId() {
        return "a55dc2ce5355ee19fa7afcc424913a76bbbaa2fc8e5a16a6e0653e30781c41f9";
    }

    /**
     * Two mutations are equal exactly when they hold the same active value. The variables field is
     * not compared.
     */
    @Override
    public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof SetPushNotificationMutation) {
                SetPushNotificationMutation that = (SetPushNotificationMutation) o1;
                if (active == that.active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is 1 for true and 0 for false, which agrees with equals on active alone.
     */
    @Override
    public int hashCode() {
        return active ? 1 : 0;
    }

    /**
     * Hook that returns its argument unchanged; wrapData calls it only for its effect.
     */
    public SetPushNotificationData postProcessData(SetPushNotificationData c1) {
        return c1;
    }

    @Override
    public String toString() {
        return "SetPushNotificationMutation(active=" + active + ")";
    }

    /**
     * Top-level response data holding one non-optional setPushNotification object, read and
     * written through FIELDS[0].
     */
    public static final class SetPushNotificationData implements Operation.Data {
        public static final SetPushNotificationDataMapper Companion = new SetPushNotificationDataMapper(null);
        /**
         * The arguments map marks active as a Variable kind, taken from the operation's active
         * variable. The false makes the field non-optional, and null leaves it without conditions.
         */
        private static final ResponseField[] FIELDS = {
            ResponseField.Companion.forObject("setPushNotification", "setPushNotification", MapsKt.mapOf(TuplesKt.to("active", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "active")))), false, null)
        };

        private final SetPushNotification setPushNotification;

        public SetPushNotificationData(SetPushNotification setPushNotification) {
            this.setPushNotification = setPushNotification;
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
                    writer.writeObject(SetPushNotificationData.getFields()[0], SetPushNotificationData.this.getSetPushNotification().marshaller());
                }
            };
        }

        public final SetPushNotificationMutation.SetPushNotification getSetPushNotification() {
            return setPushNotification;
        }

        @Override
        public boolean equals(Object o1) {
            if (this != o1) {
                if (o1 instanceof SetPushNotificationData) {
                    SetPushNotificationData that = (SetPushNotificationData) o1;
                    if (Intrinsics.areEqual(setPushNotification, that.setPushNotification)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SetPushNotification setPushNotification = this.setPushNotification;
            return setPushNotification != null ? setPushNotification.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(setPushNotification=" + setPushNotification + ")";
        }

        public static final class SetPushNotificationDataMapper {
            private SetPushNotificationDataMapper() {
            }

            public final SetPushNotificationMutation.SetPushNotificationData parse(ResponseReader reader) {
                // readObject passes a reader for the nested object to
                // SetPushNotificationDataParser. checkNotNull throws NullPointerException on a
                // null result, so parse never returns data with a null object.
                Object funcResult = reader.readObject(SetPushNotificationData.getFields()[0], SetPushNotificationDataParser.INSTANCE);
                Intrinsics.checkNotNull(funcResult);
                SetPushNotification setPushNotification = (SetPushNotification) funcResult;
                return new SetPushNotificationData(setPushNotification);
            }

            public SetPushNotificationDataMapper(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Nested result holding the __typename string and the pushNotification flag. Typename is at
     * FIELDS[0] and the flag at FIELDS[1], for both parse and marshaller.
     */
    public static final class SetPushNotification {
        public static final SetPushNotificationMapper Companion = new SetPushNotificationMapper(null);
        private static final ResponseField[] FIELDS = {
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forBoolean("pushNotification", "pushNotification", null, false, null)
        };

        private final String typename;
        private final boolean pushNotification;

        public SetPushNotification(String typename, boolean pushNotification) {
            this.typename = typename;
            this.pushNotification = pushNotification;
        }

        /**
         * Writes __typename and then pushNotification, using the same fields and order that parse
         * reads.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SetPushNotification.getFields()[0], SetPushNotification.this.getTypename());
                    writer.writeBoolean(SetPushNotification.getFields()[1], SetPushNotification.this.getPushNotification());
                }
            };
        }

        public final String getTypename() {
            return typename;
        }

        public final boolean getPushNotification() {
            return pushNotification;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        @Override
        public boolean equals(Object o1) {
            if (this != o1) {
                if (o1 instanceof SetPushNotification) {
                    SetPushNotification that = (SetPushNotification) o1;
                    if (Intrinsics.areEqual(typename, that.typename) && pushNotification == that.pushNotification) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Computes 31 times the typename hash plus 1 for true or 0 for false, with a null typename
         * counting as 0. Typename "a" with true gives 97*31+1 = 3008.
         */
        @Override
        public int hashCode() {
            String typename = this.typename;
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            return result + (pushNotification ? 1 : 0);
        }

        @Override
        public String toString() {
            return "SetPushNotification(__typename=" + typename + ", pushNotification=" + pushNotification + ")";
        }

        public static final class SetPushNotificationMapper {
            private SetPushNotificationMapper() {
            }

            /**
             * Reads __typename and the flag by index, and both are non-optional. checkNotNull
             * throws NullPointerException if either is missing or null, before the Boolean is
             * unboxed into the constructor.
             */
            public final SetPushNotificationMutation.SetPushNotification parse(ResponseReader reader) {
                String typename = reader.readString(SetPushNotificationMutation.SetPushNotification.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                Boolean pushNotification = reader.readBoolean(SetPushNotification.getFields()[1]);
                Intrinsics.checkNotNull(pushNotification);
                return new SetPushNotification(typename, pushNotification);
            }

            public SetPushNotificationMapper(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Delegates to the library composer, which pulls the document, name, identifier and active
     * variable from this object. The two flags decide whether persisted-query data and the
     * document text go into the body.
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
