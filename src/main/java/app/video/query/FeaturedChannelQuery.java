/*
 * Defines the FeaturedChannel GraphQL operation and its typed response tree, Data to Featured to
 * Channel to Fragments, which wraps the GqlChannel fragment. Parsing runs top-down: Data.parse
 * reads featured through DataFeaturedReader, and Featured.parse reads __typename and then the list
 * through ChannelsListReader and FeaturedChannelReader. Channel.parse reads __typename and then
 * hands the same reader to Fragments.parse. Marshalling walks the same path in the same field
 * order through each marshaller and ChannelsListWriter. Each type keeps a static FIELDS array that
 * its parser and marshaller share, so an index change must be made in both.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlChannel;
import java.util.List;

/**
 * Its overrides return the query text, the operation name, a new response mapper and the result of
 * f.a.a.i.v.h_2.a built from this instance.
 */
public final class FeaturedChannelQuery implements f.a.a.i.o {
    public static final QueryCompanion Companion = new QueryCompanion(null);

    /**
     * Holds the query together with the GqlChannel fragment definition, so the ...GqlChannel
     * spread resolves within this one string. It passes through f.a.a.i.v.k_2.a once at class
     * load, and d() returns that result unchanged.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query FeaturedChannel {\n  featured {\n    __typename\n    channels {\n      __typename\n      ...GqlChannel\n    }\n  }\n}\nfragment GqlChannel on GQLChannel {\n  __typename\n  id\n  slug\n  name\n  description\n  avatar\n  videoCount\n  subscriberCount\n  programs {\n    __typename\n    total\n  }\n}");

    /**
     * The name returned here equals the operation name written in QUERY_DOCUMENT; keep the two
     * identical when either changes.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FeaturedChannel";
        }
    };

    /**
     * Response data of the query: the featured section.
     */
    public static final class Data implements f.a.a.i.m_2.a {
        public static final DataCompanion Companion = new DataCompanion(null);

        /**
         * This is the single descriptor for "featured". Both parse and the marshaller reach it by
         * index 0.
         */
        private static final f.a.a.i.q[] FIELDS;

        private final Featured featured;

        static {
            FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.g("featured", "featured", null, false, null)};
        }

