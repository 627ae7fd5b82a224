/*
 * Describes one GraphQL operation, SubscribedPrograms, which asks for the current user's program
 * subscriptions a page at a time with an optional cursor and limit, and holds the typed tree that
 * the answer is read into. A query object carries the two inputs. Its variables object writes or
 * collects each input only when that input's b flag is set, and a(...) hands the whole query to
 * f.a.a.i.v.h_2.a to build the request body. Answers are read top down: Data reads User, User
 * reads Subscriptions through SubscriptionsReader, Subscriptions reads its __typename and then
 * Fragments, and Fragments reads a GqlProgramList through GqlProgramListReader. Each model also
 * has a marshaller that writes the same tree back out in the same order.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlProgramList;

import f.a.a.i.j_2;
import f.a.a.i.q;
import f.a.a.i.v.g_2;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Queries act as value objects over their two inputs. equals, hashCode and toString look only at
 * cursor and limit, while variables is derived from them.
 */
public final class SubscribedProgramsQuery implements f.a.a.i.o {

    public static final QueryCompanion Companion = new QueryCompanion(null);
    /**
     * Text sent to the server: the query plus the GqlProgramList and GqlProgram fragments it
     * spreads, passed once through f.a.a.i.v.k_2.a when the class loads. The field names selected
     * here must stay in step with what the model classes below and GqlProgramList read, or reading
     * an answer will not find its fields.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query SubscribedPrograms($cursor: GQLCursor, $limit: Int) {\n  user {\n    __typename\n    subscriptions(pagination: {cursor: $cursor, limit: $limit}) {\n      __typename\n      ...GqlProgramList\n    }\n  }\n}\nfragment GqlProgramList on GQLProgramList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlProgram\n  }\n}\nfragment GqlProgram on GQLProgram {\n  __typename\n  id\n  name\n  description\n  smallPotraitThumbnail: portraitThumbnail(resolution: H320)\n  portraitThumbnail(resolution: H540)\n  smallLandscapeThumbnail: landscapeThumbnail(resolution: H320)\n  landscapeThumbnail(resolution: H720)\n  subscriberCount\n  videos {\n    __typename\n    total\n  }\n  channel {\n    __typename\n    id\n    name\n    avatar\n    slug\n  }\n  isSubscribed\n  totalViewCount\n  hasNewVideo\n}");
    /**
     * One shared instance whose name is fixed, so every query of this class reports the same
     * operation name whatever its inputs.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SubscribedPrograms";
        }
    };

    /**
     * The b flag decides whether the cursor is sent at all, and its a value is what gets sent.
     */
    private final j_2<String> cursor;
    private final j_2<Integer> limit;
    /**
     * Built once per query as an inner object that reads cursor and limit through the getters on
     * each call. Marked transient, so Java serialization skips it.
     */
    private final transient f.a.a.i.m_2.b variables;


