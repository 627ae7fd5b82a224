/*
 * Builds the AddComment GraphQL mutation from a video id and a message, and turns the server reply
 * into typed objects. The variables object passes those two values to a writer and also exposes
 * them as an ordered map. Reading runs down a fixed chain: ResponseMapper hands the reader to
 * Data's companion, which reads addComment through AddCommentReader, which reads __typename and
 * then the GqlComment fragment through GqlCommentReader. Marshallers hand a writer down the same
 * chain, from Data to AddComment to Fragments to GqlComment.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlComment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Add comment on video.
 */
public final class AddCommentMutation implements f.a.a.i.l_2 {
  public static final MutationCompanion Companion = new MutationCompanion(null);

  /**
   * Returned by b(). It is a literal constant and is not derived from QUERY_DOCUMENT at runtime,
   * so editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "5f89ac4ee59c6448640ced90923621eb4cde12b1993dcd56f4d8cb304a8e2e1e";

  /**
   * Returned by d(). The mutation takes two required variables, $videoId of type ID! and $message
   * of type String!. It selects the new comment through GqlComment, which spreads GqlProfile for
   * authors and GqlReplyComment for replies. Replies are capped at 30 per page, with total and
   * nextCursor selected alongside. Every fragment it uses is defined inside this same string.
   */
  private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a(
        "mutation AddComment($videoId: ID!, $message: String!) {\n"
        + "  addComment(videoId: $videoId, message: $message) {\n"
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
        + "}"
  );

  /**
   * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddComment";
    }
  };

  private final String videoId;

  private final String message;

  /**
   * Built once in the constructor and returned by f(). It reads this instance's final video id and
   * message, so the two can never drift apart.
   */
  private final transient f.a.a.i.m_2.b variables;

