/*
 * Describes the GraphQL query named Comment, which fetches one page of a video's comments by video
 * ID with an optional cursor and limit, and turns the response into a tree of value objects with
 * final fields. ContentPoller supplies the query text, the operation name, a constant string from
 * b() and a variables object built in the constructor from its three fields, so cursor and limit
 * reach the request only when their b flag is set. Parsing runs top down: CommentQueryDataMapper
 * calls DataParser, which reads the video through VideoReader into VideoParser, which reads
 * comments through CommentsReader into CommentsParser, whose fragments step reads the
 * GqlCommentList fragment through GqlCommentListReader. Each level's marshaller writes the same
 * tree back out in the same field order. Each of the four value classes keeps a private static
 * FIELDS array that its parser and marshaller index by position, so the two must stay in step.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlCommentList;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * CommentQuery query
 */
public final class ContentPoller implements f.a.a.i.o {
    public static final ContentPollerCompanion Companion = new ContentPollerCompanion();

    /**
     * query Comment($videoId: ID!, $cursor: GQLCursor, $limit: Int) {
     *   video(id: $videoId) {
     *     __typename
     *     comments(pagination: {cursor: $cursor, limit: $limit}) {
     *       __typename
     *       ...GqlCommentList
     *     }
     *   }
     * }
     * fragment GqlCommentList on GQLCommentList {
     *   __typename
     *   nextCursor
     *   total
     *   items {
     *     __typename
     *     ...GqlComment
     *   }
     * }
     * fragment GqlComment on GQLComment {
     *   __typename
     *   id
     *   profile {
     *     __typename
     *     ...GqlProfile
     *   }
     *   message
     *   createdAt
     *   replies(pagination: {limit: 30}) {
     *     __typename
     *     total
     *     items {
     *       __typename
     *       ...GqlReplyComment
     *     }
     *     nextCursor
     *   }
     *   isRemoved
     * }
     * fragment GqlProfile on GQLProfile {
     *   __typename
     *   id
     *   name
     *   avatar
     *   gender
     *   age
     * }
     * fragment GqlReplyComment on GQLReplyComment {
     *   __typename
     *   id
     *   profile {
     *     __typename
     *     ...GqlProfile
     *   }
     *   message
     *   createdAt
     *   isRemoved
     * }
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a(
            "query Comment($videoId: ID!, $cursor: GQLCursor, $limit: Int) {\n"
                    + "  video(id: $videoId) {\n"
                    + "    __typename\n"
                    + "    comments(pagination: {cursor: $cursor, limit: $limit}) {\n"
                    + "      __typename\n"
                    + "      ...GqlCommentList\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment GqlCommentList on GQLCommentList {\n"
                    + "  __typename\n"
                    + "  nextCursor\n"
                    + "  total\n"
                    + "  items {\n"
                    + "    __typename\n"
                    + "    ...GqlComment\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment GqlComment on GQLComment {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  profile {\n"
                    + "    __typename\n"
                    + "    ...GqlProfile\n"
                    + "  }\n"
                    + "  message\n"
                    + "  createdAt\n"
                    + "  replies(pagination: {limit: 30}) {\n"
                    + "    __typename\n"
                    + "    total\n"
                    + "    items {\n"
                    + "      __typename\n"
                    + "      ...GqlReplyComment\n"
                    + "    }\n"
                    + "    nextCursor\n"
                    + "  }\n"
                    + "  isRemoved\n"
                    + "}\n"
                    + "fragment GqlProfile on GQLProfile {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  name\n"
                    + "  avatar\n"
                    + "  gender\n"
                    + "  age\n"
                    + "}\n"
                    + "fragment GqlReplyComment on GQLReplyComment {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  profile {\n"
                    + "    __typename\n"
                    + "    ...GqlProfile\n"
                    + "  }\n"
                    + "  message\n"
                    + "  createdAt\n"
                    + "  isRemoved\n"
                    + "}");

    /**
     * Its name() returns "Comment", the same name the query document gives its operation, and this
     * one instance is shared by every ContentPoller.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Comment";
        }
    };

    /**
     * Built once in the constructor from videoId, cursor and limit; transient keeps it out of Java
     * serialization, and equals, hashCode and toString ignore it.
     */
    private final transient f.a.a.i.m_2.b variables;

    /**
     * The query text declares this variable as ID!, and it is sent on every request with no flag
     * to skip it.
     */
    private final String videoId;

    /**
     * Optional: the variables object includes cursor only when its b field is true, taking the
     * value from its a field.
     */
    private final f.a.a.i.j_2<String> cursor;

