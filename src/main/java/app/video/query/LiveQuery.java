/*
 * Builds the GraphQL query named Live for a single id and maps its response into a tree of
 * immutable value objects: Data holds an optional Live, Live holds an optional Player plus a
 * GqlLive fragment, and Player holds a GqlPlayer fragment. Parsing runs top-down from LiveMapper
 * through Data.Companion.parse, which reads the live field and passes a nested reader to
 * Live.Companion.parse, which in turn parses the player and its fragments. Data, Live and Player
 * read and write through the same entries of their static FIELDS arrays, so a change to an entry
 * affects both directions. The single id feeds the variables in two forms, a writer callback and
 * an ordered map, and it is the only state used by equals, hashCode and toString.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlLive;
import com.elbelia.tv.fragment.GqlPlayer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance per requested id; all fields are final, and the variables object is built once in
 * the constructor.
 */
public final class LiveQuery implements f.a.a.i.o {
    public final static Companion Companion = new Companion();

    /**
     * Every fragment spread in this document is defined in the same string, including nested ones
     * such as GqlProfile, GqlRestricted, GqlTelvetec and GqlPlayerSkin. A GraphQL server rejects
     * a document that spreads an undefined fragment. The aliases smallThumbnail and
     * maxResolutionThumbnail are needed because one response key cannot carry the same field with
     * different arguments.
     */
    private final static String query = f.a.a.i.v.k_2.a("query Live($id: ID!) {\n  live(id: $id) {\n    __typename\n    ...GqlLive\n    player {\n      __typename\n      ...GqlPlayer\n    }\n  }\n}\nfragment GqlLive on GQLLive {\n  __typename\n  id\n  title\n  description\n  viewCount\n  totalViewCount\n  isCurrentlyLive\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  program {\n    __typename\n    id\n    name\n  }\n  publishedAt\n  isChatEnabled\n  stickyChat\n  viewToken\n  officialAccountIds\n  isAnonymousChatEnabled\n  anonymousProfile {\n    __typename\n    ...GqlProfile\n  }\n  player {\n    __typename\n    ...GqlRestricted\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  isSpecial\n  isPremiere\n  isScheduleEnabled\n  restrictionList\n}\nfragment GqlProfile on GQLProfile {\n  __typename\n  id\n  name\n  avatar\n  gender\n  age\n}\nfragment GqlRestricted on GQLRestricted {\n  __typename\n  restrictionType\n  data {\n    __typename\n    ... on GQLRestrictedTicketData {\n      actionUrl\n      ticketGroupId\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}\nfragment GqlPlayer on GQLPlayer {\n  __typename\n  ... on GQLBrightcovePlayer {\n    accountId\n    referenceId\n    adsUrl\n    policyKey\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n  ... on GQLElbeliaPlayer {\n    referenceId\n    adsUrl\n    sources {\n      __typename\n      type\n      url\n    }\n    playerSkin {\n      __typename\n      ...GqlPlayerSkin\n    }\n  }\n}\nfragment GqlPlayerSkin on GQLPlayerSkin {\n  __typename\n  trackingUrl\n  progressBarImage\n  progressBarColor\n  progressBarBufferColor\n  progressBarBackgroundColor\n  logoImage\n  logoCTA\n  controlBarAutoHide\n  controlBarAutoHideTime\n  controlBarBackgroundColor\n  brandName\n}");

