/*
 * Describes a GraphQL query that fetches one video by id together with its player data through
 * nested fragments. The constructor stores videoId and builds the variables that send it typed as
 * ID. c() supplies VideoPollingResponseMapper, which reads Data, whose nullable video is read into
 * Video2 by VideoPollingQueryVideoMapper. Video2 reads its typename and then, from the same
 * reader, a Fragments holding the VideoPolling fragment read by VideoPollingReader. Marshallers
 * write all of this back in the same order, placing the fragment's fields at the video's own level
 * rather than nesting them.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.VideoPolling;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VideoPollingQuery implements f.a.a.i.o {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the query text plus every fragment it spreads, passed once through f.a.a.i.v.k_2.a
     * when the class loads. d() returns it unchanged.
     */
    private static final String queryDocument = f.a.a.i.v.k_2.a("query VideoPolling($videoId: ID!) {\n  video(id: $videoId) {\n    __typename\n    ...VideoPolling\n  }\n}\nfragment VideoPolling on GQLVideo {\n  __typename\n  id\n  player {\n    __typename\n    ...GqlPlayer\n    ...GqlRestricted\n  }\n}\nfragment GqlPlayer on GQLPlayer {\n  __typename\n  ... on GQLBrightcovePlayer {\n    accountId\n    referenceId\n    adsUrl\n    policyKey\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n  ... on GQLElbeliaPlayer {\n    referenceId\n    adsUrl\n    sources {\n      __typename\n      type\n      url\n    }\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n}\nfragment GqlRestricted on GQLRestricted {\n  __typename\n  restrictionType\n  data {\n    __typename\n    ... on GQLRestrictedTicketData {\n      actionUrl\n      ticketGroupId\n    }\n  }\n}\nfragment GqlPlayerSkin on GQLPlayerSkin {\n  __typename\n  trackingUrl\n  progressBarImage\n  progressBarColor\n  progressBarBufferColor\n  progressBarBackgroundColor\n  logoImage\n  logoCTA\n  controlBarAutoHide\n  controlBarAutoHideTime\n  controlBarBackgroundColor\n  brandName\n}");
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "VideoPolling";
        }
    };
    /**
     * Never null after construction. It is the only value that equals, hashCode and the variables
     * depend on.
     */
    private final String videoId;
    /**
     * Transient, so Java serialization skips it. It reads videoId from this instance on every
     * call.
     */
    private final transient f.a.a.i.m_2.b variables;

    public static final class Data implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        /**
         * The video field's id argument is bound to the variable videoId. Its boolean is true,
         * unlike the mutation's false, and map() below accepts a missing video.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.g("video", "video", kotlin.z.h0.e(kotlin.u.a("id", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "videoId")))), true, null)};
        private final Video2 video;

        public static final class Companion {
            private Companion() {
            }

            public final Data map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // No null check follows, so a response without a video yields a Data whose video
                // is null. Callers of getVideo() must handle null.
                Video2 video2 = reader.d(Data.getFields()[0], VideoPollingQueryVideoMapper.INSTANCE);
                return new Data(video2);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public Data(Video2 video2) {
            this.video = video2;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    f.a.a.i.q field = Data.getFields()[0];
                    Video2 video2 = Data.this.getVideo();
                    // Writes null for the field when there is no video, and the video's marshaller
                    // otherwise.
                    writer.c(field, video2 != null ? video2.marshaller() : null);
                }
            };
        }

        public final Video2 getVideo() {
            return this.video;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Data) && Intrinsics.areEqual(this.video, ((Data) obj).video);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Video2 video2 = this.video;
            if (video2 != null) {
                return video2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Data(video=" + this.video + ")";
        }
    }

    public static final class Video2 {
        public static final Companion Companion = new Companion(null);
        /**
         * Video2's map() and marshaller() read and write only index 0, the typename.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * A fragment-kind entry keyed on __typename. Fragments.map reads the VideoPolling
             * fragment through it, from the same reader the video's typename came from.
             */
            private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.d("__typename", "__typename", null)};
            private final VideoPolling videoPolling;

            public static final class Companion {
                private Companion() {
                }

                public final Fragments map(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // VideoPollingReader hands the reader to VideoPolling.Companion.read. A null
                    // result throws NullPointerException at the next line, so Fragments never
                    // holds null.
                    Object value = reader.b(Fragments.getFields()[0], VideoPollingReader.INSTANCE);
                    Intrinsics.checkNotNull(value);
                    VideoPolling polling = (VideoPolling) value;
                    return new Fragments(polling);
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }

            public Fragments(VideoPolling videoPolling2) {
                Intrinsics.checkNotNullParameter(videoPolling2, "videoPolling");
                this.videoPolling = videoPolling2;
            }

            public static final f.a.a.i.q[] getFields() {
                return FIELDS;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // writer.g writes the fragment's marshaller output into the current object
                        // rather than under a field name, mirroring how the fragment was read.
                        writer.g(Fragments.this.getVideoPolling().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof Fragments) && Intrinsics.areEqual(this.videoPolling, ((Fragments) obj).videoPolling);
                }
                return true;
            }

            public final VideoPolling getVideoPolling() {
                return this.videoPolling;
            }

            @Override
            public int hashCode() {
                VideoPolling videoPolling2 = this.videoPolling;
                if (videoPolling2 != null) {
                    return videoPolling2.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "Fragments(videoPolling=" + this.videoPolling + ")";
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Reads the typename first and throws NullPointerException if it is absent. It then
             * passes the same reader to Fragments.map, so the fragment fields come from the video
             * object itself, not from a nested one.
             */
            public final Video2 map(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Video2.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                Fragments fragments2 = Fragments.Companion.map(reader);
                return new Video2(typename, fragments2);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Both arguments must be non-null, so every Video2 has a typename and fragments.
         */
        public Video2(String str, Fragments fragments2) {
            Intrinsics.checkNotNullParameter(str, "__typename");
            Intrinsics.checkNotNullParameter(fragments2, "fragments");
            this.typename = str;
            this.fragments = fragments2;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(Video2.getFields()[0], Video2.this.getTypename());
                    // Runs the fragments' marshaller on the same writer after the typename, so the
                    // output has the shape that map() reads.
                    Video2.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Video2) && Intrinsics.areEqual(this.typename, ((Video2) obj).typename) && Intrinsics.areEqual(this.fragments, ((Video2) obj).fragments);
            }
            return true;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        @Override
        public int hashCode() {
            // Multiplies the typename's hash by 31 and adds the fragments' hash. With typename "A"
            // (hash 65) and a fragments hash of 7, this gives 65 * 31 + 7 = 2022.
            String str = this.typename;
            int i2 = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Fragments fragments2 = this.fragments;
            if (fragments2 != null) {
                i2 = fragments2.hashCode();
            }
            return hashCode + i2;
        }

        @Override
        public String toString() {
            return "Video(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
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
     * Rejects a null videoId before wiring variables to this instance.
     */
    public VideoPollingQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "videoId");
        this.videoId = str;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Writes videoId with CustomType.ID so the scalar adapters treat it as the
                        // ID type the query declares. By contrast, c() below puts the raw string
                        // in its map.
                        writer.b("videoId", CustomType.ID, VideoPollingQuery.this.getVideoId());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // Creates a new map on each call holding the single entry videoId.
                Map<String, Object> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("videoId", VideoPollingQuery.this.getVideoId());
                return linkedHashMap;
            }
        };
    }

    @Override
    public l.h_2 a(boolean firstFlag, boolean secondFlag, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new VideoPollingResponseMapper();
    }

    @Override
    public String d() {
        return queryDocument;
    }

    public Data transformData(Data data) {
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String b() {
        return "832710571e4d3d211339274968da652143a19dca66d1e653f3b30723bbde6f13";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VideoPollingQuery) && Intrinsics.areEqual(this.videoId, ((VideoPollingQuery) obj).videoId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.videoId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "VideoPollingQuery(videoId=" + this.videoId + ")";
    }

    @Override
    public Object e(f.a.a.i.m_2.a response) {
        Data data = (Data) response;
        transformData(data);
        return data;
    }
}