    /**
     * Same rule as cursor; when the b field is true, the value in a is cast to Integer before it
     * is written.
     */
    private final f.a.a.i.j_2<Integer> limit;

    /**
     * Arguments are stored without null checks; cursor and limit must be non-null, because the
     * variables object reads getCursor().b and getLimit().b and would throw NullPointerException
     * on null.
     */
    public ContentPoller(String videoId, f.a.a.i.j_2<String> cursor, f.a.a.i.j_2<Integer> limit) {
        this.videoId = videoId;
        this.cursor = cursor;
        this.limit = limit;
        // The anonymous variables object reads the fields through the getters on each call, so b()
        // and c() reflect this instance's final fields.
        this.variables = new f.a.a.i.m_2.b() {
            // b() returns a new writer-based object on each call; its a method emits videoId typed
            // as CustomType.ID, then cursor typed as CustomType.GQLCURSOR, then limit, skipping
            // each optional one whose b flag is false.
            @Override
            public f.a.a.i.v.f_2 b() {
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        writer.b("videoId", CustomType.ID, getVideoId());
                        if (getCursor().b) {
                            writer.b("cursor", CustomType.GQLCURSOR, getCursor().a);
                        }
                        if (getLimit().b) {
                            // limit goes through writer.a with no custom type, unlike videoId and
                            // cursor, which pass through writer.b with a CustomType.
                            writer.a("limit", (Integer) getLimit().a);
                        }
                    }
                };
            }

