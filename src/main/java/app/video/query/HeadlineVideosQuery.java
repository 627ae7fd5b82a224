/*
 * Defines the HeadlineVideos GraphQL query and the typed result it maps to: Data holds one
 * Featured, Featured holds a list of Headline, and each Headline keeps a GqlWatchable fragment
 * inside Fragments. Featured, Headline and Fragments rebuild themselves in their companion map
 * methods, using the small reader function objects in this package for list items and the
 * fragment. The marshallers write the same tree back, starting from Data.a. Both map and
 * marshaller address each type's static FIELDS array by position, so entry order must stay in step
 * with both.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.elbelia.tv.fragment.GqlWatchable;

import f.a.a.i.q;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds no instance fields, so one instance can answer every call; the overrides hand out the
 * query text, the operation name, a fixed string and a new data mapper.
 */
public final class HeadlineVideosQuery implements f.a.a.i.o {

    public static final Companion Companion = new Companion(null);

    /**
     * The complete document sent for this operation: the HeadlineVideos query plus every fragment
     * it spreads, down to GqlPlayerSkin. Its shape (featured, then a headline list, then
     * GqlWatchable fields) matches Data, Featured, Headline and Fragments below, so a change on
     * one side needs the same change on the other.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query HeadlineVideos {\n  featured {\n    __typename\n    headline {\n      __typename\n      ...GqlWatchable\n    }\n  }\n}\nfragment GqlWatchable on GQLWatchable {\n  __typename\n  id\n  title\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  program {\n    __typename\n    id\n    name\n  }\n  type\n  description\n  duration\n  publishedAt\n  ... on GQLLive {\n    isCurrentlyLive\n  }\n  ... on GQLVideo {\n    player {\n      __typename\n      ...GqlPlayer\n      ...GqlRestricted\n    }\n  }\n  restrictionList\n}\nfragment GqlPlayer on GQLPlayer {\n  __typename\n  ... on GQLBrightcovePlayer {\n    accountId\n    referenceId\n    adsUrl\n    policyKey\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n  ... on GQLElbeliaPlayer {\n    referenceId\n    adsUrl\n    sources {\n      __typename\n      type\n      url\n    }\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n}\nfragment GqlRestricted on GQLRestricted {\n  __typename\n  restrictionType\n  data {\n    __typename\n    ... on GQLRestrictedTicketData {\n      actionUrl\n      ticketGroupId\n    }\n  }\n}\nfragment GqlPlayerSkin on GQLPlayerSkin {\n  __typename\n  trackingUrl\n  progressBarImage\n  progressBarColor\n  progressBarBufferColor\n  progressBarBackgroundColor\n  logoImage\n  logoCTA\n  controlBarAutoHide\n  controlBarAutoHideTime\n  controlBarBackgroundColor\n  brandName\n}");

    /**
     * Single shared OperationName returned by name(); its string matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "HeadlineVideos";
        }
    };

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        // Only the scalar adapters are null-checked; this operation and both flags go unchanged to
        // f.a.a.i.v.h_2.a.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        return new DataMapper.HeadlineVideos();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast throws ClassCastException for any other f.a.a.i.m_2.a implementation;
        // validateData then returns the same object unchanged, so e adds no further checks.
        Data result = (Data) data;
        validateData(result);
        return result;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return f.a.a.i.m_2.a_4;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // Fixed literal that this class does not derive from QUERY_DOCUMENT, so editing the
        // document leaves this value as it is.
        return "decbf9b8be7e4d57b36b08a398cd21903fc810d81acc5d364eaa3dedae912a37";
    }

    public Data validateData(Data data) {
        return data;
    }

    /**
     * Has no members; the public constructor taking a DefaultConstructorMarker only forwards to
     * the private one and is what the static field calls with null.
     */
    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The featured object, with a required __typename and headline list; FeaturedCompanion.map
     * builds it and marshaller writes it back.
     */
    public static final class Featured {

        public static final FeaturedCompanion Companion = new FeaturedCompanion(null);

        /**
         * Index 0 is the __typename string and index 1 the headline list; map reads them and
         * marshaller writes them by these positions.
         */
        private static final q[] FIELDS = {q.g.h("__typename", "__typename", null, false, null), q.g.f("headline", "headline", null, false, null)};

        private final String typename;

        private final List<Headline> headline;

        /**
         * Rejects a null typename or list; the list reference is stored as given, so later changes
         * to that list show through getHeadline.
         */
        public Featured(String __typename, List<Headline> headline) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(headline, "headline");
            this.typename = __typename;
            this.headline = headline;
        }

        public static final q[] fields() {
            return FIELDS;
        }

