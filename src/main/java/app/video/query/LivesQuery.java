/*
 * Describes the Lives GraphQL query, which asks for one page of lives capped by a limit that may
 * be left unset, and turns its response into typed objects. A LivesQuery supplies the query text,
 * its operation name, its variables and a parser; the variables object is built once per instance
 * and reads the limit each time it is asked. Parsing runs top-down: DataParser calls
 * Data.Companion.parse, which reads the lives field through LivesReader into
 * Lives.Companion.parse, which reads __typename and then hands the same reader to
 * Fragments.Companion.parse for the GqlLiveList fragment. Writing runs the same chain through the
 * marshaller methods, in the same field order as parsing.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlLiveList;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LivesQuery implements f.a.a.i.o {
    public static final Companion Companion = new Companion(null);
    /**
     * Full query text, including every fragment it spreads (GqlLiveList, GqlLive, GqlProfile,
     * GqlRestricted, GqlTelvetec), passed through f.a.a.i.v.k_2.a once at class load and returned
     * as is by d(); its $limit variable must keep the same name as the key the variables object
     * writes.
     */
    private static final java.lang.String queryDocument = f.a.a.i.v.k_2.a("query Lives($limit: Int) {\n  lives(pagination: {limit: $limit}) {\n    __typename\n    ...GqlLiveList\n  }\n}\nfragment GqlLiveList on GQLLiveList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlLive\n  }\n}\nfragment GqlLive on GQLLive {\n  __typename\n  id\n  title\n  description\n  viewCount\n  totalViewCount\n  isCurrentlyLive\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  program {\n    __typename\n    id\n    name\n  }\n  publishedAt\n  isChatEnabled\n  stickyChat\n  viewToken\n  officialAccountIds\n  isAnonymousChatEnabled\n  anonymousProfile {\n    __typename\n    ...GqlProfile\n  }\n  player {\n    __typename\n    ...GqlRestricted\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  isSpecial\n  isPremiere\n  isScheduleEnabled\n  restrictionList\n}\nfragment GqlProfile on GQLProfile {\n  __typename\n  id\n  name\n  avatar\n  gender\n  age\n}\nfragment GqlRestricted on GQLRestricted {\n  __typename\n  restrictionType\n  data {\n    __typename\n    ... on GQLRestrictedTicketData {\n      actionUrl\n      ticketGroupId\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");
    /**
     * One instance shared by every query; its name() gives "Lives", matching the operation
     * declared in queryDocument.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public java.lang.String name() {
            return "Lives";
        }
    };
    /**
     * Limit input as read by the variables object: its b flag decides whether the limit is sent at
     * all, and its a field carries the value.
     */
    private final f.a.a.i.j_2<Integer> limit;
    /**
     * Built once in the constructor and bound to this instance, so it sees this query's limit;
     * transient keeps it out of Java serialization.
     */
    private final transient f.a.a.i.m_2.b variables;

    /**
     * A null limit throws at once; the three-argument constructor is the path that substitutes an
     * absent input instead.
     */
    public LivesQuery(f.a.a.i.j_2<Integer> limit) {
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.limit = limit;
        variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // only a limit that was explicitly set is written
                        if (LivesQuery.this.getLimit().b) {
                            // The value is cast to Integer before writing; with the flag set and a
                            // value of 20, the writer receives the pair ("limit", 20).
                            writer.a("limit", (Integer) LivesQuery.this.getLimit().a);
                        }
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps insertion order; with the flag off the map comes back empty,
                // and with limit 20 it is {limit=20}, the same rule the writer above follows.
                Map<String, Object> map = new LinkedHashMap<>();
                if (LivesQuery.this.getLimit().b) {
                    map.put("limit", LivesQuery.this.getLimit().a);
                }
                return map;
            }
        };
    }

    // Bit 0 of the mask replaces the given limit with an absent input.
    public LivesQuery(f.a.a.i.j_2 limit, int mask, DefaultConstructorMarker marker) {
        // Worked: mask 1 gives 1 & 1 = 1, so the given limit is ignored; mask 0 or 2 gives 0, so
        // the given limit is kept and must then be non-null.
        this((mask & 1) != 0 ? f.a.a.i.j_2.c.a() : limit);
    }

    public LivesQuery() {
        // Passes null together with mask 1, so the null is swapped out before the main constructor
        // checks it and the query is built with an absent limit.
        this(null, 1, null);
    }

    @Override
    public l.h_2 a(boolean firstOption, boolean secondOption, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Only the adapters are null-checked here; this query and both flags go on to
        // f.a.a.i.v.h_2.a unchanged.
        return f.a.a.i.v.h_2.a(this, firstOption, secondOption, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        // Returns a new DataParser on each call; the parser holds no state and produces a Data.
        return new DataParser();
    }

    @Override
    public java.lang.String d() {
        return queryDocument;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast throws ClassCastException when data is not a LivesQuery.Data; wrapData returns
        // its argument, so the object handed in is the object returned.
        Data result = (Data) data;
        wrapData(result);
        return result;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return variables;
    }

    public final f.a.a.i.j_2<Integer> getLimit() {
        return limit;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public java.lang.String b() {
        // Fixed 64-character hexadecimal constant, returned the same for every instance whatever
        // its limit.
        return "7d0ee7bd2c20805fea6263b55dacc731df5b346bd9d494903af62eade10acf5a";
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LivesQuery) {
                LivesQuery other = (LivesQuery) o;
                // Intrinsics.areEqual compares the two limit wrappers null-safely, so equality
                // rests wholly on how the wrapper defines equals.
                if (Intrinsics.areEqual(limit, other.limit)) {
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
        f.a.a.i.j_2<Integer> limit = this.limit;
        // The hash follows the limit wrapper alone, so queries that are equal by equals also hash
        // alike.
        return limit != null ? limit.hashCode() : 0;
    }

    @Override
    public java.lang.String toString() {
        return "LivesQuery(limit=" + limit + ")";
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
         * Single descriptor for the lives field; its nested argument strings spell out
         * pagination.limit as a reference to the variable named limit, mirroring lives(pagination:
         * {limit: $limit}) in queryDocument. Both Companion.parse and a() use this entry at index
         * 0.
         */
        private static final f.a.a.i.q[] fields2 = {f.a.a.i.q.g.g("lives", "lives", kotlin.z.h0.e(kotlin.u.a("pagination", kotlin.z.h0.e(kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))), false, null)};
        private final Lives lives;

        public static final class Companion {
            private Companion() {
            }

            public Companion(final DefaultConstructorMarker marker) {
                this();
            }

            public final Data parse(final f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // reader.d gets descriptor 0 and LivesReader.INSTANCE, which builds the Lives; a
                // null result fails the check below with NullPointerException before any Data is
                // built.
                final java.lang.Object value = reader.d(Data.getFields2()[0], LivesReader.INSTANCE);
                Intrinsics.checkNotNull(value);
                return new Data((LivesQuery.Lives)value);
            }
        }

        /**
         * Returns a writer callback that writes descriptor 0 with the marshaller of the held
         * Lives, the reverse of Companion.parse.
         */
        public f.a.a.i.v.n_2 a() {
            final f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                public void a(final f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(LivesQuery.Data.getFields2()[0], Data.this.getLives().marshaller());
                }
            };
        }

        /**
         * A null lives throws here, so getLives() never returns null for a constructed Data.
         */
        public Data(final Lives lives) {
            Intrinsics.checkNotNullParameter(lives, "lives");
            this.lives = lives;
        }

        public static final f.a.a.i.q[] getFields2() {
            return Data.fields2;
        }

        public final Lives getLives() {
            return this.lives;
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            if (this != o) {
                if (o instanceof Data) {
                    final Data data = (Data)o;
                    if (Intrinsics.areEqual(this.lives, data.lives)) {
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
            final Lives lives = this.lives;
            int hashCode;
            if (lives != null) {
                hashCode = lives.hashCode();
            }
            else {
                hashCode = 0;
            }
            return hashCode;
        }

        @java.lang.Override
        public java.lang.String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Data(lives=");
            sb.append((Object)this.lives);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds the __typename read for the lives field together with the fragment data found under
     * it.
     */
    public static final class Lives
    {
        public static final Companion Companion;
        private static final f.a.a.i.q[] fields;
        private final Fragments fragments;
        private final java.lang.String typename;

        static {
            Companion = new Companion(null);
            fields = new f.a.a.i.q[] { f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null) };
        }

        public Lives(final java.lang.String typename, final Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final f.a.a.i.q[] getFields() {
            return Lives.fields;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final java.lang.String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename first and then lets the fragments write into the same writer, the same
         * order in which Companion.parse reads them.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            final f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                public void a(final f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(LivesQuery.Lives.getFields()[0], Lives.this.getTypename());
                    Lives.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            if (this != o) {
                if (o instanceof Lives) {
                    final Lives other = (Lives) o;
                    if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.fragments, other.fragments)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            final java.lang.String typename = this.typename;
            // Worked: hash = typename hash * 31 + fragments hash, so two Lives with equal typename
            // and fragments hash alike, as equals requires.
            final int result = (typename != null ? typename.hashCode() : 0) * 31;
            final Fragments fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        @java.lang.Override
        public java.lang.String toString() {
            return "Lives(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Companion
        {
            private Companion() {
            }

            public Companion(final DefaultConstructorMarker marker) {
                this();
            }

            public final Lives parse(final f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads __typename through descriptor 0 and requires it non-null; the same reader
                // is then given to Fragments.Companion.parse, so the fragment is read after the
                // typename.
                final java.lang.String typename = reader.i(Lives.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new Lives(typename, Fragments.Companion.parse(reader));
            }
        }

        /**
         * Wraps the GqlLiveList fragment parsed from the lives object; unlike Lives it keeps no
         * typename field of its own.
         */
        public static final class Fragments
        {
            public static final Companion Companion;
            private static final f.a.a.i.q[] fields;
            private final GqlLiveList gqlLiveList;

            static {
                Companion = new Companion(null);
                // The one descriptor, built with f.a.a.i.q.g.d and named __typename, is what
                // Companion.parse passes to reader.b.
                fields = new f.a.a.i.q[] { f.a.a.i.q.g.d("__typename", "__typename", null) };
            }

            public Fragments(final GqlLiveList gqlLiveList) {
                Intrinsics.checkNotNullParameter(gqlLiveList, "gqlLiveList");
                this.gqlLiveList = gqlLiveList;
            }

            public static final f.a.a.i.q[] getFields() {
                return Fragments.fields;
            }

            public final GqlLiveList getGqlLiveList() {
                return this.gqlLiveList;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                final f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {
                    public void a(final f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Hands the fragment's own marshaller to writer.g, so GqlLiveList decides
                        // how its fields are written.
                        writer.g(Fragments.this.getGqlLiveList().marshaller());
                    }
                };
            }

            @java.lang.Override
            public boolean equals(final java.lang.Object o) {
                if (this != o) {
                    if (o instanceof Fragments) {
                        final Fragments other = (Fragments) o;
                        if (Intrinsics.areEqual(this.gqlLiveList, other.gqlLiveList)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @java.lang.Override
            public int hashCode() {
                final GqlLiveList gqlLiveList = this.gqlLiveList;
                return gqlLiveList != null ? gqlLiveList.hashCode() : 0;
            }

            @java.lang.Override
            public java.lang.String toString() {
                return "Fragments(gqlLiveList=" + this.gqlLiveList + ")";
            }

            public static final class Companion
            {
                private Companion() {
                }

                public Companion(final DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments parse(final f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // reader.b gets descriptor 0 and GqlLiveListReader.INSTANCE, which calls
                    // GqlLiveList.Companion.read; a null result throws NullPointerException at the
                    // check below instead of building a Fragments without a list.
                    final java.lang.Object value = reader.b(Fragments.getFields()[0], GqlLiveListReader.INSTANCE);
                    Intrinsics.checkNotNull(value);
                    return new Fragments((GqlLiveList) value);
                }
            }
        }
    }
}
