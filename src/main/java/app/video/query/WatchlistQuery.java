/*
 * Builds one GraphQL request for the user's watchlist page and the typed tree its response is read
 * into. A caller builds the query from optional cursor and limit inputs. f() returns a marshaller
 * that writes only the inputs whose b field is set, and d() supplies the request text. On reply,
 * c() yields a DataParser that descends Data, User, Watchlist and Fragments, each level's parse
 * reading its own fields and handing a reader on to the next, ending in GqlVideoList. Each
 * marshaller walks the same tree back down, and every field in the query and its response types is
 * final.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.elbelia.tv.fragment.GqlVideoList;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Retrieve the Watchlist contents */
public final class WatchlistQuery implements f.a.a.i.o {
    /**
     * Companion holder with no members; the null argument only selects the public constructor that
     * takes a DefaultConstructorMarker.
     */
    public static final WatchlistQueryCompanion Companion = new WatchlistQueryCompanion(null);
    /**
     * Everything selected under watchlist is parsed by GqlVideoList.Companion.unmarshal, so a change
     * to these fragments needs a matching change in that class.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query Watchlist($cursor: GQLCursor, $limit: Int) {\n  user {\n    __typename\n    watchlist(pagination: {cursor: $cursor, limit: $limit}) {\n      __typename\n      ...GqlVideoList\n    }\n  }\n}\nfragment GqlVideoList on GQLVideoList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlVideo\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");
    /**
     * A single shared instance; the name it returns matches the operation name written after
     * "query" in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override // OperationName
        public String name() {
            return "Watchlist";
        }
    };
    private final f.a.a.i.j_2<String> cursor;
    private final f.a.a.i.j_2<Integer> limit;
    /**
     * Built once in the constructor, and transient keeps it out of Java serialization. It reads
     * cursor and limit through the getters on each call, so it always sees this query's final
     * inputs.
     */
    private final transient f.a.a.i.m_2.b marshaller;

    /**
     * Root of the response. Unlike the levels below, nothing here rejects a null user: parse
     * stores what the reader returns, the marshaller writes null, and hashCode yields 0.
     */
    public static final class Data implements f.a.a.i.m_2.a {
        public static final DataCompanion Companion = new DataCompanion(null);
        private static final f.a.a.i.q[] RESPONSE_FIELDS = {f.a.a.i.q.g.g("user", "user", null, true, null)};
        private final User user;

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * RESPONSE_FIELDS has exactly one entry, so index 0 is the user field. Its contents
             * are handed to User.Companion.parse through the callback.
             */
            public final Data parse(f.a.a.i.v.o reader) {
                User user = reader.d(Data.RESPONSE_FIELDS[0], userReader -> User.Companion.parse(userReader));
                return new Data(user);
            }
        }

        public Data(User user) {
            this.user = user;
        }

        /**
         * Writes the response back out in the same shape parse reads, field by field down the
         * tree.
         */
        @Override // f.a.a.i.m_2.a
        public f.a.a.i.v.n_2 a() {
            return new f.a.a.i.v.n_2() {
                @Override // f.a.a.i.v.n_2
                public void a(f.a.a.i.v.p writer) {
                    f.a.a.i.q field = Data.RESPONSE_FIELDS[0];
                    WatchlistQuery.User user = WatchlistQuery.Data.this.getUser();
                    writer.c(field, user != null ? user.marshaller() : null);
                }
            };
        }

