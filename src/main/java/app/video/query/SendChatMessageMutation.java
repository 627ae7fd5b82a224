/*
 * Builds a GraphQL mutation that sends a chat message to a room, with roomId and message as its
 * variables, and turns the reply into typed objects. The constructor stores both strings and
 * builds one variables object that reads them back through the getters; the other overrides hand
 * out the query text, the operation name, a fixed hex string and a response mapper. The reply is
 * nested as Data, which holds a nullable SendChatMessage, which holds its __typename and a
 * Fragments wrapper around a GqlChat. Each nested type has a companion read that walks the reply
 * top-down and a marshaller that writes the same fields back in the same order.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlChat;
import f.a.a.i.l_2;
import f.a.a.i.m_2;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.k_2;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.u;
import kotlin.z.h0;

/**
 * Equality and hashing use only roomId and message, so two mutations built from the same strings
 * are interchangeable.
 */
public final class SendChatMessageMutation implements l_2 {
  public static final SendChatMessageMutationCompanion Companion = new SendChatMessageMutationCompanion(null);

  /**
   * The text declares the mutation and the GqlChat fragment it spreads, which selects id, message,
   * createdAt and a profile with id, name and avatar; it is passed through k_2.a once when the
   * class loads.
   */
  private static final String QUERY_DOCUMENT = k_2.a("mutation SendChatMessage($roomId: ID!, $message: String!) {\n  sendChatMessage(roomId: $roomId, message: $message) {\n    __typename\n    ...GqlChat\n  }\n}\nfragment GqlChat on GQLChat {\n  __typename\n  id\n  message\n  createdAt\n  profile {\n    __typename\n    id\n    name\n    avatar\n  }\n}");

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the name after the mutation keyword in QUERY_DOCUMENT.
      return "SendChatMessage";
    }
  };

  private final String roomId;

  private final String message;

  /**
   * Transient, so Java serialization skips it; it is built in the constructor and reads the final
   * fields through the getters, so it always reflects the values given at construction.
   */
  private final transient m_2.b variables;

  public SendChatMessageMutation(String roomId, String message) {
    // Both checks run before any field is set, so a null roomId or message throws and no instance
    // exists.
    Intrinsics.checkNotNullParameter(roomId, "roomId");
    Intrinsics.checkNotNullParameter(message, "message");
    this.roomId = roomId;
    this.message = message;
    variables = new m_2.b() {
      @Override
      public f_2 b() {
        return new f_2() {
          @Override
          public void a(g_2 writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // roomId is written with CustomType.ID to match its ID! type in the query, while
            // message is written as a plain string, matching String!.
            writer.b("roomId", CustomType.ID, getRoomId());
            writer.c("message", getMessage());
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // LinkedHashMap keeps insertion order, so the map always yields roomId first and then
        // message.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("roomId", getRoomId());
        linkedHashMap.put("message", getMessage());
        return linkedHashMap;
      }
    };
  }

  @Override
  public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, s scalarTypeAdapters) {
    // Only scalarTypeAdapters is checked; the two flags and this operation are passed to h_2.a
    // unchanged.
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public f.a.a.i.v.m_2<Data> c() {
    return new ResponseMapper.SendChatMessage();
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data e(m_2.a response) {
    // The response must already be a Data, or the cast throws ClassCastException; processData then
    // returns it as is.
    return processData((Data) response);
  }

  @Override
  public m_2.b f() {
    return variables;
  }

  public final String getMessage() {
    return message;
  }

  public final String getRoomId() {
    return roomId;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    // A fixed 64-character hex string that does not depend on roomId or message.
    return "d28162cb2a7a8749d98d5080b6104cfac65fdbd05437002a0f0910b2d6ffd1c0";
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      return other instanceof SendChatMessageMutation && Intrinsics.areEqual(this.roomId, ((SendChatMessageMutation) other).roomId) && Intrinsics.areEqual(this.message, ((SendChatMessageMutation) other).message);
    }

    return true;
  }

  @Override
  public int hashCode() {
    Object roomId = this.roomId;

    // Null fields count as 0; for example, roomId "a" (hash 97) and message "b" (hash 98) give 97
    // * 31 + 98 = 3105.
    int result = (roomId != null ? roomId.hashCode() : 0) * 31;
    Object message = this.message;

    result = result + (message != null ? message.hashCode() : 0);
    return result;
  }

  /**
   * Identity step that e passes every response through; the result is the same object it was
   * given.
   */
  public Data processData(Data data) {
    return data;
  }

  @Override
  public String toString() {
    return "SendChatMessageMutation(roomId=" + this.roomId + ", message=" + this.message + ")";
  }

  /**
   * The sendChatMessage result object: its GraphQL type name plus the GqlChat fragment data.
   */
  public static final class SendChatMessage {
    public static final SendChatMessageCompanion Companion = new SendChatMessageCompanion(null);

    private static final q[] RESPONSE_FIELDS = new q[] {q.g.h("__typename", "__typename", null, false, null), q.g.h("__typename", "__typename", null, false, null)};

    private final String typename;

    private final Fragments fragments;

    public SendChatMessage(String typename, Fragments fragments) {
      // The error names "__typename" so a failure points at the GraphQL field, not at the Java
      // parameter.
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final q[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    public final Fragments getFragments() {
      return fragments;
    }

    public final String getTypename() {
      return typename;
    }

    public final n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // The type name goes out first under entry 0 and the fragment fields follow, the same
          // order read uses.
          writer.f(SendChatMessage.RESPONSE_FIELDS[0], SendChatMessage.this.getTypename());
          SendChatMessage.this.getFragments().marshaller().a(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        // Compares by typename and fragments, so equal fragment contents make two results equal.
        return other instanceof SendChatMessage && Intrinsics.areEqual(this.typename, ((SendChatMessage) other).typename) && Intrinsics.areEqual(this.fragments, ((SendChatMessage) other).fragments);
      }

      return true;
    }

    @Override
    public int hashCode() {
      Object typename = this.typename;

      int result = (typename != null ? typename.hashCode() : 0) * 31;
      Object fragments = this.fragments;

      result = result + (fragments != null ? fragments.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "SendChatMessage(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }


    public static final class SendChatMessageCompanion  {
            private SendChatMessageCompanion() {
            }

            public final  SendChatMessage read(o reader) {
              Intrinsics.checkNotNullParameter(reader, "reader");
              String typename = reader.i(SendChatMessage.RESPONSE_FIELDS[0]);
              // Throws NullPointerException when the reply has no __typename, so a SendChatMessage
              // is never built without one.
              Intrinsics.checkNotNull(typename);
              // Fragments are read from the same reader, so GqlChat fields come from the same
              // object as __typename.
              Fragments fragments = Fragments.Companion.read(reader);
              return new SendChatMessage(typename, fragments);
            }

            // Marker constructor used to create the static Companion instance
            public SendChatMessageCompanion(DefaultConstructorMarker marker) {
              this();
            }
          }

    public static final class Fragments {
      public static final FragmentsCompanion Companion = new FragmentsCompanion(null);

      /**
       * A single entry through which read pulls the GqlChat fragment.
       */
      private static final q[] RESPONSE_FIELDS = new q[] {q.g.d("__typename", "__typename", null)};

      private final GqlChat gqlChat;

      public Fragments(GqlChat gqlChat) {
        Intrinsics.checkNotNullParameter(gqlChat, "gqlChat");
        this.gqlChat = gqlChat;
      }

      public static final q[] getResponseFields() {
        return RESPONSE_FIELDS;
      }

      public final GqlChat getGqlChat() {
        return gqlChat;
      }

      public final n_2 marshaller() {
        return new n_2() {
          @Override
          public void a(p writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // The GqlChat marshaller is handed to the writer with no field of its own, so its
            // fields land beside __typename rather than under a nested key.
            writer.g(getGqlChat().marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          return other instanceof Fragments && Intrinsics.areEqual(this.gqlChat, ((Fragments) other).gqlChat);
        }

        return true;
      }

      @Override
      public int hashCode() {
        return this.gqlChat != null ? this.gqlChat.hashCode() : 0;
      }

      @Override
      public String toString() {
        return "Fragments(gqlChat=" + this.gqlChat + ")";
      }


      public static final class FragmentsCompanion  {
              private FragmentsCompanion() {
              }

              public final  Fragments read(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The lambda turns the reader it is given into a GqlChat; whatever reader.b
                // returns is then checked and cast.
                Object value = reader.b(Fragments.RESPONSE_FIELDS[0], fragmentReader -> {
                  Intrinsics.checkNotNullParameter(fragmentReader, "reader");
                  return GqlChat.Companion.read(fragmentReader);
                });

                // A missing fragment throws here, which keeps the non-null check in the Fragments
                // constructor from being the first failure.
                Intrinsics.checkNotNull(value);
                GqlChat gqlChat = (GqlChat) value;
                return new Fragments(gqlChat);
              }

              // Marker constructor used to create the static Companion instance
              public FragmentsCompanion(DefaultConstructorMarker marker) {
                this();
              }
            }
    }
  }

  /**
   * Top-level reply; sendChatMessage may be null, since neither the constructor nor read checks
   * it.
   */
  public static final class Data implements m_2.a {
    public static final DataCompanion Companion = new DataCompanion(null);

    /**
     * The field is read under the key sendChatMessage, and its two arguments point at the roomId
     * and message variables by name rather than holding their values.
     */
    private static final q[] RESPONSE_FIELDS = new q[] {q.g.g("sendChatMessage", "sendChatMessage", h0.k(u.a("roomId", h0.k(u.a("kind", "Variable"), u.a("variableName", "roomId"))), u.a("message", h0.k(u.a("kind", "Variable"), u.a("variableName", "message")))), true, null)};

    private final SendChatMessage sendChatMessage;

    public Data(SendChatMessage sendChatMessage) {
      this.sendChatMessage = sendChatMessage;
    }

    public static final q[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          q field = Data.RESPONSE_FIELDS[0];
          SendChatMessage sendChatMessage = getSendChatMessage();
          // A null result is written as a null marshaller rather than skipped, so the field stays
          // present in the output.
          writer.c(field, sendChatMessage != null ? sendChatMessage.marshaller() : null);
        }
      };
    }

    public final SendChatMessage getSendChatMessage() {
      return sendChatMessage;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        return other instanceof Data && Intrinsics.areEqual(this.sendChatMessage, ((Data) other).sendChatMessage);
      }

      return true;
    }

    @Override
    public int hashCode() {
      SendChatMessage sendChatMessage = this.sendChatMessage;
      // Hashes to 0 when the reply held no sendChatMessage, the same value any other empty Data
      // gives.
      return sendChatMessage != null ? sendChatMessage.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(sendChatMessage=" + this.sendChatMessage + ")";
    }


    public static final class DataCompanion {
            private DataCompanion() {
            }

            public final  Data read(o reader) {
              Intrinsics.checkNotNullParameter(reader, "reader");
              // The nested read runs only through the lambda; its result is kept without a null
              // check.
              SendChatMessage sendChatMessage = reader.d(Data.RESPONSE_FIELDS[0], objectReader -> {
                Intrinsics.checkNotNullParameter(objectReader, "reader");
                return SendChatMessage.Companion.read(objectReader);
              });

              // The null check is skipped here, unlike the __typename and fragment reads, so a
              // Data with no sendChatMessage is valid.
              return new Data(sendChatMessage);
            }

            // Marker constructor used to create the static Companion instance
            public DataCompanion(DefaultConstructorMarker marker) {
              this();
            }
          }
  }

  /**
   * Holds no state or methods; it exists only as the static Companion instance.
   */
  public static final class SendChatMessageMutationCompanion  {
          private SendChatMessageMutationCompanion() {
          }

          // Marker constructor used to create the static Companion instance
          public SendChatMessageMutationCompanion(DefaultConstructorMarker marker) {
            this();
          }
        }
}
