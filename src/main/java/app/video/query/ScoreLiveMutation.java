/*
 * Describes a GraphQL mutation that sets a score on the live given by liveId and reads back the
 * like and dislike counts plus the user's own score. A ScoreLiveMutation holds the two inputs,
 * exposes them as variables, and supplies the document text, a fixed identifier and the operation
 * name. The response is modelled as Data, then ScoreLive, then Score. Each of these has a field
 * table, a Mapper that reads fields by table position, and a marshaller that writes them back in
 * the same positions. ScoreLiveReader and ScoreReader connect the reader to the nested mappers.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import app.video.query.CustomType;
import app.video.query.ReactionType;
import f.a.a.i.l_2;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.h_2;
import f.a.a.i.v.k_2;
import f.a.a.i.v.m_2;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.z.h0;

public final class ScoreLiveMutation implements l_2 {

  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  /**
   * The GraphQL document of this mutation.
   */
  private static final String document = k_2.a(
    "mutation ScoreLive($score: GQLScoreType!, $liveId: ID!) {\n"
    + "  scoreLive(score: $score, id: $liveId) {\n"
    + "    __typename\n"
    + "    score {\n"
    + "      __typename\n"
    + "      like\n"
    + "      dislike\n"
    + "      userScore\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * One instance is shared by every mutation, and its name matches the operation name written in
   * the document text.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ScoreLive";
    }
  };

  private final ReactionType score;

  private final String liveId;

  /**
   * Built once per instance in the constructor and returned unchanged by f(); being transient,
   * default Java serialization skips it.
   */
  private final transient f.a.a.i.m_2.b variables;

  public ScoreLiveMutation(ReactionType score, String liveId) {
    // Both inputs are required; a null fails here with an exception before any field is assigned.
    Intrinsics.checkNotNullParameter(score, "score");
    Intrinsics.checkNotNullParameter(liveId, "liveId");
    this.score = score;
    this.liveId = liveId;
    this.variables = new f.a.a.i.m_2.b() {
      @Override
      public f_2 b() {
        f_2.a factory = f_2.a_4;
        return new f_2() {
          @Override
          public void a(g_2 writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // The writer sends the enum as its raw string value, while c() below puts the
            // ReactionType object itself into the map.
            writer.c("score", score.getRawValue());
            // liveId is written tagged with CustomType.ID, matching the ID! type declared for
            // $liveId in the document.
            writer.b("liveId", CustomType.ID, liveId);
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // LinkedHashMap keeps insertion order, so the keys come out as score then liveId, the same
        // order the writer uses.
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("score", score);
        result.put("liveId", liveId);
        return result;
      }
    };
  }

  @Override
  public String d() {
    return document;
  }

  @Override
  public String b() {
    // Returns the same fixed 64-character hexadecimal string for every instance, independent of
    // the variables.
    return "06de318612b302d0ecadb54e06c79d15755e4926239d7f92b17d5877fb98331a";
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public f.a.a.i.m_2.b f() {
    return variables;
  }

  public final String getLiveId() {
    return liveId;
  }

  public final ReactionType getScore() {
    return score;
  }

  @Override
  public m_2<Data> c() {
    m_2.a factory = m_2.a_4;
    return new DataMapper.ScoreLive();
  }

  @Override
  public Object e(f.a.a.i.m_2.a data) {
    // normalizeData returns its argument untouched, so the cast Data object itself is returned; a
    // non-Data argument fails the cast with ClassCastException.
    normalizeData((Data) data);
    return (Data) data;
  }

  /**
   * Passes data through unchanged; e() calls it before returning the response.
   */
  public Data normalizeData(Data data) {
    return data;
  }

  @Override
  public l.h_2 a(
    boolean autoPersistQueries,
    boolean withQueryDocument,
    s scalarTypeAdapters
  ) {
    // Only the adapters are checked; this mutation and both flags are passed to h_2.a as given.
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class ScoreLive {
    public static final Mapper Companion = new Mapper((DefaultConstructorMarker) null);

    /**
     * Position matters: marshaller and Mapper both address entries by index, 0 for __typename and
     * 1 for the nested score object.
     */
    private static final q[] fields = {q.g.h("__typename", "__typename", null, false, null), q.g.g("score", "score", null, false, null)};

    private final String typename;

    private final Score score;

    public ScoreLive(String typename, Score score) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(score, "score");
      this.typename = typename;
      this.score = score;
    }

    public static final q[] getResponseFields() {
      return fields;
    }

    public final Score getScore() {
      return score;
    }

    public final String getTypename() {
      return typename;
    }

    /**
     * Returns a new writer that captures this object's fields; nothing is written until its a
     * method is called with a p.
     */
    public final n_2 marshaller() {
      n_2.a factory = n_2.a_4;
      return new n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.f(fields[0], typename);
          // The nested Score writes through its own marshaller, so the tree is written depth
          // first.
          writer.c(fields[1], score.marshaller());
        }
      };
    }

    public static final class Mapper {
      private Mapper() {}

      public Mapper(DefaultConstructorMarker constructorMarker) {
        this();
      }

      public final ScoreLive map(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.i(fields[0]);
        // A missing __typename or score fails with an exception rather than yielding a partial
        // ScoreLive.
        Intrinsics.checkNotNull(typename);
        // ScoreReader.INSTANCE hands the nested reader to Score's Mapper; the result comes back as
        // Object and is cast after the null check.
        Object score = reader.d(fields[1], ScoreReader.INSTANCE);
        Intrinsics.checkNotNull(score);
        return new ScoreLive(typename, (Score) score);
      }
    }
  }

  public static final class Data implements f.a.a.i.m_2.a {
    public static final Mapper Companion = new Mapper((DefaultConstructorMarker) null);

    /**
     * The single field binds argument score to variable score and argument id to variable liveId,
     * mirroring scoreLive(score: $score, id: $liveId) in the document.
     */
    private static final q[] fields = {q.g.g("scoreLive", "scoreLive", h0.k(kotlin.u.a("score", h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "score"))), kotlin.u.a("id", h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "liveId")))), true, null)};

    private final ScoreLive scoreLive;

    /**
     * No null check here: scoreLive may be absent, and the marshaller, equals and hashCode all
     * handle that case.
     */
    public Data(ScoreLive scoreLive) {
      this.scoreLive = scoreLive;
    }

    public static final q[] getResponseFields() {
      return fields;
    }

    public final ScoreLive scoreLive() {
      return scoreLive;
    }

    @Override
    public n_2 a() {
      n_2.a factory = n_2.a_4;
      return new n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // When scoreLive is missing, null is written for the field instead of calling a nested
          // marshaller.
          writer.c(fields[0], scoreLive != null ? scoreLive.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Data) {
          Data that = (Data) other;
          // Intrinsics.areEqual treats two nulls as equal, so two empty Data objects compare
          // equal.
          if (Intrinsics.areEqual(this.scoreLive, that.scoreLive)) {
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
      ScoreLive value = this.scoreLive;
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(scoreLive=" + this.scoreLive + ")";
    }

    public static final class Mapper {
      private Mapper() {}

      public Mapper(DefaultConstructorMarker constructorMarker) {
        this();
      }

      public final Data map(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Unlike the nested mappers, no null check follows, so a null scoreLive goes straight into
        // Data.
        ScoreLive scoreLive = (ScoreLive)reader.d(fields[0], ScoreLiveReader.INSTANCE);
        return new Data(scoreLive);
      }
    }
  }

  public static final class Score {
    public static final Mapper Companion = new Mapper((DefaultConstructorMarker) null);

    /**
     * Positions 0 to 3 are __typename, like, dislike and userScore; marshaller and Mapper both
     * rely on this order.
     */
    private static final q[] fields = {q.g.h("__typename", "__typename", null, false, null), q.g.e("like", "like", null, false, null), q.g.e("dislike", "dislike", null, false, null), q.g.c("userScore", "userScore", null, false, null)};

    private final String typename;

    private final int like;

    private final int dislike;

    private final ReactionType userScore;

    public Score(String typename, int like, int dislike, ReactionType userScore) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(userScore, "userScore");
      this.typename = typename;
      this.like = like;
      this.dislike = dislike;
      this.userScore = userScore;
    }

    public static final q[] getResponseFields() {
      return fields;
    }

    public final int getLike() {
      return like;
    }

    public final int getDislike() {
      return dislike;
    }

    public final ReactionType getUserScore() {
      return userScore;
    }

    public final String getTypename() {
      return typename;
    }

    public final n_2 marshaller() {
      n_2.a factory = n_2.a_4;
      return new n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.f(fields[0], typename);
          writer.a(fields[1], Integer.valueOf(like));
          writer.a(fields[2], Integer.valueOf(dislike));
          // userScore goes out as its raw string and comes back through
          // ReactionType.Companion.safeValueOf, so both sides must agree on the raw values.
          writer.f(fields[3], userScore.getRawValue());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Score) {
          Score that = (Score) other;
          if (Intrinsics.areEqual(this.typename, that.typename) && this.like == that.like && this.dislike == that.dislike && Intrinsics.areEqual(this.userScore, that.userScore)) {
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
      String typenameValue = this.typename;
      // With typename hash h, like 3, dislike 1 and userScore hash u, the result is ((h*31 + 3)*31
      // + 1)*31 + u, in int arithmetic that may wrap.
      int result = (((typenameValue != null ? typenameValue.hashCode() : 0) * 31 + this.like) * 31 + this.dislike) * 31;
      ReactionType userScoreValue = this.userScore;
      return result + (userScoreValue != null ? userScoreValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Score(__typename=" + this.typename + ", like=" + this.like + ", dislike=" + this.dislike + ", userScore=" + this.userScore + ")";
    }

    public static final class Mapper {
      private Mapper() {}

      public Mapper(DefaultConstructorMarker constructorMarker) {
        this();
      }

      public final Score map(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.i(fields[0]);
        Intrinsics.checkNotNull(typename);
        // like and dislike arrive boxed; after the null checks they are unboxed into Score's int
        // fields.
        Integer like = reader.e(fields[1]);
        Intrinsics.checkNotNull(like);
        Integer dislike = reader.e(fields[2]);
        Intrinsics.checkNotNull(dislike);
        String userScore = reader.i(fields[3]);
        Intrinsics.checkNotNull(userScore);
        // The raw userScore string becomes a ReactionType through safeValueOf before the Score is
        // built.
        return new Score(typename, like, dislike, ReactionType.Companion.safeValueOf(userScore));
      }
    }
  }

  public String toString() {
    return "ScoreLiveMutation(score=" + this.score + ", liveId=" + this.liveId + ")";
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ScoreLiveMutation) {
        ScoreLiveMutation that = (ScoreLiveMutation)other;
        // Equality covers both inputs, so two mutations with the same score and liveId compare
        // equal.
        if (Intrinsics.areEqual(this.score, that.score) && Intrinsics.areEqual(this.liveId, that.liveId)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    ReactionType scoreValue = this.score;
    // The result is score hash times 31 plus liveId hash; with score hash s and liveId "a" (hash
    // 97), it is s*31 + 97.
    int result = (scoreValue != null ? scoreValue.hashCode() : 0) * 31;
    String liveIdValue = this.liveId;
    return result + (liveIdValue != null ? liveIdValue.hashCode() : 0);
  }

  /**
   * Holds no members; the static Companion field is built through the public marker constructor.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