        /**
         * Checks identity first, then compares fields. Objects.equals treats two null users as
         * equal, which matches hashCode returning 0 for null.
         */
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Data) && Objects.equals(this.user, ((Data) other).user);
            }
            return true;
        }

        public final User getUser() {
            return this.user;
        }

        public int hashCode() {
            User user = this.user;
            if (user != null) {
                return user.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Data(user=" + this.user + ")";
        }
    }

    /**
     * The object handed out by c(); each call to a parses one whole response through the companion
     * chain.
     */
    public static final class DataParser implements f.a.a.i.v.m_2<Data> {
        @Override // f.a.a.i.v.m_2
        public Data a(f.a.a.i.v.o responseReader) {
            return Data.Companion.parse(responseReader);
        }
    }

    /**
     * Middle level of the response; unlike Data.user, both of its fields are required when
     * parsing.
     */
    public static final class User {
        public static final UserCompanion Companion = new UserCompanion(null);
        private static final f.a.a.i.q[] RESPONSE_FIELDS;
        private final String typename;
        private final Watchlist watchlist;

        public static final class UserCompanion {
            private UserCompanion() {
            }

            public UserCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final User parse(f.a.a.i.v.o reader) {
                String typename = reader.i(User.RESPONSE_FIELDS[0]);
                // A missing __typename or watchlist makes requireNonNull throw
                // NullPointerException, so the whole parse fails rather than yielding a partial
                // User.
                Objects.requireNonNull(typename);
                Object watchlist = reader.d(User.RESPONSE_FIELDS[1], watchlistReader -> Watchlist.Companion.parse(watchlistReader));
                Objects.requireNonNull(watchlist);
                return new User(typename, (Watchlist) watchlist);
            }
        }

        static {
            // pagination argument of "watchlist" bound to the query variables
            Map<String, Object> cursorArgument = new LinkedHashMap<>();
            // The finished argument is {pagination: {cursor: {kind: Variable, variableName:
            // cursor}, limit: {kind: Variable, variableName: limit}}}, mirroring
            // watchlist(pagination: {cursor: $cursor, limit: $limit}) in QUERY_DOCUMENT. Renaming
            // a variable there needs the same change here and in the marshaller's keys.
            cursorArgument.put("kind", "Variable");
            cursorArgument.put("variableName", "cursor");
            Map<String, Object> limitArgument = new LinkedHashMap<>();
            limitArgument.put("kind", "Variable");
            limitArgument.put("variableName", "limit");
            Map<String, Object> pagination = new LinkedHashMap<>();
            pagination.put("cursor", cursorArgument);
            pagination.put("limit", limitArgument);
            // Index 0 is __typename and index 1 is watchlist; parse and the marshaller address
            // them by these positions.
            RESPONSE_FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                    f.a.a.i.q.g.g("watchlist", "watchlist", Collections.singletonMap("pagination", pagination), false, null)};
        }

        public User(String __typename, Watchlist watchlist) {
            this.typename = __typename;
            this.watchlist = watchlist;
        }

        /**
         * Returns a fresh writer on each call. It writes __typename, then the watchlist through a
         * nested writer, in the same order parse reads them.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override // f.a.a.i.v.n_2
                public void a(f.a.a.i.v.p writer) {
                    writer.f(User.RESPONSE_FIELDS[0], WatchlistQuery.User.this.getTypename());
                    // Calls marshaller() on the watchlist directly, so this writer needs a
                    // non-null watchlist, as parse guarantees.
                    writer.c(User.RESPONSE_FIELDS[1], WatchlistQuery.User.this.getWatchlist().marshaller());
                }
            };
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof User) && Objects.equals(this.typename, ((User) other).typename) && Objects.equals(this.watchlist, ((User) other).watchlist);
            }
            return true;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Watchlist getWatchlist() {
            return this.watchlist;
        }

        public int hashCode() {
            String typename = this.typename;
            // Standard 31-based combination; for example, a null typename and a null watchlist
            // give 0 * 31 + 0 = 0.
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            Watchlist watchlist = this.watchlist;
            return result + (watchlist != null ? watchlist.hashCode() : 0);
        }

        public String toString() {
            return "User(__typename=" + this.typename + ", watchlist=" + this.watchlist + ")";
        }
    }

    /**
     * Holds the watchlist's __typename plus, in Fragments, the fields that the GqlVideoList
     * fragment spread adds to the same object.
     */
    public static final class Watchlist {
        public static final WatchlistCompanion Companion = new WatchlistCompanion(null);
        private static final f.a.a.i.q[] RESPONSE_FIELDS;
        private final Fragments fragments;
        private final String typename;

        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            private static final f.a.a.i.q[] RESPONSE_FIELDS = {f.a.a.i.q.g.d("__typename", "__typename", null)};
            private final GqlVideoList gqlVideoList;

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Builds the fragment with GqlVideoList.Companion.unmarshal from the reader
                 * Watchlist's parse passed in; a null result throws NullPointerException.
                 */
                public final Fragments parse(f.a.a.i.v.o reader) {
                    Object fragment = reader.b(Fragments.RESPONSE_FIELDS[0], fragmentReader -> GqlVideoList.Companion.unmarshal(fragmentReader));
                    Objects.requireNonNull(fragment);
                    return new Fragments((GqlVideoList) fragment);
                }
            }

            public Fragments(GqlVideoList gqlVideoList) {
                this.gqlVideoList = gqlVideoList;
            }

            public final f.a.a.i.v.n_2 marshaller() {
                return new f.a.a.i.v.n_2() {
                    @Override // f.a.a.i.v.n_2
                    public void a(f.a.a.i.v.p writer) {
                        // Writes the fragment's fields straight onto the caller's writer rather
                        // than into a nested object, because the spread puts them beside
                        // __typename.
                        writer.g(Fragments.this.getGqlVideoList().marshaller());
                    }
                };
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return (other instanceof Fragments) && Objects.equals(this.gqlVideoList, ((Fragments) other).gqlVideoList);
                }
                return true;
            }

            public final GqlVideoList getGqlVideoList() {
                return this.gqlVideoList;
            }

            public int hashCode() {
                GqlVideoList gqlVideoList = this.gqlVideoList;
                return gqlVideoList != null ? gqlVideoList.hashCode() : 0;
            }

            public String toString() {
                return "Fragments(gqlVideoList=" + this.gqlVideoList + ")";
            }
        }

        public static final class WatchlistCompanion {
            private WatchlistCompanion() {
            }

            public WatchlistCompanion(DefaultConstructorMarker marker) {
                this();
            }

            public final Watchlist parse(f.a.a.i.v.o reader) {
                String typename = reader.i(Watchlist.RESPONSE_FIELDS[0]);
                Objects.requireNonNull(typename);
                // Passes the same reader on instead of a nested one, since the fragment's fields
                // sit directly on the watchlist object.
                return new Watchlist(typename, Fragments.Companion.parse(reader));
            }
        }

        static {
            RESPONSE_FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        }

        public Watchlist(String __typename, Fragments fragments) {
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final f.a.a.i.v.n_2 marshaller() {
            return new f.a.a.i.v.n_2() {
                @Override // f.a.a.i.v.n_2
                public void a(f.a.a.i.v.p writer) {
                    writer.f(Watchlist.RESPONSE_FIELDS[0], WatchlistQuery.Watchlist.this.getTypename());
                    // Calls the fragments writer's a on this same writer so both levels fill one
                    // object, mirroring how parse shares its reader.
                    WatchlistQuery.Watchlist.this.getFragments().marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Watchlist) && Objects.equals(this.typename, ((Watchlist) other).typename) && Objects.equals(this.fragments, ((Watchlist) other).fragments);
            }
            return true;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public int hashCode() {
            String typename = this.typename;
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        public String toString() {
            return "Watchlist(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }
    }

    public static final class WatchlistQueryCompanion {
        private WatchlistQueryCompanion() {
        }

        public WatchlistQueryCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public WatchlistQuery() {
        // Same as the four-argument constructor with mask 3, binary 11. Both bits are set, so both
        // inputs become the value f.a.a.i.j_2.c.a() returns.
        this(null, null, 3, null);
    }

    public WatchlistQuery(f.a.a.i.j_2<String> cursor, f.a.a.i.j_2<Integer> limit) {
        this.cursor = cursor;
        this.limit = limit;
        this.marshaller = new f.a.a.i.m_2.b() {
            @Override // f.a.a.i.m_2.b
            public f.a.a.i.v.f_2 b() {
                return new f.a.a.i.v.f_2() {
                    @Override // f.a.a.i.v.f_2
                    public void a(f.a.a.i.v.g_2 writer) {
                        // Each variable is written only when its b field is true. The cursor goes
                        // through the GQLCURSOR custom type, while the limit is written directly.
                        if (WatchlistQuery.this.getCursor().b) {
                            writer.b("cursor", CustomType.GQLCURSOR, WatchlistQuery.this.getCursor().a);
                        }
                        if (WatchlistQuery.this.getLimit().b) {
                            writer.a("limit", WatchlistQuery.this.getLimit().a);
                        }
                    }
                };
            }

            @Override // f.a.a.i.m_2.b
            public Map<String, Object> c() {
                // LinkedHashMap keeps cursor before limit. With only limit set to 20 the map is
                // {limit=20}, and with neither set it is empty.
                Map<String, Object> values = new LinkedHashMap<>();
                if (WatchlistQuery.this.getCursor().b) {
                    values.put("cursor", WatchlistQuery.this.getCursor().a);
                }
                if (WatchlistQuery.this.getLimit().b) {
                    values.put("limit", WatchlistQuery.this.getLimit().a);
                }
                return values;
            }
        };
    }

    // bits 1 and 2 of the mask replace the cursor and the limit by absent inputs
    public WatchlistQuery(f.a.a.i.j_2 cursor, f.a.a.i.j_2 limit, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given cursor and replaces only the limit, mask 1 does the
        // reverse, and mask 0 keeps both arguments as passed.
        this((defaultsMask & 1) != 0 ? f.a.a.i.j_2.c.a() : cursor, (defaultsMask & 2) != 0 ? f.a.a.i.j_2.c.a() : limit);
    }

    @Override // f.a.a.i.o
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Two queries are equal when both inputs are equal, which matches the hashCode below.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof WatchlistQuery) && Objects.equals(this.cursor, ((WatchlistQuery) other).cursor) && Objects.equals(this.limit, ((WatchlistQuery) other).limit);
        }
        return true;
    }

    // adapts the parsed response data
    @Override // f.a.a.i.o
    public Object e(f.a.a.i.m_2.a responseData) {
        // The cast throws ClassCastException for anything other than Data. postProcess returns its
        // argument unchanged, and this method returns the Data it already holds either way.
        Data data = (Data) responseData;
        postProcess(data);
        return data;
    }

    public final f.a.a.i.j_2<String> getCursor() {
        return this.cursor;
    }

    public final f.a.a.i.j_2<Integer> getLimit() {
        return this.limit;
    }

    public int hashCode() {
        f.a.a.i.j_2<String> cursor = this.cursor;
        // For example, with both inputs null the result is 0 * 31 + 0 = 0.
        int result = (cursor != null ? cursor.hashCode() : 0) * 31;
        f.a.a.i.j_2<Integer> limit = this.limit;
        return result + (limit != null ? limit.hashCode() : 0);
    }

    @Override // f.a.a.i.o
    public OperationName name() {
        return OPERATION_NAME;
    }

    // operation id
    @Override // f.a.a.i.o
    public String b() {
        return "57ef19a2696582345362b25c34f6e969ecc68676d3e7eebdbed24c21029bb9e2";
    }

    public Data postProcess(Data data) {
        return data;
    }

    // query document
    @Override // f.a.a.i.o
    public String d() {
        // Returns the prebuilt constant; nothing is rebuilt per call.
        return QUERY_DOCUMENT;
    }

    // response field mapper
    @Override // f.a.a.i.o
    public f.a.a.i.v.m_2<Data> c() {
        // Returns a new DataParser on each call; it keeps no state, so any instance parses the
        // same way.
        return new DataParser();
    }

    public String toString() {
        return "WatchlistQuery(cursor=" + this.cursor + ", limit=" + this.limit + ")";
    }

    // query variables
    @Override // f.a.a.i.o
    public f.a.a.i.m_2.b f() {
        // Always the same instance, created in the constructor.
        return this.marshaller;
    }
}