        public final List<Headline> getHeadline() {
            return this.headline;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(Featured.fields()[0], Featured.this.getTypename());
                    // HeadlineListWriter walks the list and hands each element's marshaller to the
                    // item writer, so every Headline is written by its own marshaller.
                    writer.d(Featured.fields()[1], Featured.this.getHeadline(), HeadlineListWriter.INSTANCE);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once; otherwise both typename and headline must match,
            // and List equality makes element order count.
            if (this != other) {
                if (other instanceof Featured) {
                    Featured that = (Featured) other;
                    if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.headline, that.headline)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String typename = this.typename;
            // Combines as 31 times the typename hash plus the list hash; for example, a typename
            // hash of 5 and a list hash of 2 give 5 * 31 + 2 = 157.
            int hash = (typename != null ? typename.hashCode() : 0) * 31;
            List<Headline> headline = this.headline;
            return hash + (headline != null ? headline.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Featured(__typename=" + this.typename + ", headline=" + this.headline + ")";
        }

        public static final class FeaturedCompanion {
            private FeaturedCompanion() {
            }

            public final Featured map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads the fields in FIELDS order; checkNotNull throws on a missing __typename or
                // list, so no Featured is built with either one absent.
                String typename = reader.i(Featured.fields()[0]);
                Intrinsics.checkNotNull(typename);
                // Each list item goes through HeadlineListItemReader, which reads it as a Headline
                // via HeadlineReader.
                List headline = reader.j(Featured.fields()[1], HeadlineListItemReader.INSTANCE);
                Intrinsics.checkNotNull(headline);
                return new Featured(typename, headline);
            }

            public FeaturedCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * One entry of the headline list: a __typename plus the Fragments wrapper holding the
     * GqlWatchable read from the same object.
     */
    public static final class Headline {

        public static final HeadlineCompanion Companion = new HeadlineCompanion(null);

        private static final q[] FIELDS = {q.g.h("__typename", "__typename", null, false, null), q.g.h("__typename", "__typename", null, false, null)};

        private final String typename;

        private final Fragments fragments;

        public Headline(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final q[] fields() {
            return FIELDS;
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
                    // Writes __typename, then passes the same writer to the Fragments marshaller;
                    // this mirrors map, which reads both values from one reader.
                    writer.f(Headline.fields()[0], Headline.this.getTypename());
                    Headline.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Headline) {
                    Headline that = (Headline) other;
                    if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String typename = this.typename;
            int hash = (typename != null ? typename.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            return hash + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Headline(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class HeadlineCompanion {
            private HeadlineCompanion() {
            }

            public final Headline map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // __typename must be present or checkNotNull throws; Fragments.Companion.map then
                // receives this same reader rather than a child reader.
                String typename = reader.i(Headline.fields()[0]);
                Intrinsics.checkNotNull(typename);
                Fragments fragments = Fragments.Companion.map(reader);
                return new Headline(typename, fragments);
            }

            public HeadlineCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Wraps a headline's GqlWatchable fragment data; it has no __typename of its own, and its
         * equality and hash depend on gqlWatchable alone.
         */
        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);

            /**
             * A single entry, created by q.g.d for __typename; map passes it together with
             * GqlWatchableReader to read the fragment.
             */
            private static final q[] FIELDS = {q.g.d("__typename", "__typename", null)};

            private final GqlWatchable gqlWatchable;

            public Fragments(GqlWatchable gqlWatchable) {
                Intrinsics.checkNotNullParameter(gqlWatchable, "gqlWatchable");
                this.gqlWatchable = gqlWatchable;
            }

            public static final q[] fields() {
                return FIELDS;
            }

            public final GqlWatchable getGqlWatchable() {
                return this.gqlWatchable;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // All output comes from GqlWatchable's own marshaller, which is handed to
                        // writer.g.
                        writer.g(Fragments.this.getGqlWatchable().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Fragments) {
                        Fragments that = (Fragments) other;
                        if (Intrinsics.areEqual(this.gqlWatchable, that.gqlWatchable)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                GqlWatchable gqlWatchable = this.gqlWatchable;
                // Returns the GqlWatchable hash as is, so a Fragments hashes the same as the
                // GqlWatchable it wraps.
                return gqlWatchable != null ? gqlWatchable.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlWatchable=" + this.gqlWatchable + ")";
            }

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public final Fragments map(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // GqlWatchableReader builds the value through GqlWatchable.Companion.invoke; a
                    // null result throws at checkNotNull before the cast narrows Object to
                    // GqlWatchable.
                    Object value = reader.b(Fragments.fields()[0], GqlWatchableReader.INSTANCE);
                    Intrinsics.checkNotNull(value);
                    GqlWatchable watchable = (GqlWatchable) value;
                    return new Fragments(watchable);
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }
    }

    /**
     * Root of the result: one required Featured, mapped by DataCompanion.map and written by a(),
     * which starts the marshaller chain.
     */
    public static final class Data implements f.a.a.i.m_2.a {

        public static final DataCompanion Companion = new DataCompanion(null);

        private static final q[] FIELDS = {q.g.g("featured", "featured", null, false, null)};

        private final Featured featured;

        public Data(Featured featured) {
            Intrinsics.checkNotNullParameter(featured, "featured");
            this.featured = featured;
        }

        public static final q[] fields() {
            return FIELDS;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes featured with FIELDS entry 0 and Featured's marshaller, which in turn
                    // writes the headline list through HeadlineListWriter and each Headline's
                    // marshaller.
                    writer.c(Data.fields()[0], Data.this.getFeatured().marshaller());
                }
            };
        }

        public final Featured getFeatured() {
            return this.featured;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Data) {
                    Data that = (Data) other;
                    if (Intrinsics.areEqual(this.featured, that.featured)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Featured featured = this.featured;
            return featured != null ? featured.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(featured=" + this.featured + ")";
        }

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public final Data map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads featured with FeaturedReader.HeadlineVideos.INSTANCE; checkNotNull throws
                // on null, so Data is never built without it.
                Object value = reader.d(Data.fields()[0], FeaturedReader.HeadlineVideos.INSTANCE);
                Intrinsics.checkNotNull(value);
                Featured featured = (Featured) value;
                return new Data(featured);
            }

            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