        /**
         * featured is required: a null argument throws before the field is set, so getFeatured on
         * a constructed instance returns the parsed or given object.
         */
        public Data(Featured featured) {
            Intrinsics.checkNotNullParameter(featured, "featured");
            this.featured = featured;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        /**
         * Marshaller for the whole response: it writes FIELDS[0] with Featured's marshaller, which
         * in turn writes __typename and the list of channels.
         */
        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a factory = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {

                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(FIELDS[0], getFeatured().marshaller());
                }
            };
        }

        public final Featured getFeatured() {
            return this.featured;
        }

        @Override
        public boolean equals(Object object) {
            // An identical instance is equal at once. Otherwise only another Data whose featured
            // compares equal through Intrinsics.areEqual counts as equal; that comparison also
            // treats two nulls as equal.
            if (this != object) {
                if (!(object instanceof Data)) {
                    return false;
                }
                Data data = (Data)object;
                if (!Intrinsics.areEqual(this.featured, data.featured)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            Featured featured = this.featured;
            // Hashes only featured, matching equals, so equal Data objects share a hash.
            return featured != null ? featured.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(featured=" + this.featured + ")";
        }

        public static final class DataCompanion {
            private DataCompanion() {
            }

            /**
             * Reads the featured object with DataFeaturedReader as its nested reader. A null
             * result fails checkNotNull with an exception instead of producing Data without a
             * featured section.
             */
            public final Data parse(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object value = reader.d(Data.getFields()[0], DataFeaturedReader.INSTANCE);
                Intrinsics.checkNotNull(value);
                return new Data((Featured)value);
            }

            /**
             * The static Companion is built through this constructor with null, because the
             * no-argument constructor is private. The marker is ignored.
             */
            public DataCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }


    /**
     * Featured section with its list of channels.
     */
    public static final class Featured {
        public static final FeaturedCompanion Companion = new FeaturedCompanion(null);

        private static final f.a.a.i.q[] FIELDS;

        private final String typename;

        private final List<Channel> channels;

        static {
            // Index 0 is the __typename string and index 1 is the channels list. parse and the
            // marshaller both depend on this order.
            FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.f("channels", "channels", null, false, null)};
        }

        /**
         * Both arguments are required; a null for either throws before any field is assigned.
         */
        public Featured(String typename, List<Channel> channels) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(channels, "channels");
            this.typename = typename;
            this.channels = channels;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        public final List<Channel> getChannels() {
            return this.channels;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename first and then the list, handing it to ChannelsListWriter. That writer
         * passes each channel's marshaller, or null, in list order.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a factory = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {

                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(FIELDS[0], getTypename());
                    writer.d(FIELDS[1], getChannels(), ChannelsListWriter.INSTANCE);
                }
            };
        }

        @Override
        public boolean equals(Object object) {
            // Two Featured objects are equal only when both __typename and the channel lists
            // match. List equality is element by element in order.
            if (this != object) {
                if (!(object instanceof Featured)) {
                    return false;
                }
                Featured featured = (Featured)object;
                if (!Intrinsics.areEqual(this.typename, featured.typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.channels, featured.channels)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String typename = this.typename;
            // The combined hash is 31 times the typename hash plus the list hash; for example,
            // hashes 2 and 5 give 67. A List hash depends on element order, so the same channels
            // in another order usually hash differently.
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            List<Channel> list = this.channels;
            return result + (list != null ? list.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Featured(__typename=" + this.typename + ", channels=" + this.channels + ")";
        }

        public static final class FeaturedCompanion {
            private FeaturedCompanion() {
            }

            /**
             * Reads __typename and then the list, using ChannelsListReader for each item. A null
             * for either fails checkNotNull, so an empty channel list is accepted but a missing
             * one is not.
             */
            public final Featured parse(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Featured.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                List<Channel> list = reader.j(Featured.getFields()[1], ChannelsListReader.INSTANCE);
                Intrinsics.checkNotNull(list);
                return new Featured(typename, list);
            }

            public FeaturedCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }


    /**
     * A featured channel together with its fragment data.
     */
    public static final class Channel {
        public static final ChannelCompanion Companion = new ChannelCompanion(null);

        private static final f.a.a.i.q[] FIELDS;

        private final String typename;

        private final Fragments fragments;

        static {
            // Only index 0 is read or written in this class. The fragment's fields come from the
            // same reader through Fragments.parse, not through a FIELDS entry here.
            FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        }

        /**
         * Both values are required; passing null for either throws.
         */
        public Channel(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename and then runs the Fragments marshaller on the same writer, rather than
         * writing the fragment under a FIELDS entry of its own.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a factory = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {

                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(FIELDS[0], getTypename());
                    getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof Channel)) {
                    return false;
                }
                Channel channel = (Channel)object;
                if (!Intrinsics.areEqual(this.typename, channel.typename)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.fragments, channel.fragments)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String typename = this.typename;
            // Uses the same 31-based combination as Featured, over typename and fragments, so it
            // stays consistent with equals.
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Channel(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holds the parsed GqlChannel fragment of one channel. Equality and hashing depend on
         * gqlChannel alone.
         */
        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);

            private static final f.a.a.i.q[] FIELDS;

            private final GqlChannel gqlChannel;

            static {
                // This single descriptor, built with f.a.a.i.q.g.d, is what parse passes to
                // reader.b together with FragmentsGqlChannelReader.
                FIELDS = new f.a.a.i.q[]{f.a.a.i.q.g.d("__typename", "__typename", null)};
            }

            public Fragments(GqlChannel gqlChannel) {
                Intrinsics.checkNotNullParameter(gqlChannel, "gqlChannel");
                this.gqlChannel = gqlChannel;
            }

            public static final f.a.a.i.q[] getFields() {
                return FIELDS;
            }

            public final GqlChannel getGqlChannel() {
                return this.gqlChannel;
            }

            /**
             * Hands the GqlChannel's own marshaller to writer.g; this class writes no field
             * descriptor of its own.
             */
            public final f.a.a.i.v.n_2 marshaller() {
                f.a.a.i.v.n_2.a factory = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {

                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.g(getGqlChannel().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object object) {
                if (this != object) {
                    if (!(object instanceof Fragments)) {
                        return false;
                    }
                    Fragments fragments = (Fragments)object;
                    if (!Intrinsics.areEqual(this.gqlChannel, fragments.gqlChannel)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                GqlChannel gqlChannel = this.gqlChannel;
                return gqlChannel != null ? gqlChannel.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(gqlChannel=" + this.gqlChannel + ")";
            }

            public static final class FragmentsCompanion {
                private FragmentsCompanion() {
                }

                /**
                 * A null from reader.b fails checkNotNull. The cast relies on
                 * FragmentsGqlChannelReader returning a GqlChannel.
                 */
                public final Fragments parse(f.a.a.i.v.o reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object obj = reader.b(Fragments.getFields()[0], FragmentsGqlChannelReader.INSTANCE);
                    Intrinsics.checkNotNull(obj);
                    return new Fragments((GqlChannel)obj);
                }

                public FragmentsCompanion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }


        public static final class ChannelCompanion {
            private ChannelCompanion() {
            }

            /**
             * Reads __typename first and then parses the fragment from the same reader. fragments
             * needs no null check here because Fragments.parse either returns an instance or
             * throws.
             */
            public final Channel parse(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(Channel.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                Fragments fragments = Fragments.Companion.parse(reader);
                return new Channel(typename, fragments);
            }

            public ChannelCompanion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public FeaturedChannelQuery() {
    }

    /**
     * Casts the response data to Data, runs postProcess and returns that same object. Response
     * data of any other type fails the cast with ClassCastException.
     */
    @Override
    public Object e(f.a.a.i.m_2.a responseData) {
        Data data = (Data)responseData;
        this.postProcess(data);
        return data;
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a factory = f.a.a.i.v.m_2.a_4;
        return new DataResponseMapper.FeaturedChannel();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument unchanged. Because the class is final, e always returns the object it
     * was given.
     */
    public Data postProcess(Data data) {
        return data;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return f.a.a.i.m_2.a_4;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "6d881202412754424397ca6f8be7994c4d53230f73d8283bd8c6d5c5b251c31f";
    }

    public static final class QueryCompanion {
        private QueryCompanion() {
        }

        public QueryCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
