/*
 * Describes the GraphQL query that fetches trending videos for the Apollo client and maps its
 * response. Apollo takes the query text, name and id from this object and builds the request body
 * through composeRequestBody. The response is read top-down: Data.DataMapper reads the
 * trendingVideos list through TrendingVideoListReader, then TrendingVideo.TrendingVideoMapper
 * handles each item, then TrendingVideoFragments.TrendingVideoFragmentsMapper reads the GqlVideo
 * fragment. Writing back runs the same chain through each level's marshaller and
 * TrendingVideoListWriter. Every level rejects a missing required value with a null check instead
 * of storing null.
 */
package app.video.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.elbelia.tv.fragment.GqlVideo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class TrendingVideosQuery implements ParsedOperation.ParsedQuery {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    /**
     * The document asks for each trending video's __typename plus the GqlVideo fragment, which
     * itself nests GqlTelvetec. Minifying collapses the whitespace, so the text sent is compact.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TrendingVideosQuery {\n  trendingVideos {\n    __typename\n    ...GqlVideo\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");
    /**
     * Returns the same name that the document declares after the query keyword.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TrendingVideosQuery";
        }
    };

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // autoPersistQueries and withQueryDocument are passed through unchanged; Apollo's composer
        // uses them to decide whether the query text, the operation id or both go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Each call returns a new DataResponseMapper.TrendingVideos.
        return new DataResponseMapper.TrendingVideos();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The data is cast to this query's Data type, so a Data from another operation fails here
        // with a ClassCastException.
        Data queryData = (Data) data;
        transform(queryData);
        return queryData;
    }

    @Override
    public Operation.Variables variables() {
        return EMPTY_VARIABLES;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Fixed identifier string returned to Apollo as this operation's id.
        return "cdf5cb612b869d0d37a5a4992c1f9bde9074afdd405a0af0aa8efe91c77895f1";
    }

    /**
     * Returns its argument unchanged.
     */
    public Data transform(Data data) {
        return data;
    }

    /**
     * Holds no state; the query's Companion is one instance of it, made through the constructor
     * that takes a DefaultConstructorMarker.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Root of the response: a non-null list of trending videos, kept as the reference passed in.
     */
    public static final class Data implements Operation.Data {
        public static final DataMapper Companion = new DataMapper(null);
        /**
         * Single response field: the non-optional list named trendingVideos, with the same name as
         * response key and field name. Both map and marshal use it as index 0.
         */
        private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forList("trendingVideos", "trendingVideos", null, false, null)};
        private final List<TrendingVideo> trendingVideos;

        /**
         * Rejects a null list; an empty list is accepted and yields no videos.
         */
        public Data(List<TrendingVideo> trendingVideos) {
            Intrinsics.checkNotNullParameter(trendingVideos, "trendingVideos");
            this.trendingVideos = trendingVideos;
        }

        public static final ResponseField[] getFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes the list under field 0, with TrendingVideoListWriter emitting each
                    // item through its marshaller.
                    writer.writeList(TrendingVideosQuery.Data.getFields()[0], Data.this.getTrendingVideos(), TrendingVideoListWriter.INSTANCE);
                }
            };
        }

        public final List<TrendingVideo> getTrendingVideos() {
            return trendingVideos;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same object, or another Data whose lists are equal element by
            // element as List.equals defines.
            if (this != other) {
                if (other instanceof Data) {
                    Data that = (Data) other;
                    if (Intrinsics.areEqual(trendingVideos, that.trendingVideos)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<TrendingVideo> trendingVideos = this.trendingVideos;
            // The hash is the list's own hash, which keeps it consistent with equals comparing the
            // lists.
            return trendingVideos != null ? trendingVideos.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(trendingVideos=" + trendingVideos + ")";
        }

        public static final class DataMapper {
            private DataMapper() {
            }

            public final TrendingVideosQuery.Data map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // A missing or null trendingVideos list throws at checkNotNull instead of
                // producing a Data.
                List list = reader.readList(TrendingVideosQuery.Data.getFields()[0], TrendingVideoListReader.INSTANCE);
                Intrinsics.checkNotNull(list);
                return new TrendingVideosQuery.Data(list);
            }

            public DataMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }

    public static final class TrendingVideo {
        public static final TrendingVideoMapper Companion = new TrendingVideoMapper(null);
        /**
         * Field 0 is the required __typename string, read by the mapper and written by the
         * marshaller.
         */
        private static final ResponseField[] FIELDS = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final String typename;
        /**
         * The GqlVideo fragment data, read from the same response object as the __typename.
         */
        private final TrendingVideoFragments fragments;

        public TrendingVideo(String __typename, TrendingVideoFragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final TrendingVideoFragments getFragments() {
            return fragments;
        }

        public final String getTypename() {
            return typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // __typename is written first, then the fragment's fields go into the same
                    // writer, so the output object has the same flat shape that the mapper reads.
                    writer.writeString(TrendingVideosQuery.TrendingVideo.getFields()[0], TrendingVideo.this.getTypename());
                    TrendingVideo.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TrendingVideo) {
                    TrendingVideo that = (TrendingVideo) other;
                    if (Intrinsics.areEqual(typename, that.typename) && Intrinsics.areEqual(fragments, that.fragments)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = typename;
            // The result is 31 times the typename hash plus the fragments hash; for example,
            // hashes 2 and 5 give 67.
            int i = (str != null ? str.hashCode() : 0) * 31;
            TrendingVideoFragments trendingVideoFragments = fragments;
            return i + (trendingVideoFragments != null ? trendingVideoFragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "TrendingVideo(__typename=" + typename + ", fragments=" + fragments + ")";
        }

        public static final class TrendingVideoMapper {
            private TrendingVideoMapper() {
            }

            public final TrendingVideo map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Reads __typename first; a null value throws before the fragment is read.
                String str = reader.readString(TrendingVideo.getFields()[0]);
                Intrinsics.checkNotNull(str);
                // The fragment's fields are read from the same reader as __typename, because the
                // GqlVideo fields sit directly in the video object.
                TrendingVideoFragments fragments = TrendingVideoFragments.Companion.map(reader);
                return new TrendingVideo(str, fragments);
            }

            public TrendingVideoMapper(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static final class TrendingVideoFragments {
            public static final TrendingVideoFragmentsMapper Companion = new TrendingVideoFragmentsMapper(null);
            /**
             * One fragment field keyed by __typename, read by the mapper below through
             * readFragment.
             */
            private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final GqlVideo gqlVideo;

            public TrendingVideoFragments(GqlVideo gqlVideo) {
                Intrinsics.checkNotNullParameter(gqlVideo, "gqlVideo");
                this.gqlVideo = gqlVideo;
            }

            public static final ResponseField[] getFields() {
                return RESPONSE_FIELDS;
            }

            public final GqlVideo getGqlVideo() {
                return gqlVideo;
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Passes the GqlVideo's own marshaller to writeFragment, so the fragment's
                        // fields go into the current object rather than a nested one.
                        writer.writeFragment(TrendingVideosQuery.TrendingVideo.TrendingVideoFragments.this.getGqlVideo().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TrendingVideoFragments) {
                        TrendingVideoFragments that = (TrendingVideoFragments) other;
                        if (Intrinsics.areEqual(gqlVideo, that.gqlVideo)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                GqlVideo gqlVideo = this.gqlVideo;
                // Hash and equality both rest on the GqlVideo alone.
                return gqlVideo != null ? gqlVideo.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlVideo=" + gqlVideo + ")";
            }

            public static final class TrendingVideoFragmentsMapper {
                private TrendingVideoFragmentsMapper() {
                }

                public final TrendingVideoFragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // GqlVideoReader builds the GqlVideo from the reader. A null result throws at
                    // checkNotNull, so every TrendingVideo carries a GqlVideo.
                    Object fragment = reader.readFragment(TrendingVideoFragments.getFields()[0], GqlVideoReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    GqlVideo gqlVideo = (GqlVideo) fragment;
                    return new TrendingVideoFragments(gqlVideo);
                }

                public TrendingVideoFragmentsMapper(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }
        }
    }
}
