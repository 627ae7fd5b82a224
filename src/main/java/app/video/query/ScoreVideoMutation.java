/*
 * Models a GraphQL mutation that sets a reaction score on one video, along with the typed result
 * it returns. The constructor stores the score and video id and builds a variables object that
 * writes them out and also lists them in a map. Parsing runs from Data.Companion.parse through
 * ScoreVideoReader to ScoreVideo.Companion.parse, then through ScorePayloadReader to
 * Score.Companion.parse, and each step reads its own static FIELDS array. Each marshaller walks
 * the same tree back the other way, indexing the same FIELDS arrays, so array order, reads and
 * writes must stay in step.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.video.query.CustomType;
import app.video.query.ReactionType;
import f.a.a.i.q;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.z.h0;

public final class ScoreVideoMutation implements f.a.a.i.l_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * The operation text declares $score as GQLScoreType! and $videoId as ID!, and passes videoId
     * under the argument name id; these names must match the variable writer below and the
     * argument maps in Data's static block.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("mutation ScoreVideo($score: GQLScoreType!, $videoId: ID!) {\n  scoreVideo(score: $score, id: $videoId) {\n    __typename\n    score {\n      __typename\n      like\n      dislike\n      userScore\n    }\n  }\n}");
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Matches the operation name ScoreVideo inside QUERY_DOCUMENT.
            return "ScoreVideo";
        }
    };
    private final ReactionType score;
    private final String videoId;
    /**
     * Built once per instance and captures this mutation, so it reads the final score and videoId
     * fields; transient keeps it out of Java serialization.
     */
    private final transient f.a.a.i.m_2.b variables;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ScoreVideoMutation(ReactionType score, String videoId) {
        // Both arguments are required, and a null throws before any field is set, so later code
        // can call getScore().getRawValue() without a null check.
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.score = score;
        this.videoId = videoId;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // The score is sent as its raw value, while videoId is tagged with
                        // CustomType.ID to match the ID! type declared in the operation.
                        writer.c("score", ScoreVideoMutation.this.getScore().getRawValue());
                        writer.b("videoId", CustomType.ID, ScoreVideoMutation.this.getVideoId());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // Unlike the writer above, this map holds the ReactionType object itself, not its
                // raw value; LinkedHashMap keeps score before videoId.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("score", ScoreVideoMutation.this.getScore());
                linkedHashMap.put("videoId", ScoreVideoMutation.this.getVideoId());
                return linkedHashMap;
            }
        };
    }

    @Override
    public l.h_2 a(boolean firstOption, boolean secondOption, f.a.a.i.s scalarTypeAdapters) {
        // The adapters must be non-null; this operation and both flags are passed through
        // unchanged.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, firstOption, secondOption, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new DataMapper.ScoreVideo();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a response) {
        // A response that is not a Data throws ClassCastException here; normalizeData returns its
        // argument unchanged, so the same Data object comes back.
        Data data = (Data) response;
        normalizeData(data);
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final ReactionType getScore() {
        return this.score;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        // Fixed identifier string for this operation, returned as a literal rather than computed
        // from QUERY_DOCUMENT at run time.
        return "b916d65116e7a48350ad5f2beddb144f0900926341908cd1ed63675116a4632c";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScoreVideoMutation) {
            ScoreVideoMutation scoreVideoMutation = (ScoreVideoMutation) obj;
            // Equality uses only score and videoId; the variables object is left out because it is
            // built from them.
            return Intrinsics.areEqual(this.score, scoreVideoMutation.score) && Intrinsics.areEqual(this.videoId, scoreVideoMutation.videoId);
        }
        return false;
    }

    public int hashCode() {
        ReactionType reactionType = this.score;
        // Computes hash(score) * 31 + hash(videoId); for example, hashes 2 and 5 give 67. The null
        // branches cannot fire for instances built through the constructor, which rejects nulls.
        int hashCode = (reactionType != null ? reactionType.hashCode() : 0) * 31;
        String str = this.videoId;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public Data normalizeData(Data data) {
        return data;
    }

    public String toString() {
        return "ScoreVideoMutation(score=" + this.score + ", videoId=" + this.videoId + ")";
    }

    public static final class ScoreVideo {
        public static final Companion Companion = new Companion(null);
        /**
         * Order is __typename, then score; the marshaller and parse refer to them by index 0 and
         * 1, so reordering the array changes what each index means.
         */
        private static final f.a.a.i.q[] FIELDS = {q.g.h("__typename", "__typename", null, false, null), q.g.g("score", "score", null, false, null)};
        private final String typename;
        private final Score score;

        public ScoreVideo(String typename, ScoreVideoMutation.Score score) {
            // Both values are required, so the marshaller can call getScore().marshaller() without
            // a null check.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(score, "score");
            this.typename = typename;
            this.score = score;
        }

        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(ScoreVideoMutation.ScoreVideo.FIELDS[0], ScoreVideoMutation.ScoreVideo.this.getTypename());
                    // The nested Score supplies its own marshaller for FIELDS[1], and that
                    // marshaller writes Score's four fields in turn.
                    writer.c(ScoreVideoMutation.ScoreVideo.FIELDS[1], ScoreVideoMutation.ScoreVideo.this.getScore().marshaller());
                }
            };
        }

        public final Score getScore() {
            return this.score;
        }

        public final String getTypename() {
            return this.typename;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ScoreVideo) {
                    ScoreVideo scoreVideo = (ScoreVideo) obj;
                    return Intrinsics.areEqual(this.typename, scoreVideo.typename) && Intrinsics.areEqual(this.score, scoreVideo.score);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.typename;
            // Uses hash(typename) * 31 + hash(score), the same scheme as the outer mutation.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Score score = this.score;
            return hashCode + (score != null ? score.hashCode() : 0);
        }

        public String toString() {
            return "ScoreVideo(__typename=" + this.typename + ", score=" + this.score + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final ScoreVideo parse(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(ScoreVideo.FIELDS[0]);
                // A missing __typename or score throws NullPointerException from checkNotNull
                // rather than producing a partial object; the score comes back as Object and is
                // cast to Score.
                Intrinsics.checkNotNull(typename);
                Object score = reader.d(ScoreVideo.FIELDS[1], ScorePayloadReader.INSTANCE);
                Intrinsics.checkNotNull(score);
                return new ScoreVideo(typename, (Score) score);
            }
        }
    }

    public static final class Data implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        private static final f.a.a.i.q[] FIELDS;
        private final ScoreVideo scoreVideo;

        static {
            Map arguments;
            Map scoreArgument;
            Map idArgument;
            // Each argument map ties a field argument to an operation variable by name: score
            // takes $score and id takes $videoId, mirroring scoreVideo(score: $score, id:
            // $videoId) in QUERY_DOCUMENT.
            scoreArgument = h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "score"));
            idArgument = h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "videoId"));
            arguments = h0.k(kotlin.u.a("score", scoreArgument), kotlin.u.a("id", idArgument));
            // The only top-level field carries those arguments; parse and the marshaller both
            // allow its value to be null.
            FIELDS = new f.a.a.i.q[]{q.g.g("scoreVideo", "scoreVideo", arguments, true, null)};
        }

        public Data(ScoreVideo scoreVideo) {
            // There is no null check here, so scoreVideo may be null and callers of getScoreVideo
            // must handle that.
            this.scoreVideo = scoreVideo;
        }

        @Override
        public n_2 a() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    q field = ScoreVideoMutation.Data.FIELDS[0];
                    ScoreVideoMutation.ScoreVideo scoreVideo = ScoreVideoMutation.Data.this.getScoreVideo();
                    // A null scoreVideo is written as null instead of calling marshaller on it.
                    writer.c(field, scoreVideo != null ? scoreVideo.marshaller() : null);
                }
            };
        }

        public final ScoreVideo getScoreVideo() {
            return this.scoreVideo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Data) {
                    Data data = (Data) obj;
                    return Intrinsics.areEqual(this.scoreVideo, data.scoreVideo);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ScoreVideo scoreVideo = this.scoreVideo;
            // A null scoreVideo hashes to 0, which fits equals, where two Data objects holding
            // null compare equal.
            if (scoreVideo != null) {
                return scoreVideo.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Data(scoreVideo=" + this.scoreVideo + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Data parse(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Unlike the nested parsers, this result is cast without checkNotNull, so if the
                // reader returns null, the Data holds null.
                return new Data((ScoreVideo) reader.d(Data.FIELDS[0], ScoreVideoReader.INSTANCE));
            }
        }
    }

    public static final class Score {
        public static final Companion Companion = new Companion(null);
        /**
         * Order is __typename, like, dislike, userScore; the marshaller and parse both index into
         * this array, so positions 0 to 3 must keep these meanings.
         */
        private static final f.a.a.i.q[] FIELDS = {q.g.h("__typename", "__typename", null, false, null), q.g.e("like", "like", null, false, null), q.g.e("dislike", "dislike", null, false, null), q.g.c("userScore", "userScore", null, false, null)};
        private final String typename;
        private final int like;
        private final int dislike;
        private final ReactionType userScore;

        public Score(String typename, int like, int dislike, ReactionType userScore) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // like and dislike are primitive ints and need no check; typename and userScore must
            // be non-null.
            Intrinsics.checkNotNullParameter(userScore, "userScore");
            this.typename = typename;
            this.like = like;
            this.dislike = dislike;
            this.userScore = userScore;
        }

        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(ScoreVideoMutation.Score.FIELDS[0], ScoreVideoMutation.Score.this.getTypename());
                    // The counts are boxed with Integer.valueOf before being written, and
                    // userScore is written as its raw value, not as the ReactionType itself.
                    writer.a(ScoreVideoMutation.Score.FIELDS[1], Integer.valueOf(ScoreVideoMutation.Score.this.getLike()));
                    writer.a(ScoreVideoMutation.Score.FIELDS[2], Integer.valueOf(ScoreVideoMutation.Score.this.getDislike()));
                    writer.f(ScoreVideoMutation.Score.FIELDS[3], ScoreVideoMutation.Score.this.getUserScore().getRawValue());
                }
            };
        }

        public final int getDislike() {
            return this.dislike;
        }

        public final int getLike() {
            return this.like;
        }

        public final ReactionType getUserScore() {
            return this.userScore;
        }

        public final String getTypename() {
            return this.typename;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Score) {
                    Score score = (Score) obj;
                    return Intrinsics.areEqual(this.typename, score.typename) && this.like == score.like && this.dislike == score.dislike && Intrinsics.areEqual(this.userScore, score.userScore);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.typename;
            // Folds in each field after multiplying the running value by 31: for a typename hash
            // of 1, like 2, dislike 3 and a userScore hash of 4, the result is
            // ((1*31+2)*31+3)*31+4 = 31810. Large counts simply wrap around in int arithmetic.
            int hashCode = (((((str != null ? str.hashCode() : 0) * 31) + this.like) * 31) + this.dislike) * 31;
            ReactionType reactionType = this.userScore;
            return hashCode + (reactionType != null ? reactionType.hashCode() : 0);
        }

        public String toString() {
            return "Score(__typename=" + this.typename + ", like=" + this.like + ", dislike=" + this.dislike + ", userScore=" + this.userScore + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Score parse(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Score.FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                // Each field is read in FIELDS order and null-checked, so a missing value throws
                // NullPointerException; the boxed counts are then unboxed to int.
                Integer like = reader.e(Score.FIELDS[1]);
                Intrinsics.checkNotNull(like);
                int likeValue = like.intValue();
                Integer dislike = reader.e(Score.FIELDS[2]);
                Intrinsics.checkNotNull(dislike);
                int dislikeValue = dislike.intValue();
                // After its null check, the userScore string is turned into a ReactionType through
                // ReactionType.Companion.safeValueOf.
                ReactionType.Companion companion = ReactionType.Companion;
                String userScore = reader.i(Score.FIELDS[3]);
                Intrinsics.checkNotNull(userScore);
                return new Score(typename, likeValue, dislikeValue, companion.safeValueOf(userScore));
            }
        }
    }
}
