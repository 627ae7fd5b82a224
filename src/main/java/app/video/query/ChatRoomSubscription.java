/*
 * Describes a GraphQL subscription, built on Apollo types, that carries chat messages for one
 * room. It holds the room id, the subscription text, the operation name and the variables sent
 * with it. Incoming results are read top-down: Data, then SubscribeChat, then its Fragments,
 * ending in the shared GqlChat fragment. Each companion read passes the same reader on and
 * requires a non-null value at every level. Writing retraces the chain through the nested
 * marshaller() methods. Equality and hashing depend only on the room id, which the variables
 * object reads back from the instance each time it is used.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlChat;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatRoomSubscription implements f.a.a.i.t {
    /**
     * The companion holds no state or methods; it is created once here with a null marker
     * argument.
     */
    public static final ChatRoomCompanion Companion = new ChatRoomCompanion(null);
    /**
     * The text declares roomId as a required ID and selects __typename plus the GqlChat fragment
     * on subscribeChat. Its variable and field names must stay in step with the variables writer,
     * Data.fields and the typename field read in SubscribeChat.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("subscription ChatRoom($roomId: ID!) {\n  subscribeChat(roomId: $roomId) {\n    __typename\n    ...GqlChat\n  }\n}\nfragment GqlChat on GQLChat {\n  __typename\n  id\n  message\n  createdAt\n  profile {\n    __typename\n    id\n    name\n    avatar\n  }\n}");
    /**
     * Returns "ChatRoom", the same name the subscription carries in QUERY_DOCUMENT, so both must
     * change together if the operation is renamed.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChatRoom";
        }
    };
    private final String roomId;
    /**
     * Built once per instance in the constructor; transient excludes it from Java serialization,
     * leaving roomId as the only serialized state.
     */
    private final transient f.a.a.i.m_2.b variables;

    public ChatRoomSubscription(String roomId) {
        // A null room id is rejected here, so roomId is non-null for the life of the object and
        // the equality, hashing and variable code can rely on it.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a marshallerCompanion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Writes the room id under the key "roomId" with the ID custom type,
                        // matching $roomId in the document. It reads through getRoomId(), so both
                        // views of the variables report the same value.
                        writer.b("roomId", CustomType.ID, ChatRoomSubscription.this.getRoomId());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // For a subscription on room "r1" this yields {roomId=r1}, the same single value
                // the writer above sends.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("roomId", ChatRoomSubscription.this.getRoomId());
                return map;
            }
        };
    }

    @Override
    public l.h_2 a(boolean z, boolean z2, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Delegates to a shared helper, passing this operation, both flags unchanged and the
        // scalar adapters; this class adds no logic of its own to that step.
        return f.a.a.i.v.h_2.a(this, z, z2, scalarTypeAdapters);
    }

    // Mapper that reads the response into Data
    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
        // A new mapper is created on every call; nothing is cached between calls.
        return new DataMapper.ChatRoom();
    }

    // GraphQL document of this subscription
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast assumes the value came from this operation's mapper; any other response type
        // throws ClassCastException here. postProcess is called, but the cast object itself is
        // what gets returned.
        Data chatData = (Data) data;
        postProcess(chatData);
        return chatData;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Identifier of this operation
    @Override
    public String b() {
        // The literal is fixed and does not depend on roomId, so every instance reports the same
        // value.
        return "10e219c7b506ebc33ce29a14c5236d732c3f430fc780013b6b756456f38ef777";
    }

    @Override
    public boolean equals(Object obj) {
        // Two subscriptions are equal when their room ids are equal, whatever their variables
        // objects are; for example, two new ChatRoomSubscription("r1") compare equal.
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChatRoomSubscription) {
            return Intrinsics.areEqual(this.roomId, ((ChatRoomSubscription) obj).roomId);
        }
        return false;
    }

    /**
     * Returns its argument unchanged. e() calls it on each result but returns its own reference,
     * not this method's return value.
     */
    public Data postProcess(Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        String roomId = this.roomId;
        // Consistent with equals: only roomId is hashed, so equal subscriptions hash alike.
        return roomId != null ? roomId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ChatRoomSubscription(roomId=" + this.roomId + ")";
    }

    /**
     * Holds the subscribeChat result as its __typename and the fragment data; the constructor
     * requires both to be non-null.
     */
    public static final class SubscribeChat {
        private static final f.a.a.i.q[] fields;
        public static final SubscribeChatCompanion Companion = new SubscribeChatCompanion(null);
        private final String typename;
        private final Fragments fragments;

        static {
            // Only fields[0] is used, both when reading the typename and when writing it in
            // marshaller().
            fields = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        }

        public SubscribeChat(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final f.a.a.i.q[] getFields() {
            return fields;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes the typename under fields[0] first, then lets the fragment marshaller write into
         * the same writer, mirroring the read order in SubscribeChatCompanion.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(ChatRoomSubscription.SubscribeChat.getFields()[0], ChatRoomSubscription.SubscribeChat.this.getTypename());
                    ChatRoomSubscription.SubscribeChat.this.getFragments().marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SubscribeChat) {
                SubscribeChat subscribeChat = (SubscribeChat) obj;
                return Intrinsics.areEqual(this.typename, subscribeChat.typename) && Intrinsics.areEqual(this.fragments, subscribeChat.fragments);
            }
            return false;
        }

        public int hashCode() {
            String str = this.typename;
            int fragmentsHash = 0;
            // The hash is computed as 31 * typename hash + fragments hash; for hashes 5 and 2 that
            // gives 157. A null part counts as 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            if (fragments != null) {
                fragmentsHash = fragments.hashCode();
            }
            return hashCode + fragmentsHash;
        }

        public String toString() {
            return "SubscribeChat(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Has no typename of its own; its GqlChat is read from the same reader as the enclosing
         * SubscribeChat.
         */
        public static final class Fragments {
            private static final f.a.a.i.q[] fields;
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            private final GqlChat gqlChat;

            static {
                // This single __typename entry is the key passed to the reader when
                // FragmentsCompanion reads the GqlChat fragment.
                fields = new f.a.a.i.q[]{f.a.a.i.q.g.d("__typename", "__typename", null)};
            }

            public Fragments(GqlChat gqlChat) {
                Intrinsics.checkNotNullParameter(gqlChat, "gqlChat");
                this.gqlChat = gqlChat;
            }

            public static final f.a.a.i.q[] getFields() {
                return fields;
            }

            public final GqlChat getGqlChat() {
                return this.gqlChat;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Delegates to the GqlChat marshaller rather than writing fields itself.
                        writer.g(ChatRoomSubscription.SubscribeChat.Fragments.this.getGqlChat().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return Intrinsics.areEqual(this.gqlChat, ((Fragments) obj).gqlChat);
                }
                return false;
            }

            public int hashCode() {
                GqlChat gqlChat = this.gqlChat;
                if (gqlChat != null) {
                    return gqlChat.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Fragments(gqlChat=" + this.gqlChat + ")";
            }

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments read(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // Reads the fragment through GqlChatReader, keyed by fields[0]. A null result
                    // fails the check below instead of building a Fragments with no chat.
                    Object gqlChat = reader.b(Fragments.fields[0], GqlChatReader.INSTANCE);
                    Intrinsics.checkNotNull(gqlChat);
                    return new Fragments((GqlChat) gqlChat);
                }
            }
        }

        public static final class SubscribeChatCompanion {
            private SubscribeChatCompanion() {
            }

            public SubscribeChatCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final SubscribeChat read(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // The typename is taken first, then Fragments reads from the same reader; a null
                // typename throws at the check.
                String typename = reader.i(SubscribeChat.fields[0]);
                Intrinsics.checkNotNull(typename);
                return new SubscribeChat(typename, Fragments.Companion.read(reader));
            }
        }
    }

    /**
     * Root of a subscription result: wraps the required subscribeChat object and is what e() casts
     * and returns.
     */
    public static final class Data implements f.a.a.i.m_2.a {
        private static final f.a.a.i.q[] fields;
        public static final DataCompanion Companion = new DataCompanion(null);
        private final SubscribeChat subscribeChat;

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Entry point for reading a result: reads subscribeChat with SubscribeChatReader under
             * fields[0] and throws if it comes back null.
             */
            public final Data read(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object subscribeChat = reader.d(Data.fields[0], SubscribeChatReader.INSTANCE);
                Intrinsics.checkNotNull(subscribeChat);
                return new Data((SubscribeChat) subscribeChat);
            }
        }

        static {
            // Declares subscribeChat with a roomId argument whose value refers to the variable
            // named roomId, as {roomId={kind=Variable, variableName=roomId}}. This matches the key
            // used by the variables map.
            fields = new f.a.a.i.q[]{f.a.a.i.q.g.g("subscribeChat", "subscribeChat", kotlin.z.h0.e(kotlin.u.a("roomId", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "roomId")))), false, null)};
        }

        public Data(SubscribeChat subscribeChat) {
            Intrinsics.checkNotNullParameter(subscribeChat, "subscribeChat");
            this.subscribeChat = subscribeChat;
        }

        public static final f.a.a.i.q[] getFields() {
            return fields;
        }

        public final SubscribeChat getSubscribeChat() {
            return this.subscribeChat;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes subscribeChat under fields[0] through its nested marshaller, the
                    // reverse of DataCompanion.read.
                    writer.c(ChatRoomSubscription.Data.getFields()[0], ChatRoomSubscription.Data.this.getSubscribeChat().marshaller());
                }
            };
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Data) {
                return Intrinsics.areEqual(this.subscribeChat, ((Data) obj).subscribeChat);
            }
            return false;
        }

        public int hashCode() {
            SubscribeChat subscribeChat = this.subscribeChat;
            if (subscribeChat != null) {
                return subscribeChat.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Data(subscribeChat=" + this.subscribeChat + ")";
        }
    }

    public static final class ChatRoomCompanion {
        private ChatRoomCompanion() {
        }

        public ChatRoomCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
