/*
 * Defines the FeaturedVideos GraphQL query: its text, its operation name and its response model,
 * which is Data holding one Featured object whose videos list carries Video entries, each wrapping
 * a GqlVideo fragment. Parsing runs top-down through the Companion map methods: Data.map reads
 * featured through FeaturedReader, Featured.map reads __typename and then the list through
 * VideoListItemReader, and Video.map reads __typename and hands the same reader to Fragments.map,
 * which reads the fragment through GqlVideoReader. Writing walks the same tree through the
 * marshaller methods, with VideosWriter emitting each list item. Each model class checks its
 * constructor arguments for null and defines value-based equals, hashCode and toString.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.elbelia.tv.fragment.GqlVideo;

import java.util.List;

import f.a.a.i.q;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

/**
 * The operation object keeps no per-instance state, so each method returns either a constant or a
 * newly built helper.
 */
public final class FeaturedVideosQuery implements f.a.a.i.o {
    /**
     * The GqlVideo and GqlTelvetec fragment definitions are sent with the query text, and
     * GqlVideo is spread into each video. The three thumbnail selections need distinct aliases
     * because GraphQL merges same-named fields into one response key, and different resolution
     * arguments under one key conflict.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query FeaturedVideos {\n  featured {\n    __typename\n    videos {\n      __typename\n      ...GqlVideo\n    }\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");
    public static final Companion Companion = new Companion(null);
    /**
     * Returned by name(), and the string matches the operation name declared at the top of
     * QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "FeaturedVideos";
        }
    };

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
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
        return "3ffba2f66d2826c1b5c6009d0793384ce2947feee69ad5937c50efd7a505bdfb";
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new ResponseMapper.FeaturedVideos();
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        return normalizeData((Data) data);
    }

    public Data normalizeData(Data data) {
        return data;
    }

    /**
     * Root of the response: exactly one featured object, required by the constructor to be
     * non-null.
     */
    public static final class Data implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        /**
         * This holds a single response field, and index 0 is used both by map when reading and by
         * the marshaller when writing, which keeps the two in step.
         */
        private static final q[] RESPONSE_FIELDS = {q.g.g("featured", "featured", null, false, null)};
        private final Featured featured;

        public Data(Featured featured) {
            Intrinsics.checkNotNullParameter(featured, "featured");
            this.featured = featured;
        }

        public static final q[] responseFields() {
            return RESPONSE_FIELDS;
        }

