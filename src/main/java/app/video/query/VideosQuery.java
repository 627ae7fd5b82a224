/*
 * Holds the four optional arguments of the GraphQL Videos query and supplies its text, operation
 * name, variables and response parser through the overridden methods. Parsing runs
 * VideosResponseMapper, then Data.Companion, then Videos.Companion (through
 * DataCompanionVideosReader), then Fragments.Companion (through
 * FragmentsCompanionGqlVideoListReader) and finally GqlVideoList. Each step reads non-null values
 * from the same reader and throws if one is missing. The marshallers write the same nesting back
 * out in the same order. The variables object is built once per query and reads the final argument
 * fields each time one of its methods is called.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CustomType;
import app.video.query.SortOrder;
import com.elbelia.tv.fragment.GqlVideoList;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VideosQuery implements f.a.a.i.o {
    /**
     * Transient, so Java serialization skips it. It holds no argument values of its own and reads
     * them through the getters on each call, so it always matches this query's fields.
     */
    private final transient f.a.a.i.m_2.b variables;
    /**
     * Each wrapper is non-null, because the primary constructor checks it. Its flag b decides
     * whether the argument is emitted. Its field a holds the value, which may still be null.
     */
    private final f.a.a.i.j_2<String> category;
    private final f.a.a.i.j_2<SortOrder> sortBy;
    private final f.a.a.i.j_2<String> cursor;
    private final f.a.a.i.j_2<Integer> limit;
    public VideosQuery(f.a.a.i.j_2<String> category, f.a.a.i.j_2<SortOrder> sortBy, f.a.a.i.j_2<String> cursor, f.a.a.i.j_2<Integer> limit) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.category = category;
        this.sortBy = sortBy;
        this.cursor = cursor;
        this.limit = limit;
        // Both views below emit only arguments whose b flag is set, in the fixed order category,
        // sortBy, cursor, limit. A query with every flag clear therefore yields no variables at
        // all.
        this.variables = new f.a.a.i.m_2.b(){
            @Override
            public f.a.a.i.v.f_2 b() {
                return new f.a.a.i.v.f_2(){
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Category and cursor are written with their custom scalar types,
                        // CustomType.GQLCATEGORY and GQLCURSOR, so they are converted as those
                        // GraphQL scalars and not as plain strings.
                        if ((VideosQuery.this.getCategory()).b) {
                            writer.b("category", CustomType.GQLCATEGORY, VideosQuery.this.getCategory().a);
                        }

                        if ((VideosQuery.this.getSortBy()).b) {
                            // The enum is sent as its raw string value. A null value is passed
                            // through as null, so getRawValue is never called on null.
                            writer.c("sortBy", ((SortOrder) VideosQuery.this.getSortBy().a) != null?((SortOrder)VideosQuery.this.getSortBy().a).getRawValue():null);
                        }

                        if ((VideosQuery.this.getCursor()).b) {
                            writer.b("cursor", CustomType.GQLCURSOR, VideosQuery.this.getCursor().a);
                        }

                        if ((VideosQuery.this.getLimit()).b) {
                            // Limit is written as a plain Integer, with no custom scalar type.
                            writer.a("limit", (Integer) VideosQuery.this.getLimit().a);
                        }

                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps insertion order, so keys come out in the writer's order.
                // Unlike the writer, the map stores the SortOrder value itself and not its raw
                // string.
                Map map = new LinkedHashMap();
                if ((VideosQuery.this.getCategory()).b) {
                    map.put("category", VideosQuery.this.getCategory().a);
                }

                if (VideosQuery.this.getSortBy().b) {
                    map.put("sortBy", VideosQuery.this.getSortBy().a);
                }

                if (VideosQuery.this.getCursor().b) {
                    map.put("cursor", VideosQuery.this.getCursor().a);
                }

                if (VideosQuery.this.getLimit().b) {
                    map.put("limit", VideosQuery.this.getLimit().a);
                }

                return map;
            }
        };
    }

    public final f.a.a.i.j_2<String> getCategory() {
        return this.category;
    }

    public final f.a.a.i.j_2<SortOrder> getSortBy() {
        return this.sortBy;
    }

    public final f.a.a.i.j_2<String> getCursor() {
        return this.cursor;
    }

    public final f.a.a.i.j_2<Integer> getLimit() {
        return this.limit;
    }

    @Override
    public String b() {
        // Returns the same fixed string constant for every instance, whatever the arguments.
        return "9591aeab8345c00a8987b6aed11658c0b7871b750b4949bd85bfec834bc07f7a";
    }

    @Override
    public String d() {
        // The query text is built once when the class loads and shared by all instances.
        return VideosQuery.queryDocument;
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        // Returns a new mapper on each call. The mapper keeps no state, so every instance parses
        // the same way.
        return new VideosResponseMapper();
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return VideosQuery.operationName;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast throws ClassCastException if data is not a VideosQuery.Data. postProcess then
        // returns the object unchanged.
        return this.postProcess((Data)data);
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        // Only scalarTypeAdapters is null-checked. The two flags and this query go unchanged to
        // f.a.a.i.v.h_2.a.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the four argument wrappers and not the variables object. Two queries built
        // from equal arguments are therefore equal and have the same hash.
        if (this != other) {
            if (other instanceof VideosQuery) {
                VideosQuery that = (VideosQuery) other;
                if (Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.sortBy, that.sortBy) && Intrinsics.areEqual(this.cursor, that.cursor) && Intrinsics.areEqual(this.limit, that.limit)) {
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
        // Uses the usual multiply-by-31 chain. With argument hashes h1 to h4 the result is
        // ((h1*31+h2)*31+h3)*31+h4, which is h1*29791 + h2*961 + h3*31 + h4, and int overflow
        // wraps silently. For example, hashes 1, 2, 3 and 4 give 29791+1922+93+4 = 31810.
        int result = (this.category != null?this.category.hashCode():0) * 31;
        result = (result + (this.sortBy != null?this.sortBy.hashCode():0)) * 31;
        result = (result + (this.cursor != null?this.cursor.hashCode():0)) * 31;
        return result + (this.limit != null?this.limit.hashCode():0);
    }

    public Data postProcess(Data data) {
        return data;
    }

    @Override
    public String toString() {
        // Each wrapper appears through its own toString, so the output shows how that wrapper
        // prints, not just the raw value.
        return "VideosQuery(category=" + this.category + ", sortBy=" + this.sortBy + ", cursor=" + this.cursor + ", limit=" + this.limit + ")";
    }

    // Each bit set in mask replaces the matching argument with an absent input.
    public VideosQuery(f.a.a.i.j_2 category, f.a.a.i.j_2 sortBy, f.a.a.i.j_2 cursor, f.a.a.i.j_2 limit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits map in argument order: 1 is category, 2 is sortBy, 4 is cursor and 8 is limit.
        // For example, mask 5 (binary 0101) replaces category and cursor and keeps sortBy and
        // limit as passed. Replacement happens before the primary constructor's null checks, so a
        // null is allowed only where its bit is set.
        this((mask & 1) != 0 ? f.a.a.i.j_2.c.a() : category,
                (mask & 2) != 0 ? f.a.a.i.j_2.c.a() : sortBy,
                (mask & 4) != 0 ? f.a.a.i.j_2.c.a() : cursor,
                (mask & 8) != 0 ? f.a.a.i.j_2.c.a() : limit);
    }

    public VideosQuery() {
        // Mask 15 sets all four bits, so every null passed here is replaced by f.a.a.i.j_2.c.a()
        // and the primary constructor's checks pass.
        this(null, null, null, null, 15, null);
    }

    /**
     * Root of the parsed response, holding the single non-null videos object.
     */
    public static final class Data implements f.a.a.i.m_2.a {
        private final Videos videos;
        public static final Companion Companion = new Companion(null);
        /**
         * Reading in Companion and writing in a() both use index 0 of this array, so that entry
         * must stay the videos field.
         */
        private static final f.a.a.i.q[] selections;

        public static final f.a.a.i.q[] getSelections() {
            return selections;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            // Mirrors Companion.invoke. It writes videos under the root selection and lets the
            // Videos marshaller fill in the nested content.
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(Data.getSelections()[0], Data.this.getVideos().marshaller());
                }
            };
        }

        public final Videos getVideos() {
            return this.videos;
        }

        public Data(Videos videos) {
            // A null videos throws here. When parsing, a missing value already fails earlier, at
            // Companion's checkNotNull.
            Intrinsics.checkNotNullParameter(videos, "videos");
            this.videos = videos;
        }

        @Override
        public String toString() {
            return "Data(videos=" + this.videos + ")";
        }

        @Override
        public int hashCode() {
            Videos videos = this.videos;
            return (videos != null?videos.hashCode():0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Data) {
                    Data that = (Data)other;
                    if (Intrinsics.areEqual(this.videos, that.videos)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        static {
            // Describes the videos field and its arguments. criteria carries category and sortBy,
            // and pagination carries cursor and limit. Each leaf is a map with kind Variable and a
            // variableName that matches the key the variables object emits and the variable
            // declared in queryDocument.
            selections = new f.a.a.i.q[]{f.a.a.i.q.g.g("videos", "videos", kotlin.z.h0.k(kotlin.u.a("criteria", kotlin.z.h0.k(kotlin.u.a("category", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "category"))), kotlin.u.a("sortBy", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "sortBy"))))), kotlin.u.a("pagination", kotlin.z.h0.k(kotlin.u.a("cursor", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))), kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))), false, null)};
        }

        public static final class Companion {
            public final Data invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The reader calls DataCompanionVideosReader, which forwards to
                // Videos.Companion.invoke. checkNotNull throws NullPointerException if the result
                // is null.
                Object videos = reader.d(Data.getSelections()[0], DataCompanionVideosReader.INSTANCE);
                Intrinsics.checkNotNull(videos);
                return new Data((Videos)videos);
            }

            private Companion() {
            }

            /**
             * The static Companion field is created through this constructor, and the marker
             * argument is ignored.
             */
            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * The videos object: its __typename plus the GqlVideoList fragment, both read from the same
     * reader level.
     */
    public static final class Videos {
        private final Fragments fragments;
        private final String __typename;
        public static final Companion Companion = new Companion(null);
        private static final f.a.a.i.q[] selections;

        public final f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // __typename is written first. The fragment's marshaller then writes its
                    // fields into the same writer, matching how Companion reads both from one
                    // reader.
                    writer.f(Videos.getSelections()[0], Videos.this.get__typename());
                    Videos.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            return "Videos(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
        }

        @Override
        public int hashCode() {
            String typename = this.__typename;
            // For example, a typename hash of 2 and a fragments hash of 5 give 2*31+5 = 67.
            int result = (typename != null?typename.hashCode():0) * 31;
            Fragments fragments = this.fragments;
            return result + (fragments != null?fragments.hashCode():0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Videos) {
                    Videos that = (Videos)other;
                    if (Intrinsics.areEqual(this.__typename, that.__typename) && Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String get__typename() {
            return this.__typename;
        }

        public static final f.a.a.i.q[] getSelections() {
            return selections;
        }

        public Videos(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.__typename = __typename;
            this.fragments = fragments;
        }

        static {
            selections = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        }

        /**
         * Wraps the GqlVideoList fragment, which is parsed at the same level as its parent Videos
         * object rather than from a nested field.
         */
        public static final class Fragments {
            private final GqlVideoList gqlVideoList;
            public static final Companion Companion = new Companion(null);
            private static final f.a.a.i.q[] selections;

            public final f.a.a.i.v.n_2 marshaller() {
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // No selection is passed here. The fragment marshaller writes straight
                        // into the parent's writer, keeping the flat layout that Companion reads.
                        writer.g(Fragments.this.getGqlVideoList().marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                return "Fragments(gqlVideoList=" + this.gqlVideoList + ")";
            }

            @Override
            public int hashCode() {
                GqlVideoList gqlVideoList = this.gqlVideoList;
                return gqlVideoList != null?gqlVideoList.hashCode():0;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Fragments) {
                        Fragments that = (Fragments)other;
                        if (Intrinsics.areEqual(this.gqlVideoList, that.gqlVideoList)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public final GqlVideoList getGqlVideoList() {
                return this.gqlVideoList;
            }

            public static final f.a.a.i.q[] getSelections() {
                return selections;
            }

            public Fragments(GqlVideoList gqlVideoList) {
                Intrinsics.checkNotNullParameter(gqlVideoList, "gqlVideoList");
                this.gqlVideoList = gqlVideoList;
            }

            static {
                // This __typename selection is the one Companion passes to reader.b when it reads
                // the fragment.
                selections = new f.a.a.i.q[]{f.a.a.i.q.g.d("__typename", "__typename", null)};
            }

            public static final class Companion {
                public final Fragments invoke(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // FragmentsCompanionGqlVideoListReader forwards the reader to
                    // GqlVideoList.Companion.invoke. A null result throws NullPointerException at
                    // checkNotNull.
                    Object gqlVideoList = reader.b(Fragments.getSelections()[0], FragmentsCompanionGqlVideoListReader.INSTANCE);
                    Intrinsics.checkNotNull(gqlVideoList);
                    return new Fragments((GqlVideoList)gqlVideoList);
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker constructorMarker) {
                    this();
                }
            }
        }

        public static final class Companion {
            public final Videos invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The typename is read first. The same reader is then handed to Fragments, so both
                // parts come from one videos object. A null typename throws at checkNotNull.
                String typename = reader.i(Videos.getSelections()[0]);
                Intrinsics.checkNotNull(typename);
                return new Videos(typename, Fragments.Companion.invoke(reader));
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Has no members other than its constructors. It serves as the type of VideosQuery's static
     * Companion field.
     */
    public static final class VideosQueryCompanion {
        private VideosQueryCompanion() {
        }

        public VideosQueryCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Full query text, including the GqlVideoList, GqlVideo and GqlTelvetec fragments.
     * smallThumbnail, thumbnail and maxResolutionThumbnail are aliases for one field at H320, H540
     * and H720.
     */
    private static final String queryDocument = f.a.a.i.v.k_2.a("query Videos($category: GQLCategory, $sortBy: GQLSortType, $cursor: GQLCursor, $limit: Int) {\n  videos(criteria: {category: $category, sortBy: $sortBy}, pagination: {cursor: $cursor, limit: $limit}) {\n    __typename\n    ...GqlVideoList\n  }\n}\nfragment GqlVideoList on GQLVideoList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlVideo\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");
    /**
     * Set in the static block to an object whose name() returns "Videos", the same name the query
     * declares in queryDocument.
     */
    private static final OperationName operationName;
    public static final VideosQueryCompanion Companion = new VideosQueryCompanion(null);

    static {
        operationName = new OperationName() {
            @Override
            public String name() {
                return "Videos";
            }
        };
    }
}