    /**
     * Shared by every instance, so name() always reports Live, the same name the query text
     * declares.
     */
    private final static OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Live";
        }
    };

    /**
     * The only per-instance input; equality, hashing and printing depend on nothing else, and
     * hashCode maps a null id to 0.
     */
    private final String id;

    /**
     * Marked transient, so it is not part of the serialized form; only the constructor assigns it.
     */
    private final transient f.a.a.i.m_2.b variables;

    public LiveQuery(String id) {
        this.id = id;
        // Both views below call getId() when they run instead of capturing a copy; because id is
        // final, they always see the same value.
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        // Passes the name id, the CustomType.ID scalar and the current id to
                        // writer.b; the name has to match $id in the query text.
                        writer.b("id", CustomType.ID, getId());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps insertion order; with a single entry, new LiveQuery("42")
                // yields {id=42}.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("id", getId());
                return map;
            }
        };
    }

    @Override
    public l.h_2 a(boolean withQueryDocument, boolean withOperationName, f.a.a.i.s scalarTypeAdapters) {
        // The result comes entirely from h_2.a, which receives this query, both flags and the
        // adapters unchanged.
        return f.a.a.i.v.h_2.a(this, withQueryDocument, withOperationName, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        // A fresh mapper on each call; LiveMapper has no fields, so any instance behaves the same.
        return new LiveMapper();
    }

    @Override
    public String d() {
        // Every instance returns the same static document whatever its id; the id reaches the
        // server only through the variables.
        return query;
    }

    @Override
    public Object e(f.a.a.i.m_2.a response) {
        // The cast requires the response to be a Data, such as one built by this query's mapper;
        // any other type throws ClassCastException. The return value of postProcess is not used,
        // so an override can act on data but cannot replace it.
        Data data = (Data) response;
        postProcess(data);
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return variables;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String b() {
        return "6358079e8281fbc577288e5c7aef2a2593758b9428c0570302eb1898b0ed835e";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LiveQuery) {
            LiveQuery that = (LiveQuery)other;
            // Intrinsics.areEqual is null-safe, so two queries that both have a null id count as
            // equal, which agrees with hashCode giving 0 for null.
            return Intrinsics.areEqual(this.id, that.id);
        } else {
            return false;
        }
    }

    /**
     * Hook that e calls before it returns the data; by default it returns its argument unchanged.
     */
    public Data postProcess(Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        var value = this.id;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LiveQuery(id=" + this.id + ")";
    }

    /**
     * Parsed live object: its __typename, an optional player selection, and the GqlLive fragment
     * read from the same object.
     */
    public final static class Live {
        public final static LiveQuery.Live.Companion Companion = new LiveQuery.Live.Companion();

        /**
         * Parse and the marshaller use only indexes 0 and 1, in that order: __typename first, then
         * player, the only entry built with g and flagged true.
         */
        private final static f.a.a.i.q[] FIELDS = {
                f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                f.a.a.i.q.g.g("player", "player", null, true, null),
                f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};

        private final String typename;

        private final LiveQuery.Player player;

        private final LiveQuery.Live.Fragments fragments;

        public Live(String __typename, LiveQuery.Player player, LiveQuery.Live.Fragments fragments) {
            this.typename = __typename;
            this.player = player;
            this.fragments = fragments;
        }

        public final static f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final LiveQuery.Player getPlayer() {
            return this.player;
        }

        public final LiveQuery.Live.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes in the same order that parse reads: __typename, then player, where a null player
         * passes a null marshaller, and then the fragment fields through Fragments.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    writer.f(LiveQuery.Live.getFields()[0], getTypename());
                    f.a.a.i.q playerField = LiveQuery.Live.getFields()[1];
                    LiveQuery.Player player = getPlayer();
                    var playerMarshaller = player != null ? player.marshaller() : null;
                    writer.c(playerField, playerMarshaller);
                    // Needs a non-null fragments object; parse always supplies one, but the public
                    // constructor does not enforce it.
                    getFragments().getMarshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof LiveQuery.Live) {
                LiveQuery.Live that = (LiveQuery.Live)other;
                return Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.player, that.player) && Intrinsics.areEqual(this.fragments, that.fragments);
            } else {
                return false;
            }
        }

        /**
         * Combines the parts as 31*(31*t + p) + f, where t, p and f are the hashes of typename,
         * player and fragments, with 0 for null; for example, t=1, p=2 and f=3 give 31*33+3 =
         * 1026.
         */
        @Override
        public int hashCode() {
            var value = this.typename;
            int result = 31 * (value != null ? value.hashCode() : 0);
            var player = this.player;
            result = 31 * (result + (player != null ? player.hashCode() : 0));
            var fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Live(__typename=" + this.typename + ", player=" + this.player + ", fragments=" + this.fragments + ")";
        }

        public final static class Companion {
            private Companion() {
            }

            /**
             * Throws NullPointerException if __typename is missing. Player gets no null check, so
             * a null from reader.d is kept as no player, and the lambda parses the nested reader
             * it receives.
             */
            public final LiveQuery.Live parse(f.a.a.i.v.o reader) {
                String typename = reader.i(LiveQuery.Live.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                LiveQuery.Player player = reader.d(LiveQuery.Live.getFields()[1], playerReader -> LiveQuery.Player.Companion.parse(playerReader));
                // Reads from this same reader, not a nested one, because the query spreads GqlLive
                // directly on the live object rather than under a child key.
                LiveQuery.Live.Fragments fragments = LiveQuery.Live.Fragments.Companion.parse(reader);
                return new LiveQuery.Live(typename, player, fragments);
            }
        }

        /**
         * Wraps the GqlLive fragment; equality and hashing depend only on it.
         */
        public final static class Fragments {
            public final static LiveQuery.Live.Fragments.Companion Companion = new LiveQuery.Live.Fragments.Companion();

            private final static f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.d("__typename", "__typename", null)};

            private final GqlLive gqlLive;

            public Fragments(GqlLive gqlLive) {
                this.gqlLive = gqlLive;
            }

            public final static f.a.a.i.q[] getFields() {
                return FIELDS;
            }

            public final GqlLive getGqlLive() {
                return this.gqlLive;
            }

            public final f.a.a.i.v.n_2 getMarshaller() {
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        // Hands GqlLive's own marshaller to writer.g, so the fragment writes its
                        // own fields.
                        writer.g(LiveQuery.Live.Fragments.this.getGqlLive().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof LiveQuery.Live.Fragments) {
                    LiveQuery.Live.Fragments that = (LiveQuery.Live.Fragments)other;
                    return Intrinsics.areEqual(this.gqlLive, that.gqlLive);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                var value = this.gqlLive;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlLive=" + this.gqlLive + ")";
            }

            public final static class Companion {
                private Companion() {
                }

                public final LiveQuery.Live.Fragments parse(f.a.a.i.v.o reader) {
                    // reader.b gets the single entry and a lambda that builds GqlLive from the
                    // reader it is passed, using GqlLive.Companion.invoke; a null result fails the
                    // check below with NullPointerException.
                    GqlLive gqlLive = reader.b(LiveQuery.Live.Fragments.getFields()[0], fragmentReader -> GqlLive.Companion.invoke(fragmentReader));
                    Intrinsics.checkNotNull(gqlLive);
                    return new LiveQuery.Live.Fragments(gqlLive);
                }
            }
        }
    }

    /**
     * Player selection under live: its __typename plus the GqlPlayer fragment, whose
     * type-conditional fields depend on which concrete player type the server returns.
     */
    public final static class Player {
        public final static LiveQuery.Player.Companion Companion = new LiveQuery.Player.Companion();

        /**
         * Only index 0 is read by parse and written by the marshaller.
         */
        private final static f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};

        private final String typename;

        private final LiveQuery.Player.Fragments fragments;

        public Player(String __typename, LiveQuery.Player.Fragments fragments) {
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final static f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final LiveQuery.Player.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Mirrors parse: __typename first, then the fragment fields, which must be non-null.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    writer.f(LiveQuery.Player.getFields()[0], getTypename());
                    getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof LiveQuery.Player) {
                LiveQuery.Player that = (LiveQuery.Player)other;
                return Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.fragments, that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            var value = this.typename;
            int result = value != null ? value.hashCode() : 0;
            result *= 31;
            var fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Player(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public final static class Companion {
            private Companion() {
            }

            /**
             * __typename must be present, or a NullPointerException is thrown; the fragment is
             * then parsed from the same reader, just as Live does.
             */
            public final LiveQuery.Player parse(f.a.a.i.v.o reader) {
                String typename = reader.i(LiveQuery.Player.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                var fragments = LiveQuery.Player.Fragments.Companion.parse(reader);
                return new LiveQuery.Player(typename, fragments);
            }
        }

        /**
         * Wraps the GqlPlayer fragment; equality and hashing depend only on it.
         */
        public final static class Fragments {
            public final static LiveQuery.Player.Fragments.Companion Companion = new LiveQuery.Player.Fragments.Companion();

            private final static f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.d("__typename", "__typename", null)};

            private final GqlPlayer gqlPlayer;

            public Fragments(GqlPlayer gqlPlayer) {
                this.gqlPlayer = gqlPlayer;
            }

            public final static f.a.a.i.q[] getFields() {
                return FIELDS;
            }

            public final GqlPlayer getGqlPlayer() {
                return this.gqlPlayer;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        // Hands GqlPlayer's own marshaller to writer.g, so the fragment writes its
                        // own fields.
                        writer.g(LiveQuery.Player.Fragments.this.getGqlPlayer().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (other instanceof LiveQuery.Player.Fragments) {
                    LiveQuery.Player.Fragments that = (LiveQuery.Player.Fragments)other;
                    return Intrinsics.areEqual(this.gqlPlayer, that.gqlPlayer);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                var value = this.gqlPlayer;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlPlayer=" + this.gqlPlayer + ")";
            }

            public final static class Companion {
                private Companion() {
                }

                public final LiveQuery.Player.Fragments parse(f.a.a.i.v.o reader) {
                    // The lambda builds GqlPlayer with GqlPlayer.Companion.parse; a null result
                    // fails the check below with NullPointerException.
                    GqlPlayer gqlPlayer = reader.b(LiveQuery.Player.Fragments.getFields()[0], fragmentReader -> GqlPlayer.Companion.parse(fragmentReader));
                    Intrinsics.checkNotNull(gqlPlayer);
                    return new LiveQuery.Player.Fragments(gqlPlayer);
                }
            }
        }
    }

    /**
     * Root of the response, holding only the live field; live is null when reader.d yields null
     * for it, and a Data with a null live is still a valid result.
     */
    public final static class Data implements f.a.a.i.m_2.a {
        public final static LiveQuery.Data.Companion Companion = new LiveQuery.Data.Companion();

        // "live" takes its "id" argument from the query's $id variable
        private final static f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.g("live", "live", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id")))), true, null)};

        private final Live live;

        public Data(Live live) {
            this.live = live;
        }

        public final static f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        /**
         * Root marshaller: it writes only the live field and passes a null marshaller when live is
         * null, so its output mirrors what parse accepts.
         */
        @Override
        public f.a.a.i.v.n_2 a() {
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    f.a.a.i.q liveField = LiveQuery.Data.getFields()[0];
                    LiveQuery.Live live = getLive();
                    var liveMarshaller = live != null ? live.marshaller() : null;
                    writer.c(liveField, liveMarshaller);
                }
            };
        }

        public final Live getLive() {
            return this.live;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof LiveQuery.Data) {
                LiveQuery.Data that = (LiveQuery.Data)other;
                return Intrinsics.areEqual(this.live, that.live);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            var value = this.live;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(live=" + this.live + ")";
        }

        public final static class Companion {
            private Companion() {
            }

            public final LiveQuery.Data parse(f.a.a.i.v.o reader) {
                // Entry point used by LiveMapper; the lambda parses the nested reader for live as
                // a Live, and whatever reader.d returns, null included, becomes Data's live.
                return new LiveQuery.Data(reader.d(LiveQuery.Data.getFields()[0], liveReader -> LiveQuery.Live.Companion.parse(liveReader)));
            }
        }
    }

    public final static class Companion {
        private Companion() {
        }
    }
}