        /**
         * Builds a marshaller that writes featured under RESPONSE_FIELDS[0] and lets
         * Featured.marshaller write the object's own fields.
         */
        @Override
        public n_2 a() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(Data.responseFields()[0], Data.this.getFeatured().marshaller());
                }
            };
        }

        public final Featured getFeatured() {
            return this.featured;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * The marker argument is ignored; this constructor only forwards to the private one so
             * the enclosing class can create its single instance by passing null.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads featured through FeaturedReader, which calls Featured.Companion.map on the
             * nested reader. A null result makes checkNotNull throw NullPointerException before
             * Data is built.
             */
            public final Data map(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object featured = reader.d(Data.RESPONSE_FIELDS[0], FeaturedReader.INSTANCE);
                Intrinsics.checkNotNull(featured);
                return new Data((Featured) featured);
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Data) && Intrinsics.areEqual(this.featured, ((Data) obj).featured);
        }

        /**
         * The hash is the featured object's hash. The constructor rejects null, so the 0 branch is
         * not reached through it.
         */
        public int hashCode() {
            Featured featured = this.featured;
            if (featured != null) {
                return featured.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Data(featured=" + this.featured + ")";
        }
    }

    /**
     * Holds the featured section: its GraphQL __typename and the list of videos, both required to
     * be non-null.
     */
    public static final class Featured {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is __typename and index 1 is videos, and map and the marshaller both address
         * fields by these indices.
         */
        private static final q[] RESPONSE_FIELDS = {q.g.h("__typename", "__typename", null, false, null), q.g.f("videos", "videos", null, false, null)};
        private final String typename;
        private final List<Video> videos;

        public Featured(String typename, List<Video> videos) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(videos, "videos");
            this.typename = typename;
            this.videos = videos;
        }

        public static final q[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final List<Video> getVideos() {
            return this.videos;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename first and then the videos list, passing VideosWriter to turn each
         * Video into a list item.
         */
        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(Featured.responseFields()[0], Featured.this.getTypename());
                    writer.d(Featured.responseFields()[1], Featured.this.getVideos(), VideosWriter.INSTANCE);
                }
            };
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads fields in RESPONSE_FIELDS order, and the list is read item by item through
             * VideoListItemReader. A missing typename or list throws NullPointerException from
             * checkNotNull, while an empty list passes the check and yields a Featured with no
             * videos.
             */
            public final Featured map(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Featured.RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                List videos = reader.j(Featured.RESPONSE_FIELDS[1], VideoListItemReader.INSTANCE);
                Intrinsics.checkNotNull(videos);
                return new Featured(typename, videos);
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Featured)) {
                return false;
            }
            Featured featured = (Featured) obj;
            return Intrinsics.areEqual(this.typename, featured.typename) && Intrinsics.areEqual(this.videos, featured.videos);
        }

        /**
         * The hash is 31 times the typename hash plus the list hash; for example, a typename hash
         * of 5 and a list hash of 2 give 5*31+2 = 157.
         */
        public int hashCode() {
            String typename = this.typename;
            int videosHash = 0;
            int hashCode = (typename != null ? typename.hashCode() : 0) * 31;
            List<Video> videos = this.videos;
            if (videos != null) {
                videosHash = videos.hashCode();
            }
            return hashCode + videosHash;
        }

        public String toString() {
            return "Featured(__typename=" + this.typename + ", videos=" + this.videos + ")";
        }
    }

    /**
     * One list entry: its __typename plus the GqlVideo fragment, read from the same response
     * object.
     */
    public static final class Video {
        public static final Companion Companion = new Companion(null);
        private static final q[] RESPONSE_FIELDS = {q.g.h("__typename", "__typename", null, false, null), q.g.h("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public Video(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final q[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename and then passes the same writer on to the fragments marshaller, so no
         * separate field is opened for the fragment.
         */
        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(Video.responseFields()[0], Video.this.getTypename());
                    Video.this.getFragments().marshaller().a(writer);
                }
            };
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads __typename and then passes the same reader to Fragments.map, so the fragment
             * is parsed from the fields of this very object rather than from a nested one.
             */
            public final Video map(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Video.RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                return new Video(typename, Fragments.Companion.map(reader));
            }
        }

        /**
         * Wraps the fragments spread into a Video; the query spreads only GqlVideo, so this holds
         * that one fragment.
         */
        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final q[] RESPONSE_FIELDS = {q.g.d("__typename", "__typename", null)};
            private final GqlVideo gqlVideo;

            public Fragments(GqlVideo gqlVideo) {
                Intrinsics.checkNotNullParameter(gqlVideo, "gqlVideo");
                this.gqlVideo = gqlVideo;
            }

            public static final q[] responseFields() {
                return RESPONSE_FIELDS;
            }

            public final GqlVideo getGqlVideo() {
                return this.gqlVideo;
            }

            public final n_2 marshaller() {
                n_2.a companion = n_2.a_4;
                return new n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.g(Fragments.this.getGqlVideo().marshaller());
                    }
                };
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Reads the fragment through GqlVideoReader using RESPONSE_FIELDS[0], and a null
                 * result fails checkNotNull with NullPointerException.
                 */
                public final Fragments map(o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object gqlVideo = reader.b(Fragments.RESPONSE_FIELDS[0], GqlVideoReader.INSTANCE);
                    Intrinsics.checkNotNull(gqlVideo);
                    return new Fragments((GqlVideo) gqlVideo);
                }
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof Fragments) && Intrinsics.areEqual(this.gqlVideo, ((Fragments) obj).gqlVideo);
            }

            public int hashCode() {
                GqlVideo gqlVideo = this.gqlVideo;
                if (gqlVideo != null) {
                    return gqlVideo.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Fragments(gqlVideo=" + this.gqlVideo + ")";
            }
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Video)) {
                return false;
            }
            Video video = (Video) obj;
            return Intrinsics.areEqual(this.typename, video.typename) && Intrinsics.areEqual(this.fragments, video.fragments);
        }

        /**
         * Uses the same 31-multiplier scheme as Featured.hashCode, with fragments in place of
         * videos.
         */
        public int hashCode() {
            String typename = this.typename;
            int fragmentsHash = 0;
            int hashCode = (typename != null ? typename.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            if (fragments != null) {
                fragmentsHash = fragments.hashCode();
            }
            return hashCode + fragmentsHash;
        }

        public String toString() {
            return "Video(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    /**
     * This holds no members apart from its constructors, and the outer class creates its one
     * instance by passing null as the marker.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
