/*
 * Builds a GraphQL mutation that sends one model string and reads back a nullable Boolean result.
 * The mutation keeps the model and exposes it through its variables object, both as a writer
 * callback and as a one-entry map. c() returns a TemporaryTrackResponseMapper that turns the reply
 * into MutationData, whose marshaller writes the single field back.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.k_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.u;
import kotlin.z.h0;

public final class TemporaryTrackMutation implements f.a.a.i.l_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * The mutation takes a required String model and selects only the scalar temporaryTrack, so
     * the reply has no nested type or fragment to parse.
     */
    private static final String QUERY_DOCUMENT = k_2.a("mutation TemporaryTrack($model: String!) {\n  temporaryTrack(model: $model)\n}");
    private static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "TemporaryTrack";
        }
    };
    /**
     * Sent as $model; the constructor rejects null, and it is the only value used by equals,
     * hashCode and toString.
     */
    private final String model;
    /**
     * Being transient, this field is left out whenever the object goes through Java serialization.
     */
    private final transient f.a.a.i.m_2.b variables;

    public TemporaryTrackMutation(String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f_2 b() {
                f_2.a companion = f_2.a_4;
                return new f_2() {
                    @Override
                    public void a(g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Written as a plain string with no custom scalar type, matching the
                        // String! declared for $model.
                        writer.c("model", TemporaryTrackMutation.this.getModel());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // Single-entry, insertion-ordered map, for example {model=abc} for new
                // TemporaryTrackMutation("abc"); it reads getModel() on each call.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("model", TemporaryTrackMutation.this.getModel());
                return map;
            }
        };
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<MutationData> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new TemporaryTrackResponseMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast throws ClassCastException for any data type other than MutationData; adaptData
        // then returns the value unchanged.
        return adaptData((MutationData) data);
    }

    public MutationData adaptData(MutationData mutationData) {
        return mutationData;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getModel() {
        return this.model;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public String b() {
        // Returns a fixed identifier string that does not depend on the model, so every instance
        // reports the same value.
        return "6efd79d6de7cbd4cc607e70c41eaf64046bdc3f3f7e7dcdfae74503ec04704df";
    }

    @Override
    public boolean equals(Object obj) {
        // Two mutations are equal exactly when their model strings are equal.
        if (this != obj) {
            if (obj instanceof TemporaryTrackMutation) {
                if (Intrinsics.areEqual(this.model, ((TemporaryTrackMutation) obj).model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.model;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TemporaryTrackMutation(model=" + this.model + ")";
    }

    public static final class MutationData implements f.a.a.i.m_2.a {
        public static final MutationDataCompanion Companion = new MutationDataCompanion(null);
        /**
         * temporaryTrack takes its model argument from the variable named "model", as the nested
         * kind and variableName entries state.
         */
        private static final q[] FIELDS = {q.g.a("temporaryTrack", "temporaryTrack", h0.e(u.a("model", h0.k(u.a("kind", "Variable"), u.a("variableName", "model")))), true, null)};
        /**
         * A nullable Boolean: it stays null when the reply has no value, so callers must check it
         * before unboxing.
         */
        private final Boolean temporaryTrack;

        public MutationData(Boolean bool) {
            this.temporaryTrack = bool;
        }

        public static final q[] getFields() {
            return FIELDS;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // The value is written as it is, including null.
                    writer.e(MutationData.getFields()[0], MutationData.this.getTemporaryTrack());
                }
            };
        }

        public final Boolean getTemporaryTrack() {
            return this.temporaryTrack;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MutationData) {
                    if (Intrinsics.areEqual(this.temporaryTrack, ((MutationData) obj).temporaryTrack)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Boolean bool = this.temporaryTrack;
            // A null result hashes to 0; otherwise Boolean's own hash is used.
            return bool != null ? bool.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(temporaryTrack=" + this.temporaryTrack + ")";
        }

        public static final class MutationDataCompanion {
            private MutationDataCompanion() {
            }

            public MutationDataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final MutationData fromResponse(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // There is no null check here, unlike the required reads in ProgramQuery, so a
                // missing value produces MutationData holding null.
                Boolean temporaryTrack = reader.h(MutationData.getFields()[0]);
                return new MutationData(temporaryTrack);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
