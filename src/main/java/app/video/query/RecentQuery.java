/*
 * Describes the Recent GraphQL query for the user's recently watched videos, paged by an optional
 * cursor and limit, and turns its response into Data, User, RecentlyWatched and Fragments objects.
 * A RecentQuery holds the two arguments, and its variables object writes or maps only those whose
 * b flag is set. A response is read top-down: Data's companion reads user, User's companion reads
 * __typename and recentlyWatched, and RecentlyWatched hands the same reader to Fragments, which
 * reads a GqlVideoList through VideoListReader. Each marshaller writes the same tree back in the
 * same field order.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlVideoList;
import f.a.a.i.j_2;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.k_2;
import f.a.a.i.v.m_2;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentQuery implements f.a.a.i.o {
    public static final RecentQueryCompanion Companion = new RecentQueryCompanion(null);
    /**
     * The full query text, with the GqlVideoList, GqlVideo and GqlTelvetec fragment definitions
     * after it, goes through k_2.a once when the class loads; d() returns the stored result.
     */
    private static final String queryDocument = k_2.a("query Recent($cursor: GQLCursor, $limit: Int) {\n  user {\n    __typename\n    recentlyWatched(pagination: {cursor: $cursor, limit: $limit}) {\n      __typename\n      ...GqlVideoList\n    }\n  }\n}\nfragment GqlVideoList on GQLVideoList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlVideo\n  }\n}\nfragment GqlVideo on GQLVideo {\n  __typename\n  id\n  title\n  description\n  isInWatchlist\n  viewCount\n  score {\n    __typename\n    dislike\n    like\n    userScore\n  }\n  channel {\n    __typename\n    id\n    avatar\n    slug\n    name\n  }\n  program {\n    __typename\n    id\n    name\n    isSubscribed\n  }\n  telvetec {\n    __typename\n    ...GqlTelvetec\n  }\n  publishedAt\n  smallThumbnail: thumbnail(resolution: H320)\n  thumbnail(resolution: H540)\n  maxResolutionThumbnail: thumbnail(resolution: H720)\n  viewToken\n  duration\n  restrictionList\n  teaser {\n    __typename\n    teaserAnimation {\n      __typename\n      reference\n    }\n  }\n}\nfragment GqlTelvetec on GQLTelvetec {\n  __typename\n  id\n  trackingUrl\n  brandName\n  type\n  ... on GQLTelvetecDirect {\n    direct {\n      __typename\n      cta\n      buyIcon\n      buyText\n    }\n  }\n  ... on GQLTelvetecMultiple {\n    products {\n      __typename\n      productName\n      productDescription\n      productImage\n      productPrice\n      productCTA\n      productButtonColor\n    }\n  }\n}");
    /**
     * Built once in the constructor and excluded from default Java serialization by transient; it
     * reads cursor and limit through the getters on every use.
     */
    private final transient f.a.a.i.m_2.b variables;
    /**
     * Neither wrapper is ever null after construction, because the main constructor rejects null
     * for both.
     */
    private final j_2<String> cursor;
    private final j_2<Integer> limit;

    /**
     * An unset argument is expressed through the wrapper's b flag, never by passing null.
     */
    public RecentQuery(j_2<String> cursor, j_2<Integer> limit) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.cursor = cursor;
        this.limit = limit;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f_2 b() {
                f_2.a companion = f_2.a_4;
                return new f_2() {
                    @Override
                    public void a(g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Only arguments whose b flag is set are written, so an unset cursor is
                        // left out rather than written as null; the cursor goes through the
                        // GQLCURSOR custom type, while limit is written as a plain Integer.
                        if (RecentQuery.this.getCursor().b) {
                            writer.b("cursor", CustomType.GQLCURSOR, RecentQuery.this.getCursor().a);
                        }
                        if (RecentQuery.this.getLimit().b) {
                            writer.a("limit", (Integer) RecentQuery.this.getLimit().a);
                        }
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // Same presence rule as the writer above; insertion order is cursor then limit,
                // and with neither set, as from the no-argument constructor, the map is empty.
                Map linkedHashMap = new LinkedHashMap();
                if (RecentQuery.this.getCursor().b) {
                    linkedHashMap.put("cursor", RecentQuery.this.getCursor().a);
                }
                if (RecentQuery.this.getLimit().b) {
                    linkedHashMap.put("limit", RecentQuery.this.getLimit().a);
                }
                return linkedHashMap;
            }
        };
    }

    // Bits set in mask replace the matching argument with an absent input.
    public RecentQuery(j_2 cursor, j_2 limit, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 (binary 11) sets both bits, so both arguments become j_2.c.a() whatever
        // was passed; mask 2 keeps the given cursor and replaces only limit.
        this((mask & 1) != 0 ? j_2.c.a() : cursor, (mask & 2) != 0 ? j_2.c.a() : limit);
    }

    public RecentQuery() {
        // The nulls never reach the null checks of the main constructor, because mask 3 replaces
        // both of them.
        this(null, null, 3, null);
    }

    @Override
    public String b() {
        // A fixed string that depends on neither cursor nor limit, so every instance returns the
        // same value.
        return "297e07f4d8ad3f891386c2bb66a3dcc6ea05fa26766ffc5b33c56b87ec0db235";
    }

    @Override
    public String d() {
        return queryDocument;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Hands this query and both flags, unchanged, to h_2.a; a null scalarTypeAdapters fails
        // before that call.
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public m_2<Data> c() {
        m_2.a companion = m_2.a_4;
        // A new DataMapper.Recent is created on every call.
        return new DataMapper.Recent();
    }

    @Override
    public Object e(f.a.a.i.m_2.a value) {
        // The cast throws ClassCastException if the value is not a Data; the result of
        // normalizeData is not used, so the same object that came in is returned.
        Data data = (Data) value;
        normalizeData(data);
        return data;
    }

    public final j_2<String> getCursor() {
        return this.cursor;
    }

    public final j_2<Integer> getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object other) {
        // Identity gives true at once; otherwise both cursor and limit wrappers must match by
        // Intrinsics.areEqual.
        return this != other ? (other instanceof RecentQuery) && Intrinsics.areEqual(this.cursor, ((RecentQuery) other).cursor) && Intrinsics.areEqual(this.limit, ((RecentQuery) other).limit) : true;
    }

    @Override
    public int hashCode() {
        j_2<String> cursor = this.cursor;
        // Combines the two wrapper hashes as 31 * hash(cursor) + hash(limit); for example, hashes
        // 2 and 5 give 67.
        int hashCode = (cursor != null ? cursor.hashCode() : 0) * 31;
        j_2<Integer> limit = this.limit;
        return hashCode + (limit != null ? limit.hashCode() : 0);
    }

    public Data normalizeData(Data data) {
        return data;
    }

    @Override
    public String toString() {
        return "RecentQuery(cursor=" + this.cursor + ", limit=" + this.limit + ")";
    }

    /**
     * Returned by name(); its value, Recent, matches the operation name in the query document.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Recent";
        }
    };

    /**
     * Has no members; the public constructor taking a DefaultConstructorMarker only forwards to
     * the private one.
     */
    public static final class RecentQueryCompanion {
        private RecentQueryCompanion() {
        }

        public RecentQueryCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Data implements f.a.a.i.m_2.a {
        public static final DataCompanion Companion = new DataCompanion(null);
        /**
         * The single response field, user; both read and the marshaller address it by index 0.
         */
        private static final q[] fields = new q[]{q.g.g("user", "user", null, true, null)};
        private final User user;

        @Override
        public n_2 a() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    q field = Data.getFields()[0];
                    User user = Data.this.getUser();
                    // A missing user is written as null instead of calling marshaller on it.
                    writer.c(field, user != null ? user.marshaller() : null);
                }
            };
        }

        public final User getUser() {
            return this.user;
        }

        @Override
        public int hashCode() {
            User user = this.user;
            return user != null ? user.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            return this != other ? (other instanceof Data) && Intrinsics.areEqual(this.user, ((Data) other).user) : true;
        }

        @Override
        public String toString() {
            return "Data(user=" + this.user + ")";
        }

        public Data(User user) {
            this.user = user;
        }

        public static final q[] getFields() {
            return fields;
        }

        public static final class DataCompanion {
            private DataCompanion() {
            }

            public final Data read(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Unlike User.read, no null check follows, so a response without user gives a Data
                // whose user is null.
                User user = (User) reader.d(Data.getFields()[0], UserReader.Recent.INSTANCE);
                return new Data(user);
            }

            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class User {
        public static final UserCompanion Companion = new UserCompanion(null);
        /**
         * Index 0 is __typename and index 1 is recentlyWatched; the argument map points the
         * pagination cursor and limit of recentlyWatched at the query variables of the same names,
         * as in the query document.
         */
        private static final q[] fields = new q[]{q.g.h("__typename", "__typename", null, false, null), q.g.g("recentlyWatched", "recentlyWatched", kotlin.z.h0.e(kotlin.u.a("pagination", kotlin.z.h0.k(kotlin.u.a("cursor", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))), kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))), false, null)};
        private final RecentlyWatched recentlyWatched;
        private final String typename;

        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(User.getFields()[0], User.this.getTypename());
                    // The constructor guarantees a non-null recentlyWatched, so its marshaller is
                    // called without a check.
                    writer.c(User.getFields()[1], User.this.getRecentlyWatched().marshaller());
                }
            };
        }

        public final String getTypename() {
            return this.typename;
        }

        public final RecentlyWatched getRecentlyWatched() {
            return this.recentlyWatched;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            RecentlyWatched recentlyWatched = this.recentlyWatched;
            return hashCode + (recentlyWatched != null ? recentlyWatched.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            return this != other ? (other instanceof User) && Intrinsics.areEqual(this.typename, ((User) other).typename) && Intrinsics.areEqual(this.recentlyWatched, ((User) other).recentlyWatched) : true;
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.typename + ", recentlyWatched=" + this.recentlyWatched + ")";
        }

        public User(String typename, RecentlyWatched recentlyWatched) {
            // Both fields are required; read enforces the same with checkNotNull before it gets
            // here.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(recentlyWatched, "recentlyWatched");
            this.typename = typename;
            this.recentlyWatched = recentlyWatched;
        }

        public static final q[] getFields() {
            return fields;
        }

        public static final class UserCompanion {
            private UserCompanion() {
            }

            public final User read(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(User.getFields()[0]);
                // checkNotNull throws if the response lacks __typename, and likewise for
                // recentlyWatched below, so a partial user object fails the whole read.
                Intrinsics.checkNotNull(typename);
                RecentlyWatched recentlyWatched = (RecentlyWatched) reader.d(User.getFields()[1], RecentlyWatchedReader.INSTANCE);
                Intrinsics.checkNotNull(recentlyWatched);
                return new User(typename, recentlyWatched);
            }

            public UserCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class RecentlyWatched {
        public static final RecentlyWatchedCompanion Companion = new RecentlyWatchedCompanion(null);
        /**
         * Only index 0 is read or written by this class; the fragment is read through the single
         * entry in Fragments.fields.
         */
        private static final q[] fields = new q[]{q.g.h("__typename", "__typename", null, false, null), q.g.h("__typename", "__typename", null, false, null)};
        private final Fragments fragments;
        private final String typename;

        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(RecentlyWatched.getFields()[0], RecentlyWatched.this.getTypename());
                    // The fragment marshaller is invoked directly with the same writer, after the
                    // typename has been written.
                    RecentlyWatched.this.getFragments().marshaller().a(writer);
                }
            };
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            return hashCode + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            return this != other ? (other instanceof RecentlyWatched) && Intrinsics.areEqual(this.typename, ((RecentlyWatched) other).typename) && Intrinsics.areEqual(this.fragments, ((RecentlyWatched) other).fragments) : true;
        }

        @Override
        public String toString() {
            return "RecentlyWatched(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public RecentlyWatched(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final q[] getFields() {
            return fields;
        }

        public static final class RecentlyWatchedCompanion {
            private RecentlyWatchedCompanion() {
            }

            public final RecentlyWatched read(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(RecentlyWatched.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // Fragments reads from the same reader, so the video list comes from the same
                // response object as __typename.
                Fragments fragments = Fragments.Companion.read(reader);
                return new RecentlyWatched(typename, fragments);
            }

            public RecentlyWatchedCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            /**
             * read passes this single entry to reader.b together with VideoListReader.
             */
            private static final q[] fields = new q[]{q.g.d("__typename", "__typename", null)};
            private final GqlVideoList gqlVideoList;

            public final n_2 marshaller() {
                n_2.a companion = n_2.a_4;
                return new n_2() {
                    @Override
                    public void a(p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // GqlVideoList supplies its own marshaller, which writer.g receives in
                        // place of a field and value.
                        writer.g(Fragments.this.getGqlVideoList().marshaller());
                    }
                };
            }

            public final GqlVideoList getGqlVideoList() {
                return this.gqlVideoList;
            }

            @Override
            public int hashCode() {
                GqlVideoList gqlVideoList = this.gqlVideoList;
                return gqlVideoList != null ? gqlVideoList.hashCode() : 0;
            }

            @Override
            public boolean equals(Object other) {
                return this != other ? (other instanceof Fragments) && Intrinsics.areEqual(this.gqlVideoList, ((Fragments) other).gqlVideoList) : true;
            }

            @Override
            public String toString() {
                return "Fragments(gqlVideoList=" + this.gqlVideoList + ")";
            }

            public Fragments(GqlVideoList gqlVideoList) {
                Intrinsics.checkNotNullParameter(gqlVideoList, "gqlVideoList");
                this.gqlVideoList = gqlVideoList;
            }

            public static final q[] getFields() {
                return fields;
            }

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                public final Fragments read(o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    GqlVideoList gqlVideoList = (GqlVideoList) reader.b(Fragments.getFields()[0], VideoListReader.INSTANCE);
                    // A missing video list fails here with checkNotNull, in line with the
                    // constructor's non-null rule.
                    Intrinsics.checkNotNull(gqlVideoList);
                    return new Fragments(gqlVideoList);
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }
    }
}
