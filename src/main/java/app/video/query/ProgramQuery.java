/*
 * Builds a GraphQL request that fetches one program by its id and turns the reply into typed
 * objects. A ProgramQuery holds the id and exposes it through its variables object in two forms, a
 * writer callback and a one-entry map. To parse a reply, c() hands out a ProgramResponseMapper,
 * which calls ProgramQueryData's companion; that builds Program, which reads its typename and then
 * Fragments from the same reader. Each nested type also has a marshaller that writes the same
 * fields back in that order.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlProgram;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.k_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.u;
import kotlin.z.h0;

public final class ProgramQuery implements f.a.a.i.o {
    public static final Companion Companion = new Companion(null);
    /**
     * The document asks for program(id: $id) with a required ID variable and spreads the
     * GqlProgram fragment. That fragment requests thumbnails at two resolutions each, with the
     * smaller ones under the aliases smallPotraitThumbnail and smallLandscapeThumbnail, along with
     * subscriber and view counts, the video total and the owning channel.
     */
    private static final String QUERY_DOCUMENT = k_2.a("query Program($id: ID!) {\n  program(id: $id) {\n    __typename\n    ...GqlProgram\n  }\n}\nfragment GqlProgram on GQLProgram {\n  __typename\n  id\n  name\n  description\n  smallPotraitThumbnail: portraitThumbnail(resolution: H320)\n  portraitThumbnail(resolution: H540)\n  smallLandscapeThumbnail: landscapeThumbnail(resolution: H320)\n  landscapeThumbnail(resolution: H720)\n  subscriberCount\n  videos {\n    __typename\n    total\n  }\n  channel {\n    __typename\n    id\n    name\n    avatar\n    slug\n  }\n  isSubscribed\n  totalViewCount\n  hasNewVideo\n}");
    /**
     * Fixed operation name "Program", matching the name in the query document; name() returns this
     * one shared instance for every query.
     */
    private static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "Program";
        }
    };
    /**
     * Program id sent as the $id variable; the constructor rejects null, and it is the only value
     * used by equals, hashCode and toString.
     */
    private final String id;
    /**
     * Being transient, this field is left out whenever the object goes through Java serialization.
     */
    private final transient f.a.a.i.m_2.b variables;

    public ProgramQuery(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        // Both views of the variables call getId() each time they are asked rather than copying
        // the id, and each carries exactly one entry, "id".
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f_2 b() {
                f_2.a companion = f_2.a_4;
                return new f_2() {
                    @Override
                    public void a(g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // The id is written with CustomType.ID, matching the ID! type declared for
                        // $id in the query document, rather than as a plain string.
                        writer.b("id", CustomType.ID, ProgramQuery.this.getId());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps insertion order; with the single key the result is, for
                // example, {id=42} for new ProgramQuery("42").
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("id", ProgramQuery.this.getId());
                return map;
            }
        };
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Passes this query and both flags unchanged to a shared helper together with the scalar
        // adapters, which must not be null.
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<ProgramQueryData> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        // A new mapper is created on each call; it keeps no state, so separate instances behave
        // the same.
        return new ProgramResponseMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast throws ClassCastException for any data type other than ProgramQueryData;
        // adaptData then returns the value unchanged.
        return adaptData((ProgramQueryData) data);
    }

    public ProgramQueryData adaptData(ProgramQueryData programQueryData) {
        return programQueryData;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public String b() {
        // Returns a fixed identifier string that does not depend on the id, so every ProgramQuery
        // reports the same value.
        return "3e05386748785198dd117d325a3fcb46cfce21c404835e1dc645adf281f20e95";
    }

    @Override
    public boolean equals(Object obj) {
        // Two queries are equal exactly when their ids are equal, so two requests for the same
        // program compare equal; the variables object plays no part.
        if (this != obj) {
            if (obj instanceof ProgramQuery) {
                if (Intrinsics.areEqual(this.id, ((ProgramQuery) obj).id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        // The constructor rejects a null id, so the 0 branch is not reached through normal
        // construction.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProgramQuery(id=" + this.id + ")";
    }

    /**
     * One program node from the reply: the GraphQL __typename plus the Fragments wrapper that
     * holds the parsed GqlProgram.
     */
    public static final class Program {
        public static final ProgramCompanion Companion = new ProgramCompanion(null);
        /**
         * Both entries describe __typename; only index 0 is used, by ProgramCompanion.fromResponse
         * for reading and by marshaller() for writing.
         */
        private static final q[] FIELDS = {q.g.h("__typename", "__typename", null, false, null), q.g.h("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public Program(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final q[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // The typename is written first and the fragment fields follow into the same
                    // writer, which is the same order fromResponse reads them in.
                    writer.f(Program.getFields()[0], Program.this.getTypename());
                    Program.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Program) {
                    Program program = (Program) obj;
                    if (Intrinsics.areEqual(this.typename, program.typename) && Intrinsics.areEqual(this.fragments, program.fragments)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            // Combines the two hashes as typename*31 + fragments; for example, hashes 2 and 5 give
            // 2*31+5 = 67.
            int result = (str != null ? str.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Program(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Wraps the GqlProgram fragment that is spread into the program selection; it is the only
         * fragment this query uses.
         */
        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            /**
             * Its single entry is the key passed to reader.b in FragmentsCompanion.fromResponse to
             * read the fragment.
             */
            private static final q[] FIELDS = {q.g.d("__typename", "__typename", null)};
            private final GqlProgram gqlProgram;

            public Fragments(GqlProgram gqlProgram) {
                Intrinsics.checkNotNullParameter(gqlProgram, "gqlProgram");
                this.gqlProgram = gqlProgram;
            }

            public static final q[] getFields() {
                return FIELDS;
            }

            public final GqlProgram getGqlProgram() {
                return this.gqlProgram;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Writing is handed entirely to the fragment's own marshaller; this
                        // wrapper adds no fields of its own.
                        writer.g(Fragments.this.getGqlProgram().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Fragments) {
                        if (Intrinsics.areEqual(this.gqlProgram, ((Fragments) obj).gqlProgram)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                GqlProgram programFragment2 = this.gqlProgram;
                return programFragment2 != null ? programFragment2.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlProgram=" + this.gqlProgram + ")";
            }

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments fromResponse(o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // The callback passes the reader to GqlProgram.Companion.invoke, which builds
                    // the fragment object.
                    Object fragment = reader.b(Fragments.getFields()[0], new Function1<o, GqlProgram>() {
                        @Override
                        public GqlProgram invoke(o reader) {
                            Intrinsics.checkNotNullParameter(reader, "reader");
                            return GqlProgram.Companion.invoke(reader);
                        }
                    });
                    // A null fragment result throws NullPointerException here, so a Fragments
                    // object always holds a GqlProgram.
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((GqlProgram) fragment);
                }
            }
        }

        public static final class ProgramCompanion {
            private ProgramCompanion() {
            }

            public ProgramCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final Program fromResponse(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename is required: if it is null, checkNotNull throws NullPointerException
                // before any fragment is read.
                String typename = reader.i(Program.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Fragments is read from the same reader, after the typename.
                return new Program(typename, Fragments.Companion.fromResponse(reader));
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

    /**
     * Top-level reply of the query; its program may be null, and marshalling, equals, hashCode and
     * toString all handle that case.
     */
    public static final class ProgramQueryData implements f.a.a.i.m_2.a {
        public static final ProgramQueryDataCompanion Companion = new ProgramQueryDataCompanion(null);
        /**
         * The program field takes its id argument from the query variable named "id", as the
         * nested kind and variableName entries state.
         */
        private static final q[] FIELDS = {q.g.g("program", "program", h0.e(u.a("id", h0.k(u.a("kind", "Variable"), u.a("variableName", "id")))), true, null)};
        private final Program program;

        public ProgramQueryData(Program program) {
            this.program = program;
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
                    q field = ProgramQueryData.getFields()[0];
                    ProgramQuery.Program program = ProgramQueryData.this.getProgram();
                    // When program is null, null is passed in place of a marshaller.
                    writer.c(field, program != null ? program.marshaller() : null);
                }
            };
        }

        public final Program getProgram() {
            return this.program;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProgramQueryData) {
                    if (Intrinsics.areEqual(this.program, ((ProgramQueryData) obj).program)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Program program = this.program;
            // A null program hashes to 0.
            return program != null ? program.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The printed label is "Data", not the class name.
            return "Data(program=" + this.program + ")";
        }

        public static final class ProgramQueryDataCompanion {
            private ProgramQueryDataCompanion() {
            }

            public ProgramQueryDataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final ProgramQueryData fromResponse(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The callback parses the nested object as a Program; the result goes into the
                // constructor without a null check.
                return new ProgramQueryData(reader.d(ProgramQueryData.getFields()[0], new Function1<o, Program>() {
                    @Override
                    public Program invoke(o reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return Program.Companion.fromResponse(reader);
                    }
                }));
            }
        }
    }
}
