/*
 * Defines a GraphQL query that fetches one live item by its ID and maps the reply into a tree of
 * value objects with final fields. The query text and its fragments sit in a static string that is
 * built once. The constructor stores liveId and builds a variables object that offers the same
 * value in two forms: written through a writer as CustomType.ID, or returned as a map. On a reply,
 * LivePollingQueryMapper passes the reader to Data.Companion.map, which reads "live" through
 * LiveReader into Live.Companion.map. That reads __typename and then Fragments.Companion.map,
 * which reads the LivePolling fragment. Marshalling walks the same tree downward, with each level
 * handing the writer to the next.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.LivePolling;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LivePollingQuery implements f.a.a.i.o {
    public static final Companion Companion = new Companion(null);
    /**
     * The whole document, including every nested fragment it spreads, passes once through
     * f.a.a.i.v.k_2.a when the class loads. d() returns that result unchanged.
     */
    private static final String query = f.a.a.i.v.k_2.a("query LivePolling($liveId: ID!) {\n  live(id: $liveId) {\n    __typename\n    ...LivePolling\n  }\n}\nfragment LivePolling on GQLLive {\n  __typename\n  id\n  isCurrentlyLive\n  viewCount\n  totalViewCount\n  isChatEnabled\n  stickyChat\n  officialAccountIds\n  player {\n    __typename\n    ...GqlPlayer\n    ...GqlRestricted\n  }\n  isAnonymousChatEnabled\n  restrictionList\n  showOnlineUsers\n}\nfragment GqlPlayer on GQLPlayer {\n  __typename\n  ... on GQLBrightcovePlayer {\n    accountId\n    referenceId\n    adsUrl\n    policyKey\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n  ... on GQLElbeliaPlayer {\n    referenceId\n    adsUrl\n    sources {\n      __typename\n      type\n      url\n    }\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n}\nfragment GqlRestricted on GQLRestricted {\n  __typename\n  restrictionType\n  data {\n    __typename\n    ... on GQLRestrictedTicketData {\n      actionUrl\n      ticketGroupId\n    }\n  }\n}\nfragment GqlPlayerSkin on GQLPlayerSkin {\n  __typename\n  trackingUrl\n  progressBarImage\n  progressBarColor\n  progressBarBufferColor\n  progressBarBackgroundColor\n  logoImage\n  logoCTA\n  controlBarAutoHide\n  controlBarAutoHideTime\n  controlBarBackgroundColor\n  brandName\n}");
    /**
     * A single shared instance returned by name(). Its name is fixed and does not depend on
     * liveId.
     */
    private static final OperationName operationName = new OperationName() {

        @Override
        public String name() {
            return "LivePolling";
        }
    };
    private final String liveId;
    /**
     * Built once per instance in the constructor. It refers back to this query, so both of its
     * views read the same final liveId.
     */
    private final transient f.a.a.i.m_2.b variables;

    public LivePollingQuery(String liveId) {
        // Fails fast on a null ID, so liveId is never null after construction. The null branches
        // in hashCode and in getLiveId's callers are therefore defensive only.
        Intrinsics.checkNotNullParameter(liveId, "liveId");
        this.liveId = liveId;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                return new f.a.a.i.v.f_2() {

                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // The key "liveId" must match the $liveId variable in the query text and
                        // the key used in c() below. If one is renamed and the others are not, the
                        // server and the map see different variables.
                        writer.b("liveId", CustomType.ID, LivePollingQuery.this.getLiveId());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // A LinkedHashMap keeps insertion order. With a single entry the order has no
                // effect, but it stays stable if more variables are added.
                Map<String, Object> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("liveId", LivePollingQuery.this.getLiveId());
                return linkedHashMap;
            }
        };
    }

    @Override
    public l.h_2 a(boolean firstFlag, boolean secondFlag, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Checks only the adapters and forwards both flags and this query unchanged to
        // f.a.a.i.v.h_2.a.
        return f.a.a.i.v.h_2.a(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        // Returns a new stateless mapper on each call. The mapper holds nothing between calls.
        return new LivePollingQueryMapper();
    }

    @Override
    public String d() {
        return query;
    }

    @Override
    public Object e(f.a.a.i.m_2.a response) {
        // The response must be a Data, and any other type throws ClassCastException. transformData
        // runs, but its return value is discarded, so the original object is returned. An override
        // that builds a new Data would have no effect here.
        Data data = (Data) response;
        this.transformData(data);
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String b() {
        return "4ffe7525c94eb35902a82b84125f79225a2b5ee9d58c2d3b77f90173ee3ffa6d";
    }

    @Override
    public boolean equals(Object object) {
        // Two queries are equal exactly when their liveId strings are equal. This matches
        // hashCode, which also hashes only liveId, so two queries for the same ID collapse to one
        // key in hash-based collections.
        if (this != object) {
            if (object instanceof LivePollingQuery) {
                LivePollingQuery other = (LivePollingQuery) object;
                if (Intrinsics.areEqual(this.liveId, other.liveId)) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * A hook that returns its argument unchanged. e() calls it for its effect only.
     */
    public Data transformData(Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        String object = this.liveId;
        int hash = object != null ? object.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return "LivePollingQuery(liveId=" + this.liveId + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Data
    implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        /**
         * The single field descriptor for "live" carries an argument map {"id": {"kind":
         * "Variable", "variableName": "liveId"}}, which binds the field's id argument to the query
         * variable. Both the marshaller and map read it at index 0.
         */
        private static final f.a.a.i.q[] fields = {f.a.a.i.q.g.g("live", "live",
                kotlin.z.h0.e(kotlin.u.a("id",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "liveId")))), true, null)};
        /**
         * May be null. The constructor does not check it, and map passes through whatever the
         * reader returns.
         */
        private final Live live;

        public Data(Live live) {
            this.live = live;
        }

        public static final f.a.a.i.q[] access$getFields$cp() {
            return fields;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            return new f.a.a.i.v.n_2() {

                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    f.a.a.i.q field = Data.access$getFields$cp()[0];
                    Live live = Data.this.getLive();
                    // A null live is written as null instead of calling marshaller() on it, which
                    // would throw.
                    writer.c(field, live != null ? live.marshaller() : null);
                }
            };
        }

        public final Live getLive() {
            return this.live;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof Data) {
                Data other = (Data) object;
                if (Intrinsics.areEqual(this.live, other.live)) return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            Live object = this.live;
            int hash = object != null ? object.hashCode() : 0;
            return hash;
        }

        @Override
        public String toString() {
            return "Data(live=" + this.live + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Data map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // LiveReader is handed to the reader to build the nested object. Whatever comes
                // back, including null, goes straight into Data.
                Live live = reader.d(Data.access$getFields$cp()[0], LiveReader.INSTANCE);
                return new Data(live);
            }
        }

        // Reads the nested live object from the response.
        static final class LiveReader
        extends Lambda<Live>
        implements Function1<f.a.a.i.v.o, Live> {
            /**
             * One shared, stateless instance. super(1) declares the lambda's arity as one
             * argument.
             */
            public static final LiveReader INSTANCE = new LiveReader();

            LiveReader() {
                super(1);
            }

            @Override
            public final Live invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                return Live.Companion.map(reader);
            }
        }

    }

    public static final class Live {
        public static final Companion Companion = new Companion(null);
        /**
         * Holds two identical __typename descriptors. Both map and the marshaller read only index
         * 0.
         */
        private static final f.a.a.i.q[] fields = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public Live(String string, Fragments fragments) {
            Intrinsics.checkNotNullParameter(string, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = string;
            this.fragments = fragments;
        }

        public static final f.a.a.i.q[] access$getFields$cp() {
            return fields;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {

                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // The type name is written first, then the fragment's fields go into the same
                    // writer. This mirrors map, which reads __typename and then hands the same
                    // reader to Fragments.
                    writer.f(Live.access$getFields$cp()[0], Live.this.getTypename());
                    Live.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object instanceof Live) {
                Live other = (Live) object;
                if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.fragments, other.fragments)) return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String object = this.typename;
            int typenameHash = object != null ? object.hashCode() : 0;
            Fragments fragments = this.fragments;
            int fragmentsHash = fragments != null ? fragments.hashCode() : 0;
            // Combines the two hashes with the usual multiplier of 31. For example, a typename
            // hash of 5 and a fragments hash of 2 give 5 * 31 + 2 = 157.
            return typenameHash * 31 + fragmentsHash;
        }

        @Override
        public String toString() {
            return "Live(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Live map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String string = reader.i(Live.access$getFields$cp()[0]);
                // A missing __typename throws here instead of reaching the constructor, which also
                // rejects null.
                Intrinsics.checkNotNull(string);
                // The fragment is read from the same reader, not a nested one, because its fields
                // sit beside __typename in the same object.
                return new Live(string, Fragments.Companion.map(reader));
            }
        }

        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * One descriptor for __typename, built with g.d, which map reads at index 0.
             */
            private static final f.a.a.i.q[] fields = {f.a.a.i.q.g.d("__typename", "__typename", null)};
            private final LivePolling livePolling;

            public Fragments(LivePolling livePolling) {
                Intrinsics.checkNotNullParameter(livePolling, "livePolling");
                this.livePolling = livePolling;
            }

            public static final f.a.a.i.q[] access$getFields$cp() {
                return fields;
            }

            public final LivePolling getLivePolling() {
                return this.livePolling;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                return new f.a.a.i.v.n_2() {

                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Hands the whole fragment's marshaller to the writer, so this object adds
                        // no fields of its own.
                        writer.g(Fragments.this.getLivePolling().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) return true;
                if (object instanceof Fragments) {
                    Fragments other = (Fragments) object;
                    if (Intrinsics.areEqual(this.livePolling, other.livePolling)) return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                LivePolling object = this.livePolling;
                int hash = object != null ? object.hashCode() : 0;
                return hash;
            }

            @Override
            public String toString() {
                return "Fragments(livePolling=" + this.livePolling + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments map(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // The reader returns Object. It is checked for null before the cast, so a
                    // missing fragment throws instead of producing a Fragments with a null
                    // livePolling.
                    Object object = reader.b(Fragments.access$getFields$cp()[0], LivePollingReader.INSTANCE);
                    Intrinsics.checkNotNull(object);
                    LivePolling livePolling = (LivePolling) object;
                    return new Fragments(livePolling);
                }
            }

            // Reads the LivePolling fragment from the response.
            static final class LivePollingReader
            extends Lambda<LivePolling>
            implements Function1<f.a.a.i.v.o, LivePolling> {
                /**
                 * One shared, stateless instance. super(1) declares the lambda's arity as one
                 * argument.
                 */
                public static final LivePollingReader INSTANCE = new LivePollingReader();

                LivePollingReader() {
                    super(1);
                }

                @Override
                public final LivePolling invoke(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // Builds the fragment from the same reader by calling
                    // LivePolling.Companion.invoke.
                    return LivePolling.Companion.invoke(reader);
                }
            }

        }

    }

}