  /**
   * Kotlin's null checks throw before any field is set, so a built mutation never holds a null
   * video id or message.
   */
  public AddCommentMutation(String videoId, String message) {
    Intrinsics.checkNotNullParameter(videoId, "videoId");
    Intrinsics.checkNotNullParameter(message, "message");
    this.videoId = videoId;
    this.message = message;
    variables = new f.a.a.i.m_2.b() {
      @Override
      public f.a.a.i.v.f_2 b() {
        return new f.a.a.i.v.f_2() {
          @Override
          public void a(f.a.a.i.v.g_2 writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // The video id goes out with CustomType.ID, matching its declared ID! type, while the
            // message is passed as a plain string.
            writer.b("videoId", CustomType.ID, getVideoId());
            writer.c("message", getMessage());
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // A LinkedHashMap keeps insertion order, so the map always lists videoId before message,
        // the same order as the declared variables.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("videoId", videoId);
        map.put("message", message);
        return map;
      }
    };
  }

  public String getVideoId() {
    return videoId;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public l.h_2 a(boolean firstFlag, boolean secondFlag, f.a.a.i.s scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return f.a.a.i.v.h_2.a(this, firstFlag, secondFlag, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(f.a.a.i.m_2.a data) {
    return processData((AddCommentMutation.Data) data);
  }

  public AddCommentMutation.Data processData(AddCommentMutation.Data data) {
    return data;
  }

  @Override
  public f.a.a.i.m_2.b f() {
    return variables;
  }

  @Override
  public f.a.a.i.v.m_2<AddCommentMutation.Data> c() {
    return new ResponseMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String toString() {
    return "AddCommentMutation(videoId=" + videoId + ", message=" + message + ")";
  }

  @Override
  public boolean equals(Object o1) {
    if (this != o1) {
      if (o1 instanceof AddCommentMutation) {
        AddCommentMutation other = (AddCommentMutation) o1;
        if (Intrinsics.areEqual(this.videoId, other.videoId) && Intrinsics.areEqual(this.message, other.message)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = videoId != null ? videoId.hashCode() : 0;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  /**
   * Root of the reply. Its addComment may be null, because neither the constructor nor
   * DataCompanion.map checks it.
   */
  public static final class Data implements f.a.a.i.m_2.a {
    public static final DataCompanion Companion = new DataCompanion(null);

    private static final f.a.a.i.q[] fields;

    private final AddCommentMutation.AddComment addComment;

    public Data(AddCommentMutation.AddComment addComment) {
      this.addComment = addComment;
    }

    public AddCommentMutation.AddComment getAddComment() {
      return addComment;
    }

    @Override
    public f.a.a.i.v.n_2 a() {
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // When addComment is null, null is passed in place of a marshaller, so a Data with no
          // result can still be written.
          writer.c(getFields()[0], addComment != null
              ? addComment.marshaller() : null);
        }
      };
    }

    public static final f.a.a.i.q[] getFields() {
      return fields;
    }

    @Override
    public String toString() {
      return "Data(addComment=" + addComment + ")";
    }

    @Override
    public boolean equals(Object o1) {
      if (this != o1) {
        if (o1 instanceof Data) {
          Data other = (Data) o1;
          if (Intrinsics.areEqual(this.addComment, other.addComment)) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = addComment != null ? addComment.hashCode() : 0;
      return result;
    }

    public static final class DataCompanion {
      private DataCompanion() {
      }

      public DataCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public AddCommentMutation.Data map(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads the field described by fields[0] and delegates the nested object to
        // AddCommentReader. Unlike in AddComment and Fragments, no null check follows.
        AddCommentMutation.AddComment addComment =
                reader.d(Data.getFields()[0], AddCommentReader.INSTANCE);
        return new Data(addComment);
      }
    }

    static {
      // The single descriptor for addComment. Its argument map binds videoId and message to the
      // operation variables of the same names, mirroring the call in QUERY_DOCUMENT.
      fields = new f.a.a.i.q[] {
        f.a.a.i.q.g.g("addComment", "addComment", kotlin.z.h0.k(kotlin.u.a("videoId",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "videoId"))), kotlin.u.a("message",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "message")))), true, null)
      };
    }
  }

  /**
   * The addComment object: its __typename plus the fragment data it carries. The constructor
   * rejects null for either.
   */
  public static final class AddComment {
    public static final AddCommentCompanion Companion = new AddCommentCompanion(null);

    private static final f.a.a.i.q[] fields;

    private final String typename;

    private final AddCommentMutation.AddComment.Fragments fragments;

    public AddComment(String typename, AddCommentMutation.AddComment.Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public AddCommentMutation.AddComment.Fragments getFragments() {
      return fragments;
    }

    public String getTypename() {
      return typename;
    }

    public f.a.a.i.v.n_2 marshaller() {
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // The type name is handed over first through fields[0], then the fragment marshaller
          // runs on the same writer, mirroring the read order in map.
          writer.f(getFields()[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    public static final f.a.a.i.q[] getFields() {
      return fields;
    }

    @Override
    public String toString() {
      return "AddComment(__typename=" + typename + ", fragments=" + fragments + ")";
    }

    @Override
    public boolean equals(Object o1) {
      if (this != o1) {
        if (o1 instanceof AddCommentMutation.AddComment) {
          AddCommentMutation.AddComment other = (AddCommentMutation.AddComment) o1;
          if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.fragments, other.fragments)) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = typename != null ? typename.hashCode() : 0;
      result = 31 * result + (fragments != null ? fragments.hashCode() : 0);
      return result;
    }

    public static final class AddCommentCompanion {
      private AddCommentCompanion() {
      }

      public AddCommentCompanion(DefaultConstructorMarker marker) {
        this();
      }

      public AddCommentMutation.AddComment map(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The type name is read before the fragments, from the same reader. checkNotNull throws if
        // it is missing, so a reply without __typename fails here instead of yielding an
        // AddComment with a null name.
        String typename = reader.i(AddComment.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        AddCommentMutation.AddComment.Fragments fragments = AddCommentMutation.AddComment.Fragments.Companion
                .map(reader);
        return new AddComment(typename, fragments);
      }
    }

    static {
      // Only index 0 of this array is used in this file, by map and by the marshaller.
      fields = new f.a.a.i.q[] {
        f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
        f.a.a.i.q.g.h("__typename", "__typename", null, false, null)
      };
    }

    public static final class Fragments {
      public static final FragmentsCompanion Companion = new FragmentsCompanion(null);

      private static final f.a.a.i.q[] fields;

      private final GqlComment gqlComment;

      public Fragments(GqlComment gqlComment) {
        Intrinsics.checkNotNullParameter(gqlComment, "gqlComment");
        this.gqlComment = gqlComment;
      }

      public GqlComment getGqlComment() {
        return gqlComment;
      }

      public f.a.a.i.v.n_2 marshaller() {
        return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // Hands the GqlComment's own marshaller to the writer; this level names no field of
            // its own.
            writer.g(gqlComment.marshaller());
          }
        };
      }

      public static final f.a.a.i.q[] getFields() {
        return fields;
      }

      @Override
      public String toString() {
        return "Fragments(gqlComment=" + gqlComment + ")";
      }

      @Override
      public boolean equals(Object o1) {
        if (this != o1) {
          if (o1 instanceof AddCommentMutation.AddComment.Fragments) {
            AddCommentMutation.AddComment.Fragments other = (AddCommentMutation.AddComment.Fragments) o1;
            if (Intrinsics.areEqual(this.gqlComment, other.gqlComment)) {
              return true;
            }
            return false;
          }
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        int result = gqlComment != null ? gqlComment.hashCode() : 0;
        return result;
      }

      public static final class FragmentsCompanion {
        private FragmentsCompanion() {
        }

        public FragmentsCompanion(DefaultConstructorMarker marker) {
          this();
        }

        public AddCommentMutation.AddComment.Fragments map(f.a.a.i.v.o reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // Reads through GqlCommentReader using fields[0] and requires a non-null result before
          // the cast, so a missing fragment throws instead of building Fragments.
          Object object0 = reader.b(Fragments.getFields()[0], GqlCommentReader.INSTANCE);
          Intrinsics.checkNotNull(object0);
          GqlComment gqlComment = (GqlComment) object0;
          return new Fragments(gqlComment);
        }
      }

      static {
        fields = new f.a.a.i.q[] {
          f.a.a.i.q.g.d("__typename", "__typename", null)
        };
      }
    }
  }

  /**
   * Stateless. The public constructor ignores its marker and only forwards to the private one,
   * which is how Companion is created with null.
   */
  public static final class MutationCompanion {
    private MutationCompanion() {
    }

    public MutationCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
