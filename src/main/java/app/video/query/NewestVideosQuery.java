/*
 * Describes the GraphQL query that fetches the newest videos one page at a time, with an optional
 * cursor and limit, and maps its result. d(), name() and b() return the query text, a shared
 * operation name and a fixed string, none of which depend on the inputs. f() exposes a variables
 * object built once in the constructor, which emits only the inputs whose b field is true. Parsing
 * runs from DataFactory through QueryDataMapper, DataReader, VideosMapper, FragmentsMapper and
 * FragmentsReader, and VideosMapper reads the type name and the fragment from the same reader. The
 * marshaller methods write the objects back in the same nesting, and e() passes parsed data
 * through adaptData unchanged.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlVideoList;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NewestVideosQuery implements f.a.a.i.o {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the query together with the GqlVideoList, GqlVideo and GqlTelvetec fragments it
     * spreads, so d() returns text that defines every fragment it uses. The $cursor and $limit
     * names must match the keys written by the variables object and the variableName entries in
     * Data.FIELDS.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query NewestVideosQuery($cursor: GQLCursor, $limit: Int) {\n  videos(criteria: {sortBy: NEWEST}, pagination: {cursor: $cursor, limit: $limit}) {\n    __typename\n    ...GqlVideoList\n  }\n}\nfragment GqlVideoList on GQLVideoList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlVideo\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");
    /**
     * One anonymous instance shared by every query object; name() returns it whatever the cursor
     * and limit are.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "NewestVideosQuery";
        }
    };
    /**
     * Never null, because the constructor rejects null; the variables object writes a field's a
     * value only when its b field is true.
     */
    private final f.a.a.i.j_2<String> cursor;
    private final f.a.a.i.j_2<Integer> limit;
    /**
     * Transient, so default Java serialization leaves it out. It is built once per query and reads
     * cursor and limit through the getters each time it runs.
     */
    private final transient f.a.a.i.m_2.b variables;

    /**
     * Holds the videos field of the response: its __typename plus the GqlVideoList fragment, which
     * is read from and written to the same object level rather than as a nested field.
     */
    public static final class Videos {
        /**
         * Index 0 is the __typename descriptor that VideosMapper reads and the marshaller writes.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        public static final VideosMapper Companion = new VideosMapper(null);
        private final String typename;
        private final Fragments fragments;

        /**
         * Wraps the GqlVideoList fragment read from the videos object; the constructor rejects
         * null, so getGqlVideoList returns the stored fragment.
         */
        public static final class Fragments {
            private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.d("__typename", "__typename", null)};
            public static final FragmentsMapper Companion = new FragmentsMapper(null);
            private final GqlVideoList gqlVideoList;

            public static final class FragmentsMapper {
                private FragmentsMapper() {
                }

                public final Fragments invoke(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // Reads with the single __typename descriptor and FragmentsReader, which
                    // builds the GqlVideoList; the next line rejects a null result before the
                    // cast.
                    Object fragment = reader.b(Fragments.fields()[0], FragmentsReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((GqlVideoList) fragment);
                }

                public FragmentsMapper(DefaultConstructorMarker marker) {
                    this();
                }
            }

            public Fragments(GqlVideoList gqlVideoList2) {
                Intrinsics.checkNotNullParameter(gqlVideoList2, "gqlVideoList");
                this.gqlVideoList = gqlVideoList2;
            }

            public static final f.a.a.i.q[] fields() {
                return FIELDS;
            }

            public final GqlVideoList getGqlVideoList() {
                return this.gqlVideoList;
            }

            /**
             * Hands GqlVideoList's own marshaller to the writer, so no field of Fragments itself
             * is written.
             */
            public final f.a.a.i.v.n_2 marshaller() {
                f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.g(Fragments.this.getGqlVideoList().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof Fragments) && Intrinsics.areEqual(this.gqlVideoList, ((Fragments) obj).gqlVideoList);
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The hash is the fragment's own hash, consistent with equals comparing only the
                // fragment.
                GqlVideoList gqlVideoList2 = this.gqlVideoList;
                if (gqlVideoList2 != null) {
                    return gqlVideoList2.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlVideoList=" + this.gqlVideoList + ")";
            }
        }

        public static final class VideosMapper {
            private VideosMapper() {
            }

            /**
             * Reads __typename first and rejects null, then passes the same reader to
             * FragmentsMapper, so the fragment's fields come from the videos object itself.
             */
            public final Videos invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Videos.fields()[0]);
                Intrinsics.checkNotNull(typename);
                Fragments fragments = Fragments.Companion.invoke(reader);
                return new Videos(typename, fragments);
            }

            public VideosMapper(DefaultConstructorMarker marker) {
                this();
            }
        }

        public Videos(String str, Fragments fragments2) {
            Intrinsics.checkNotNullParameter(str, "__typename");
            Intrinsics.checkNotNullParameter(fragments2, "fragments");
            this.typename = str;
            this.fragments = fragments2;
        }

        public static final f.a.a.i.q[] fields() {
            return FIELDS;
        }

        public final String get__typename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes __typename, then lets the fragment marshaller write into the same
                    // writer, in the same order VideosMapper reads them.
                    writer.f(Videos.fields()[0], Videos.this.get__typename());
                    Videos.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Videos) && Intrinsics.areEqual(this.typename, ((Videos) obj).typename) && Intrinsics.areEqual(this.fragments, ((Videos) obj).fragments);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int i2 = 0;
            // Combined as 31 * hash(__typename) + hash(fragments); for example, hashes 2 and 5
            // give 2 * 31 + 5 = 67.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Fragments fragments2 = this.fragments;
            if (fragments2 != null) {
                i2 = fragments2.hashCode();
            }
            return hashCode + i2;
        }

        @Override
        public String toString() {
            return "Videos(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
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
     * Root result of the query, holding the single videos field; DataFactory builds it and e()
     * receives it.
     */
    public static final class Data implements f.a.a.i.m_2.a {
        /**
         * The videos field carries its arguments as nested string-keyed entries: criteria with
         * sortBy NEWEST, and pagination whose cursor and limit entries are marked kind Variable
         * with variableName cursor and limit. These match the $cursor and $limit names in
         * QUERY_DOCUMENT.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.g("videos", "videos", kotlin.z.h0.k(kotlin.u.a("criteria", kotlin.z.h0.e(kotlin.u.a("sortBy", "NEWEST"))), kotlin.u.a("pagination", kotlin.z.h0.k(kotlin.u.a("cursor", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))), kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))), false, null)};
        public static final QueryDataMapper Companion = new QueryDataMapper(null);
        private final Videos videos;

        public static final class QueryDataMapper {
            private QueryDataMapper() {
            }

            public final Data invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads the videos object with DataReader, which calls VideosMapper; a null result
                // is rejected before the cast, so Data always holds a Videos.
                Object videos = reader.d(Data.FIELDS[0], DataReader.INSTANCE);
                Intrinsics.checkNotNull(videos);
                return new Data((Videos) videos);
            }

            public QueryDataMapper(DefaultConstructorMarker marker) {
                this();
            }
        }

        public Data(Videos videos2) {
            Intrinsics.checkNotNullParameter(videos2, "videos");
            this.videos = videos2;
        }

        public static final f.a.a.i.q[] fields() {
            return FIELDS;
        }

        public final Videos getVideos() {
            return this.videos;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(Data.fields()[0], Data.this.getVideos().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Data) && Intrinsics.areEqual(this.videos, ((Data) obj).videos);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Videos videos2 = this.videos;
            if (videos2 != null) {
                return videos2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Data(videos=" + this.videos + ")";
        }
    }

    /**
     * Both inputs must be non-null wrapper objects. Whether each is sent is decided later by its b
     * field, not by nullness.
     */
    public NewestVideosQuery(f.a.a.i.j_2<String> cursor, f.a.a.i.j_2<Integer> limit) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.cursor = cursor;
        this.limit = limit;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a marshallerCompanion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Only inputs that were explicitly set are written
                        if (NewestVideosQuery.this.getCursor().b) {
                            // The cursor value goes through the GQLCURSOR custom type, matching
                            // the GQLCursor variable type in QUERY_DOCUMENT, while limit is
                            // written as an Integer.
                            writer.b("cursor", CustomType.GQLCURSOR, NewestVideosQuery.this.getCursor().a);
                        }
                        if (NewestVideosQuery.this.getLimit().b) {
                            writer.a("limit", (Integer) NewestVideosQuery.this.getLimit().a);
                        }
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps cursor before limit. With only limit set, to 20, the map is
                // {limit=20}; with neither set, it is empty.
                Map<String, Object> map = new LinkedHashMap<>();
                if (NewestVideosQuery.this.getCursor().b) {
                    map.put("cursor", NewestVideosQuery.this.getCursor().a);
                }
                if (NewestVideosQuery.this.getLimit().b) {
                    map.put("limit", NewestVideosQuery.this.getLimit().a);
                }
                return map;
            }
        };
    }

    // Bits 1 and 2 of the mask replace the cursor and the limit with absent inputs
    public NewestVideosQuery(f.a.a.i.j_2 cursor, f.a.a.i.j_2 limit, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor passes mask 3, which sets both bits, so both null arguments
        // are replaced by j_2.c.a() before the checked constructor runs; mask 0 keeps both
        // arguments as given.
        this((mask & 1) != 0 ? f.a.a.i.j_2.c.a() : cursor, (mask & 2) != 0 ? f.a.a.i.j_2.c.a() : limit);
    }

    public NewestVideosQuery() {
        // Passing null is accepted only because mask 3 replaces both arguments before the non-null
        // checks.
        this(null, null, 3, null);
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Rejects null adapters, then delegates to f.a.a.i.v.h_2.a with this query and both flags.
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
        // Returns a new DataFactory on each call; it holds no state, so any instance gives the
        // same result.
        return new DataFactory();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // Throws ClassCastException unless given a Data; adaptData returns its argument, so the
        // same object comes back.
        Data queryData = (Data) data;
        adaptData(queryData);
        return queryData;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final f.a.a.i.j_2<String> getCursor() {
        return this.cursor;
    }

    public final f.a.a.i.j_2<Integer> getLimit() {
        return this.limit;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // Fixed string, identical for every instance regardless of cursor and limit.
        return "5f2c466797f17c51dcd7c5682e4e2edcc7bbcd91d53ac9f26e22e3f7e357ce5b";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewestVideosQuery) {
                NewestVideosQuery other = (NewestVideosQuery) obj;
                // Equality compares only cursor and limit, and hashCode combines the same two as
                // 31 * hash(cursor) + hash(limit), so the two stay consistent.
                if (Intrinsics.areEqual(this.cursor, other.cursor) && Intrinsics.areEqual(this.limit, other.limit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        f.a.a.i.j_2<String> cursor2 = this.cursor;
        int hashCode = (cursor2 != null ? cursor2.hashCode() : 0) * 31;
        f.a.a.i.j_2<Integer> limit2 = this.limit;
        return hashCode + (limit2 != null ? limit2.hashCode() : 0);
    }

    /**
     * Returns data unchanged; e() routes every parsed result through here.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public String toString() {
        return "NewestVideosQuery(cursor=" + this.cursor + ", limit=" + this.limit + ")";
    }
}