            // Builds the same variables as a map; LinkedHashMap keeps the order videoId, cursor,
            // limit. Example: with the cursor flag false and the limit flag true holding 20, the
            // map is {videoId=<id>, limit=20}.
            @Override
            public Map<String, Object> c() {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("videoId", getVideoId());
                if (getCursor().b) {
                    map.put("cursor", getCursor().a);
                }
                if (getLimit().b) {
                    map.put("limit", getLimit().a);
                }
                return map;
            }
        };
    }

    public String getVideoId() {
        return videoId;
    }

    public f.a.a.i.j_2<String> getCursor() {
        return cursor;
    }

    public f.a.a.i.j_2<Integer> getLimit() {
        return limit;
    }

    @Override
    public String b() {
        // A literal, so it stays the same whatever QUERY_DOCUMENT or the variables hold.
        return "7349f99d570b92f107339414181844b867a99bfe25896151b4b5a2802b7ab8d4";
    }

    /**
     * Returns QUERY_DOCUMENT: the Comment query text plus its four fragments, run once through
     * f.a.a.i.v.k_2.a when the class loads. The text fixes replies at limit 30 per comment, while
     * the top-level page size comes from the limit variable.
     */
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return variables;
    }

    @Override
    public f.a.a.i.v.m_2<CommentQueryData> c() {
        // A new mapper is created on every call; it holds no fields, so any instance gives the
        // same result.
        return new CommentQueryDataMapper();
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast makes any data that is not a CommentQueryData throw ClassCastException;
        // processData then returns the object unchanged.
        return processData((CommentQueryData) data);
    }

    public CommentQueryData processData(CommentQueryData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument,
                   f.a.a.i.s scalarTypeAdapters) {
        // Passes this operation and all three arguments straight to f.a.a.i.v.h_2.a and returns
        // its result.
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Compares only videoId, cursor and limit, null-safe through Objects.equals, so two pollers
     * built with equal arguments are equal even though each built its own variables object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ContentPoller) {
            ContentPoller that = (ContentPoller) o;
            return Objects.equals(videoId, that.videoId)
                    && Objects.equals(cursor, that.cursor)
                    && Objects.equals(limit, that.limit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 and uses 0 for null, and int overflow wraps
        // silently. Example: all fields null gives 0; only videoId set gives 961 times
        // videoId.hashCode().
        int result = videoId != null ? videoId.hashCode() : 0;
        result = 31 * result + (cursor != null ? cursor.hashCode() : 0);
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text starts with CommentQuery rather than the class name and shows cursor and limit
        // through their own toString.
        return "CommentQuery(videoId=" + videoId + ", "
                + "cursor=" + cursor + ", "
                + "limit=" + limit + ")";
    }

    /**
     * GraphQL operation data
     */
    public static final class CommentQueryData implements f.a.a.i.m_2.a {
        /**
         * Single entry for the video field, whose id argument is bound to the videoId variable;
         * DataParser and the writer in a() both use FIELDS[0].
         */
        private static final f.a.a.i.q[] FIELDS = {
                f.a.a.i.q.g.g("video", "video", kotlin.z.h0.e(
                        kotlin.u.a("id", kotlin.z.h0.k(
                                kotlin.u.a("kind", "Variable"),
                                kotlin.u.a("variableName", "videoId")
                        ))
                ), true, null)
        };

        /**
         * May be null: DataParser stores whatever reader.d returns without a check, and a() writes
         * null in that case.
         */
        private final CommentQueryVideo video;

        public CommentQueryData(CommentQueryVideo video) {
            this.video = video;
        }

        public static final f.a.a.i.q[] responseFields() {
            return FIELDS;
        }

        public CommentQueryVideo getVideo() {
            return video;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    // Passes the video's marshaller, or null when there is no video, so a missing
                    // video does not throw here.
                    writer.c(FIELDS[0], getVideo() != null ? getVideo().marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof CommentQueryData) {
                CommentQueryData that = (CommentQueryData) o;
                return Objects.equals(video, that.video);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Equals the video's hash, or 0 when video is null, consistent with equals.
            int result = video != null ? video.hashCode() : 0;
            return result;
        }

        @Override
        public String toString() {
            return "Data(video=" + video + ")";
        }

        /**
         * Data object parser
         */
        public static final class DataParser {
            private DataParser() {
                // empty constructor
            }

            /**
             * Reads FIELDS[0] through reader.d with VideoReader, which hands the reader it is
             * given to CommentQueryVideo.Companion.parse; the result, possibly null, becomes the
             * video.
             */
            public CommentQueryData parse(f.a.a.i.v.o reader) {
                CommentQueryVideo video = reader.d(FIELDS[0], VideoReader.INSTANCE);
                return new CommentQueryData(video);
            }

        }

        /**
         * Shared parser instance
         */
        public static final DataParser Companion = new DataParser();
    }

    /**
     * Video level of the response: its __typename and its comments page, both required to be
     * non-null by VideoParser.
     */
    public static final class CommentQueryVideo {
        /**
         * Index 0 is __typename; index 1 is comments, whose pagination argument binds cursor and
         * limit to the query variables of the same names.
         */
        private static final f.a.a.i.q[] FIELDS = {
                f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                f.a.a.i.q.g.g("comments", "comments", kotlin.z.h0.e(
                        kotlin.u.a("pagination", kotlin.z.h0.k(
                                kotlin.u.a("cursor", kotlin.z.h0.k(
                                        kotlin.u.a("kind", "Variable"),
                                        kotlin.u.a("variableName", "cursor")
                                )),
                                kotlin.u.a("limit", kotlin.z.h0.k(
                                        kotlin.u.a("kind", "Variable"),
                                        kotlin.u.a("variableName", "limit")
                                ))
                        ))
                ), false, null)
        };

        private final String typename;

        private final CommentQueryComments comments;

        public CommentQueryVideo(String typename, CommentQueryComments comments) {
            this.typename = typename;
            this.comments = comments;
        }

        public static final f.a.a.i.q[] responseFields() {
            return FIELDS;
        }

        public String getTypename() {
            return typename;
        }

        public CommentQueryComments getComments() {
            return comments;
        }

        /**
         * Writes __typename and then the comments object; comments must be non-null, because its
         * marshaller() is called without a check and null would throw NullPointerException.
         */
        public f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    writer.f(FIELDS[0], getTypename());
                    writer.c(FIELDS[1], getComments().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof CommentQueryVideo) {
                CommentQueryVideo that = (CommentQueryVideo) o;
                return Objects.equals(typename, that.typename)
                        && Objects.equals(comments, that.comments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = typename != null ? typename.hashCode() : 0;
            result = 31 * result + (comments != null ? comments.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Video(__typename=" + typename + ", "
                    + "comments=" + comments + ")";
        }

        /**
         * Data object parser
         */
        public static final class VideoParser {
            private VideoParser() {
                // empty constructor
            }

            /**
             * Reads in FIELDS order: __typename with reader.i, then comments with reader.d and
             * CommentsReader. A null for either makes Objects.requireNonNull throw
             * NullPointerException, which aborts the whole parse instead of producing a partial
             * object.
             */
            public CommentQueryVideo parse(f.a.a.i.v.o reader) {
                String typename = reader.i(FIELDS[0]);
                Objects.requireNonNull(typename);
                CommentQueryComments comments = reader.d(FIELDS[1], CommentsReader.INSTANCE);
                Objects.requireNonNull(comments);
                return new CommentQueryVideo(typename, comments);
            }

        }

        /**
         * Shared parser instance
         */
        public static final VideoParser Companion = new VideoParser();
    }

    /**
     * Comments level: its own __typename plus the GqlCommentList fragment. The fragment is read
     * from and written to the same reader and writer, not through a nested field.
     */
    public static final class CommentQueryComments {
        private static final f.a.a.i.q[] FIELDS = {
                f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                f.a.a.i.q.g.h("__typename", "__typename", null, false, null)
        };

        private final String typename;

        /**
         * Non-null after CommentsParser, which takes it from FragmentsParser; marshaller() calls
         * into it without a null check.
         */
        private final CommentQueryFragments fragments;

        public CommentQueryComments(String typename,
                                    CommentQueryFragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final f.a.a.i.q[] responseFields() {
            return FIELDS;
        }

        public String getTypename() {
            return typename;
        }

        public CommentQueryFragments getFragments() {
            return fragments;
        }

        public f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    writer.f(FIELDS[0], getTypename());
                    // The fragment marshaller runs on the same writer right after __typename, so
                    // the fragment's fields are emitted at this level, matching the inline
                    // ...GqlCommentList spread in the query.
                    getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof CommentQueryComments) {
                CommentQueryComments that = (CommentQueryComments) o;
                return Objects.equals(typename, that.typename)
                        && Objects.equals(fragments, that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = typename != null ? typename.hashCode() : 0;
            result = 31 * result + (fragments != null ? fragments.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Comments(__typename=" + typename + ", "
                    + "fragments=" + fragments + ")";
        }

        /**
         * Data object parser
         */
        public static final class CommentsParser {
            private CommentsParser() {
                // empty constructor
            }

            /**
             * __typename must be present or requireNonNull throws; the fragment is then parsed
             * from this same reader rather than through reader.d.
             */
            public CommentQueryComments parse(f.a.a.i.v.o reader) {
                String typename = reader.i(FIELDS[0]);
                Objects.requireNonNull(typename);
                CommentQueryFragments fragments = CommentQueryFragments.Companion.parse(reader);
                return new CommentQueryComments(typename, fragments);
            }

        }

        /**
         * Shared parser instance
         */
        public static final CommentsParser Companion = new CommentsParser();

        /**
         * Wraps the single fragment this level spreads, GqlCommentList; its one FIELDS entry is
         * keyed on __typename and is given to reader.b during parsing.
         */
        public static final class CommentQueryFragments {
            private static final f.a.a.i.q[] FIELDS = {
                    f.a.a.i.q.g.d("__typename", "__typename", null)
            };

            private final GqlCommentList gqlCommentList;

            public CommentQueryFragments(GqlCommentList gqlCommentList) {
                this.gqlCommentList = gqlCommentList;
            }

            public static final f.a.a.i.q[] responseFields() {
                return FIELDS;
            }

            public GqlCommentList getGqlCommentList() {
                return gqlCommentList;
            }

            public f.a.a.i.v.n_2 marshaller() {
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        // Hands the fragment's own marshaller to writer.g; gqlCommentList must be
                        // non-null, which FragmentsParser ensures for parsed objects.
                        writer.g(getGqlCommentList().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (o instanceof CommentQueryFragments) {
                    CommentQueryFragments that = (CommentQueryFragments) o;
                    return Objects.equals(gqlCommentList, that.gqlCommentList);
                }
                return false;
            }

            @Override
            public int hashCode() {
                int result = gqlCommentList != null ? gqlCommentList.hashCode() : 0;
                return result;
            }

            @Override
            public String toString() {
                return "Fragments(gqlCommentList=" + gqlCommentList + ")";
            }

            /**
             * Data object parser
             */
            public static final class FragmentsParser {
                private FragmentsParser() {
                    // empty constructor
                }

                /**
                 * Reads through reader.b with FIELDS[0] and GqlCommentListReader, which calls
                 * GqlCommentList.Companion.read. A null result throws NullPointerException from
                 * requireNonNull, so every parsed CommentQueryFragments holds a list fragment.
                 */
                public CommentQueryFragments parse(f.a.a.i.v.o reader) {
                    GqlCommentList gqlCommentList = reader.b(FIELDS[0], GqlCommentListReader.INSTANCE);
                    Objects.requireNonNull(gqlCommentList);
                    return new CommentQueryFragments(gqlCommentList);
                }

            }

            /**
             * Shared parser instance
             */
            public static final FragmentsParser Companion = new FragmentsParser();
        }
    }

    /**
     * Has no members besides its private constructor; the Companion field on ContentPoller is the
     * one instance this code creates.
     */
    public static final class ContentPollerCompanion {
        private ContentPollerCompanion() {
            // empty constructor
        }
    }
}
