/*
 * Describes the ReplyComment GraphQL mutation for the Apollo client. Each instance holds a
 * commentId and a message, both always sent as variables, and supplies the mutation text, the
 * operation name and a reader for the reply. Data.Companion.read reads an optional replyComment.
 * ReplyComment.Companion.read takes its __typename and then, from the same reader, has
 * Fragments.Companion.read build the GqlReplyComment fragment. The marshallers mirror this path:
 * ReplyComment writes __typename and then lets the fragment write its own fields into the same
 * writer. Field tables are static per class, and the variables object is made once in the
 * constructor.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlReplyComment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ReplyCommentMutation implements f.a.a.i.l_2 {
  public static final ReplyCommentMutationCompanion Companion = new ReplyCommentMutationCompanion();
  
  /**
   * The text carries both fragment definitions, GqlReplyComment and the GqlProfile it spreads, so
   * every fragment the mutation uses is sent with it.
   */
  private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("mutation ReplyComment($commentId: ID!, $message: String!) {\n  replyComment(commentId: $commentId, message: $message) {\n    __typename\n    ...GqlReplyComment\n  }\n}\nfragment GqlReplyComment on GQLReplyComment {\n  __typename\n  id\n  profile {\n    __typename\n    ...GqlProfile\n  }\n  message\n  createdAt\n  isRemoved\n}\nfragment GqlProfile on GQLProfile {\n  __typename\n  id\n  name\n  avatar\n  gender\n  age\n}");
  
  private static final OperationName OPERATION_NAME;
  
  private final String commentId;
  
  private final String message;
  
  /**
   * Per-instance variables view, which reads the fields through the getters. It is transient and
   * left out of equals and hashCode.
   */
  private final transient f.a.a.i.m_2.b variables;
  
  static {
    OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
          return "ReplyComment";
        }
      };
  }
  
  public ReplyCommentMutation(String commentId, String message) {
    this.commentId = commentId;
    this.message = message;
    this.variables = new f.a.a.i.m_2.b() {
        @Override
        public f.a.a.i.v.f_2 b() {
          return new f.a.a.i.v.f_2() {
              @Override
              public void a(f.a.a.i.v.g_2 writer) {
                // commentId is written with CustomType.ID, while message uses the plain string
                // call. The map form below holds both raw values.
                writer.b("commentId", CustomType.ID, ReplyCommentMutation.this.getCommentId());
                writer.c("message", ReplyCommentMutation.this.getMessage());
              }
            };
        }
        
        @Override
        public Map<String, Object> c() {
          // Insertion order is commentId, then message, matching the writer. The map always has
          // two entries, unlike GetSsoTokenQuery, where redirectUrl can be left out.
          LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
          linkedHashMap.put("commentId", ReplyCommentMutation.this.getCommentId());
          linkedHashMap.put("message", ReplyCommentMutation.this.getMessage());
          return linkedHashMap;
        }
      };
  }
  
  @Override
  public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
    // Delegates to the shared helper with this operation and the arguments unchanged.
    return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public f.a.a.i.v.m_2<Data> c() {
    // The Data this reader returns may hold a null replyComment, because Data.Companion.read does
    // not check it.
    return new f.a.a.i.v.m_2<Data>() {
        @Override
        public Data a(f.a.a.i.v.o responseReader) {
          return Data.Companion.read(responseReader);
        }
      };
  }
  
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public Object e(f.a.a.i.m_2.a data) {
    // Any other data type fails the cast; adapt returns its argument, so the same object comes
    // back.
    Data result = (Data)data;
    adapt(result);
    return result;
  }
  
  @Override
  public f.a.a.i.m_2.b f() {
    return this.variables;
  }
  
  public final String getCommentId() {
    return this.commentId;
  }
  
  public final String getMessage() {
    return this.message;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public String b() {
    return "d63478accecc654e0b4b84605c53c8c464fad316717e040954e2620555a3846d";
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ReplyCommentMutation) {
        ReplyCommentMutation mutation = (ReplyCommentMutation)other;
        // Equality uses only commentId and message.
        if (Objects.equals(this.commentId, mutation.commentId) && Objects.equals(this.message, mutation.message))
          return true; 
      }  
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    int result;
    String str2 = this.commentId;
    if (str2 != null) {
      result = str2.hashCode();
    } else {
      result = 0;
    } 
    // Example: commentId "a" (97) and message "b" (98) give 97*31 + 98 = 3105; two nulls give 0.
    result *= 31;
    String str1 = this.message;
    int messageHash = 0;
    if (str1 != null)
      messageHash = str1.hashCode(); 
    return result + messageHash;
  }
  
  public Data adapt(Data data) {
    return data;
  }
  
  @Override
  public String toString() {
    return "ReplyCommentMutation(commentId=" + this.commentId + ", message=" + this.message + ")";
  }
  
  public static final class ReplyCommentMutationCompanion {
    private ReplyCommentMutationCompanion() {}
  }
  
  public static final class Data implements f.a.a.i.m_2.a {
    public static final DataCompanion Companion;
    
    private static final f.a.a.i.q[] RESPONSE_FIELDS;
    
    private final ReplyComment replyComment;
    
    static {
      // Companion is assigned first in the static block, then RESPONSE_FIELDS is built.
      Companion = new DataCompanion();
      // Argument map for replyComment: commentId and message each point to a Variable entry that
      // names the operation variable of the same name.
      Map<String, Object> map = kotlin.z.h0.k(kotlin.u.a("commentId", 
            kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "commentId"))), kotlin.u.a("message", 
            kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "message"))));
      RESPONSE_FIELDS = new f.a.a.i.q[] { f.a.a.i.q.g.g("replyComment", "replyComment", map, true, null) };
    }
    
    public Data(ReplyComment replyComment) {
      this.replyComment = replyComment;
    }
    
    public static final f.a.a.i.q[] getResponseFields() {
      return RESPONSE_FIELDS;
    }
    
    @Override
    public f.a.a.i.v.n_2 a() {
      return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            f.a.a.i.q field = Data.getResponseFields()[0];
            ReplyComment comment = Data.this.getReplyComment();
            // the reply may be absent, the field is optional
            writer.c(field, comment != null ? comment.marshaller() : null);
          }
        };
    }
    
    public final ReplyComment getReplyComment() {
      return this.replyComment;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Data) {
          Data data = (Data)other;
          if (Objects.equals(this.replyComment, data.replyComment))
            return true; 
        }  
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {
      ReplyComment comment = this.replyComment;
      return (comment != null) ? comment.hashCode() : 0;
    }
    
    @Override
    public String toString() {
      return "Data(replyComment=" + this.replyComment + ")";
    }
    
    public static final class DataCompanion {
      private DataCompanion() {}
      
      public final Data read(f.a.a.i.v.o reader) {
        // There is no null check, so a missing replyComment yields a Data holding null. The
        // marshaller, equals, hashCode and toString all accept that.
        ReplyComment replyComment = reader.d(Data.getResponseFields()[0], nestedReader -> ReplyComment.Companion.read(nestedReader));
        return new Data(replyComment);
      }
    }
  }
  
  public static final class ReplyComment {
    public static final ReplyCommentCompanion Companion;
    
    private static final f.a.a.i.q[] RESPONSE_FIELDS;
    
    private final String typename;
    
    private final Fragments fragments;
    
    static {
      Companion = new ReplyCommentCompanion();
      // Both entries are __typename fields, and read() and marshaller() use only index 0.
      RESPONSE_FIELDS = new f.a.a.i.q[] { f.a.a.i.q.g.h("__typename", 
            "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null) };
    }
    
    public ReplyComment(String typename, Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }
    
    public static final f.a.a.i.q[] getResponseFields() {
      return RESPONSE_FIELDS;
    }
    
    public final f.a.a.i.v.n_2 marshaller() {
      return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            writer.f(ReplyComment.getResponseFields()[0], ReplyComment.this.getTypename());
            // The fragment's marshaller is run on the same writer, right after __typename is
            // written.
            ReplyComment.this.getFragments().marshaller().a(writer);
          }
        };
    }
    
    public final Fragments getFragments() {
      return this.fragments;
    }
    
    public final String getTypename() {
      return this.typename;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ReplyComment) {
          ReplyComment comment = (ReplyComment)other;
          if (Objects.equals(this.typename, comment.typename) && Objects.equals(this.fragments, comment.fragments))
            return true; 
        }  
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {
      String str = this.typename;
      int b = 0;
      int i;
      if (str != null) {
        i = str.hashCode();
      } else {
        i = 0;
      } 
      // Example: typename "a" with null fragments gives 97*31 + 0 = 3007.
      i = i * 31;
      Fragments fragments = this.fragments;
      if (fragments != null)
        b = fragments.hashCode(); 
      return i + b;
    }
    
    @Override
    public String toString() {
      return "ReplyComment(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }
    
    /**
     * Holds the GqlReplyComment fragment, which is read from the same reader as the enclosing
     * ReplyComment.
     */
    public static final class Fragments {
      public static final FragmentsCompanion Companion;
      
      private static final f.a.a.i.q[] RESPONSE_FIELDS;
      
      private final GqlReplyComment gqlReplyComment;
      
      static {
        Companion = new FragmentsCompanion();
        // Single entry keyed by __typename, which read() passes to reader.b.
        RESPONSE_FIELDS = new f.a.a.i.q[] { f.a.a.i.q.g.d("__typename", "__typename", null) };
      }
      
      public Fragments(GqlReplyComment gqlReplyComment) {
        this.gqlReplyComment = gqlReplyComment;
      }
      
      public static final f.a.a.i.q[] getResponseFields() {
        return RESPONSE_FIELDS;
      }
      
      public final f.a.a.i.v.n_2 marshaller() {
        return new f.a.a.i.v.n_2() {
            @Override
            public void a(f.a.a.i.v.p writer) {
              // All writing is delegated to the fragment's marshaller. gqlReplyComment must be
              // non-null, and read() guarantees that.
              writer.g(Fragments.this.getGqlReplyComment().marshaller());
            }
          };
      }
      
      public final GqlReplyComment getGqlReplyComment() {
        return this.gqlReplyComment;
      }
      
      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof Fragments) {
            Fragments fragments = (Fragments)other;
            if (Objects.equals(this.gqlReplyComment, fragments.gqlReplyComment))
              return true; 
          }  
          return false;
        }
        return true;
      }
      
      @Override
      public int hashCode() {
        GqlReplyComment gqlReplyComment = this.gqlReplyComment;
        return (gqlReplyComment != null) ? gqlReplyComment.hashCode() : 0;
      }
      
      @Override
      public String toString() {
        return "Fragments(gqlReplyComment=" + this.gqlReplyComment + ")";
      }
      
      public static final class FragmentsCompanion {
        private FragmentsCompanion() {}
        
        public final Fragments read(f.a.a.i.v.o reader) {
          // The fragment is parsed by GqlReplyComment.Companion.invoke, and requireNonNull throws
          // NullPointerException on a null result, so a Fragments built here always holds a
          // fragment.
          GqlReplyComment comment = reader.b(Fragments.getResponseFields()[0], nestedReader -> GqlReplyComment.Companion.invoke(nestedReader));
          Objects.requireNonNull(comment);
          return new Fragments(comment);
        }
      }
    }
    
    public static final class ReplyCommentCompanion {
      private ReplyCommentCompanion() {}
      
      public final ReplyComment read(f.a.a.i.v.o reader) {
        // __typename is read first, and a missing value throws NullPointerException before the
        // fragment is read.
        String typename = reader.i(ReplyComment.getResponseFields()[0]);
        Objects.requireNonNull(typename);
        // The same reader is passed on, not a nested one, so the fragment's fields come from the
        // replyComment object itself.
        Fragments fragments = Fragments.Companion.read(reader);
        return new ReplyComment(typename, fragments);
      }
    }
  }
}