    /**
     * Constructor
     */
    public SubscribedProgramsQuery(j_2<String> cursor, j_2<Integer> limit) {
        // Both inputs must be non-null objects even when nothing is to be sent; the default
        // constructor supplies j_2.c.a() for that case.
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        Intrinsics.checkNotNullParameter(limit, "limit");
        this.cursor = cursor;
        this.limit = limit;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {

                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // The cursor is written only when its b flag is set, and it is tagged with
                        // CustomType.GQLCURSOR because the query declares $cursor as GQLCursor
                        // rather than a built-in scalar.
                        if (SubscribedProgramsQuery.this.getCursor().b) {
                            writer.b("cursor", CustomType.GQLCURSOR, SubscribedProgramsQuery.this.getCursor().a);
                        }

                        // $limit is a plain Int in the query, so it goes to writer.a cast to
                        // Integer with no custom type.
                        if (SubscribedProgramsQuery.this.getLimit().b) {
                            writer.a("limit", (Integer) SubscribedProgramsQuery.this.getLimit().a);
                        }

                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps cursor ahead of limit, the same order the writer above uses.
                // With neither flag set the map comes back empty.
                Map<String, Object> values = new LinkedHashMap<>();
                if (SubscribedProgramsQuery.this.getCursor().b) {
                    values.put("cursor", SubscribedProgramsQuery.this.getCursor().a);
                }

                if (SubscribedProgramsQuery.this.getLimit().b) {
                    values.put("limit", SubscribedProgramsQuery.this.getLimit().a);
                }

                return values;
            }
        };
    }

    /**
     * Constructor that substitutes an absent input for each argument flagged in the mask
     */
    public SubscribedProgramsQuery(j_2 cursor, j_2 limit, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces cursor with j_2.c.a(), and bit 2 does the same for limit. For
        // example, mask 2 keeps the given cursor and replaces only limit, and mask 3 replaces
        // both. The marker argument is ignored.
        this((mask & 1) != 0 ? j_2.c.a() : cursor, (mask & 2) != 0 ? j_2.c.a() : limit);
    }

    /**
     * Gets cursor
     */
    public final j_2<String> getCursor() {
        return this.cursor;
    }

    /**
     * Gets limit
     */
    public final j_2<Integer> getLimit() {
        return this.limit;
    }

    /**
     * Constructor
     */
    public SubscribedProgramsQuery() {
        // Mask 3 sets both bits, so the two nulls passed here are never stored and both inputs
        // come from j_2.c.a().
        this(null, null, 3, null);
    }

    /**
     * Returns operation id
     */
    @Override
    public String b() {
        // Fixed string returned as is; it does not change with cursor or limit.
        return "8cccff27e54cef91bdd28c4b092f599cd5961c3c51c46edc0af6c6cefd001d21";
    }

    /**
     * Returns query document
     */
    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Wraps response data
     */
    @Override
    public Object e(f.a.a.i.m_2.a data) {
        // The cast throws ClassCastException when data is not this query's Data. Because wrapData
        // returns its argument, the same object comes back.
        Data wrapped = (Data) data;
        wrapData(wrapped);
        return wrapped;
    }

    /**
     * Returns variables
     */
    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    /**
     * Returns response mapper
     */
    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new DataMapper.SubscribedPrograms();
    }

    /**
     * Returns operation name
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Composes the request body
     */
    @Override
    public l.h_2 a(boolean persistQuery, boolean includeDocument, f.a.a.i.s scalarTypeAdapters) {
        // scalarTypeAdapters must be non-null. Everything else about the body, including how
        // persistQuery and includeDocument are honoured, is left to f.a.a.i.v.h_2.a, which
        // receives this query itself.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, persistQuery, includeDocument, scalarTypeAdapters);
    }

    /**
     * Returns the data unchanged
     */
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Equals
     */
    @Override
    public boolean equals(Object other) {
        // Equal when both inputs are equal by their own equals; the variables object is not
        // compared.
        if (this != other) {
            if (other instanceof SubscribedProgramsQuery) {
                SubscribedProgramsQuery that = (SubscribedProgramsQuery) other;
                if (Intrinsics.areEqual(this.cursor, that.cursor) && Intrinsics.areEqual(this.limit, that.limit)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns hash
     */
    @Override
    public int hashCode() {
        j_2<String> cursorValue = this.cursor;
        // The hash is 31 times the cursor hash plus the limit hash; for example, hashes 2 and 5
        // give 2*31+5 = 67. The null branches cannot fire for queries built by the constructors,
        // which reject null inputs.
        int result = (cursorValue != null ? cursorValue.hashCode() : 0) * 31;
        j_2<Integer> limitValue = this.limit;
        return result + (limitValue != null ? limitValue.hashCode() : 0);
    }

    /**
     * Returns this as String
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as SubscribedProgramsQuery(cursor=X, limit=Y), using each input's own
        // toString.
        builder.append("SubscribedProgramsQuery(cursor=").append(this.cursor).append(", limit=").append(this.limit)
                .append(")");
        return builder.toString();
    }

    /**
     * Companion holder
     */
    public static final class QueryCompanion {

        private QueryCompanion() {
        }

        /**
         * Holds no state. This public constructor only takes the marker and forwards to the
         * private one, which is how the static Companion field gets built.
         */
        public QueryCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
    /**
     * Query User
     */
    public static final class User {

        public static final UserCompanion Companion = new UserCompanion(null);
        /**
         * Index 0 is __typename and index 1 is subscriptions. The argument map for subscriptions
         * sends pagination with cursor and limit as references to the query variables of those
         * names rather than as literal values. The read method and the marshaller both address
         * fields by these indexes, so the order must not change.
         */
        private static final q[] FIELDS = {q.g.h("__typename", "__typename", null, false, null),
                q.g.g("subscriptions", "subscriptions",
                kotlin.z.h0.e(kotlin.u.a("pagination",
                kotlin.z.h0.k(kotlin.u.a("cursor",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))),
                kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))),
                false, null)};

        private final String typename;
        private final Subscriptions subscriptions;

        /**
         * Constructor
         */
        public User(String typename, Subscriptions subscriptions) {
            // Both parts are required. read applies checkNotNull before calling this, so a missing
            // field fails there first.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
            this.typename = typename;
            this.subscriptions = subscriptions;
        }

        /**
         * Gets response fields
         */
        public static final q[] getFields() {
            return FIELDS;
        }

        /**
         * Gets typename
         */
        public final String getTypename() {
            return this.typename;
        }

        /**
         * Gets subscriptions
         */
        public final Subscriptions getSubscriptions() {
            return this.subscriptions;
        }

        /**
         * Returns response marshaller
         */
        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    // Writes __typename first and then nests subscriptions through its own
                    // marshaller, following the index order of FIELDS.
                    writer.f(User.getFields()[0], User.this.getTypename());
                    writer.c(User.getFields()[1], User.this.getSubscriptions().marshaller());
                }
            };
        }

        /**
         * Equals
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof User) {
                    User that = (User) other;
                    // Equal when both __typename and subscriptions are equal; subscriptions
                    // compares in turn through its __typename and fragments.
                    if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.subscriptions, that.subscriptions)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Returns hash
         */
        @Override
        public int hashCode() {
            String typenameValue = this.typename;
            // Same 31-based combination as the query: 31 times the typename hash plus the
            // subscriptions hash.
            int result = (typenameValue != null ? typenameValue.hashCode() : 0) * 31;
            Subscriptions subscriptionsValue = this.subscriptions;
            return result + (subscriptionsValue != null ? subscriptionsValue.hashCode() : 0);
        }

        /**
         * Returns this as String
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("User(__typename=").append(this.typename).append(", subscriptions=").append(this.subscriptions)
                    .append(")");
            return builder.toString();
        }

        /**
         * Reads a user from the response
         */
        public static final class UserCompanion {

            private UserCompanion() {
            }

            public final User read(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // A missing __typename or subscriptions throws NullPointerException from
                // checkNotNull instead of yielding a partial User.
                String typename = reader.i(User.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // SubscriptionsReader just forwards to Subscriptions.Companion.read for the nested
                // object.
                Object subscriptions = reader.d(User.getFields()[1], SubscriptionsReader.INSTANCE);
                Intrinsics.checkNotNull(subscriptions);
                return new User(typename, (Subscriptions) subscriptions);
            }

            public UserCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
    /**
     * Query Subscriptions
     */
    public static final class Subscriptions {

        public static final SubscriptionsCompanion Companion = new SubscriptionsCompanion(null);
        /**
         * Only index 0 is read and written by this class. The program list fields are handled by
         * Fragments.
         */
        private static final q[] FIELDS = {q.g.h("__typename", "__typename", null, false, null),
                q.g.h("__typename", "__typename", null, false, null)};

        private final String typename;
        private final Fragments fragments;

        /**
         * Constructor
         */
        public Subscriptions(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        /**
         * Gets response fields
         */
        public static final q[] getFields() {
            return FIELDS;
        }

        /**
         * Gets typename
         */
        public final String getTypename() {
            return this.typename;
        }

        /**
         * Gets fragments
         */
        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Returns response marshaller
         */
        public final n_2 marshaller() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(SubscribedProgramsQuery.Subscriptions.getFields()[0], SubscribedProgramsQuery.Subscriptions.this.getTypename());
                    // After __typename, the fragment writes its fields into the same writer rather
                    // than as a nested object. This mirrors read, which hands the same reader to
                    // Fragments.
                    SubscribedProgramsQuery.Subscriptions.this.getFragments().marshaller().a(writer);
                }
            };
        }

        /**
         * Equals
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Subscriptions) {
                    Subscriptions that = (Subscriptions) other;
                    if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Returns hash
         */
        @Override
        public int hashCode() {
            String typenameValue = this.typename;
            int result = (typenameValue != null ? typenameValue.hashCode() : 0) * 31;
            Fragments fragmentsValue = this.fragments;
            return result + (fragmentsValue != null ? fragmentsValue.hashCode() : 0);
        }

        /**
         * Returns this as String
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Subscriptions(__typename=").append(this.typename).append(", fragments=").append(this.fragments)
                    .append(")");
            return builder.toString();
        }

        /**
         * Reads subscriptions from the response
         */
        public static final class SubscriptionsCompanion {

            private SubscriptionsCompanion() {
            }

            public final Subscriptions read(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Subscriptions.getFields()[0]);
                // A missing __typename throws NullPointerException here, before any fragment data
                // is read.
                Intrinsics.checkNotNull(typename);
                // Fragments reads from the same reader, so the GqlProgramList fields are taken
                // from this object's own level.
                Fragments fragments = Fragments.Companion.read(reader);
                return new Subscriptions(typename, fragments);
            }

            public SubscriptionsCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
        /**
         * Query Fragments
         */
        public static final class Fragments {

            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
            /**
             * A single entry keyed on __typename, which read passes to reader.b together with the
             * GqlProgramList reader.
             */
            private static final q[] FIELDS = {q.g.d("__typename", "__typename", null)};

            private final GqlProgramList gqlProgramList;

            /**
             * Constructor
             */
            public Fragments(GqlProgramList gqlProgramList) {
                Intrinsics.checkNotNullParameter(gqlProgramList, "gqlProgramList");
                this.gqlProgramList = gqlProgramList;
            }

            /**
             * Gets response fields
             */
            public static final q[] getFields() {
                return FIELDS;
            }

            /**
             * Gets gqlProgramList
             */
            public final GqlProgramList getGqlProgramList() {
                return this.gqlProgramList;
            }

            /**
             * Returns response marshaller
             */
            public final n_2 marshaller() {
                n_2.a companion = n_2.a_4;
                return new n_2() {
                    @Override
                    public void a(p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // Passes the GqlProgramList marshaller to writer.g instead of writing it
                        // under a field name, which matches the flat layout read expects.
                        writer.g(SubscribedProgramsQuery.Subscriptions.Fragments.this.getGqlProgramList().marshaller());
                    }
                };
            }

            /**
             * Equals
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Fragments) {
                        Fragments that = (Fragments) other;
                        if (Intrinsics.areEqual(this.gqlProgramList, that.gqlProgramList)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Returns hash
             */
            @Override
            public int hashCode() {
                GqlProgramList programList = this.gqlProgramList;
                // The hash is simply the list's hash, so Fragments with equal lists hash the same.
                return programList != null ? programList.hashCode() : 0;
            }

            /**
             * Returns this as String
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("Fragments(gqlProgramList=").append(this.gqlProgramList).append(")");
                return builder.toString();
            }

            /**
             * Reads fragments from the response
             */
            public static final class FragmentsCompanion {

                private FragmentsCompanion() {
                }

                public final Fragments read(o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object programList = reader.b(Fragments.getFields()[0],
                            GqlProgramListReader.INSTANCE);
                    // A null result throws at checkNotNull, so a Fragments object never holds a
                    // null list.
                    Intrinsics.checkNotNull(programList);
                    return new Fragments((GqlProgramList) programList);
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }
    }
    /**
     * Query Data
     */
    public static final class Data implements f.a.a.i.m_2.a {

        public static final DataCompanion Companion = new DataCompanion(null);
        /**
         * The single user field. Unlike the nested classes, Data accepts a null user.
         */
        private static final q[] FIELDS = {q.g.g("user", "user", null, true, null)};

        private final User user;

        /**
         * Constructor
         */
        public Data(User user) {
            // No null check here: a null user is stored, and the marshaller, hashCode and toString
            // each handle it.
            this.user = user;
        }

        /**
         * Gets response fields
         */
        public static final q[] getFields() {
            return FIELDS;
        }

        /**
         * Gets user
         */
        public final User getUser() {
            return this.user;
        }

        /**
         * Returns response marshaller
         */
        @Override
        public n_2 a() {
            n_2.a companion = n_2.a_4;
            return new n_2() {
                @Override
                public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    q field = SubscribedProgramsQuery.Data.getFields()[0];
                    User userValue = SubscribedProgramsQuery.Data.this.getUser();
                    // For a null user, null goes to writer.c in place of a marshaller.
                    writer.c(field, userValue != null ? userValue.marshaller() : null);
                }
            };
        }

        /**
         * Equals
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Data) {
                    Data that = (Data) other;
                    if (Intrinsics.areEqual(this.user, that.user)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Returns hash
         */
        @Override
        public int hashCode() {
            User userValue = this.user;
            // Gives 0 when the user is null.
            return userValue != null ? userValue.hashCode() : 0;
        }

        /**
         * Returns this as String
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Data(user=").append(this.user).append(")");
            return builder.toString();
        }

        /**
         * Reads data from the response
         */
        public static final class DataCompanion {

            private DataCompanion() {
            }

            public final Data read(o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                // Unlike the nested reads there is no checkNotNull, so a null from reader.d
                // becomes a Data with a null user.
                User user = (User) reader.d(Data.getFields()[0], UserReader.SubscribedPrograms.INSTANCE);
                return new Data(user);
            }

            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }

    }
}
