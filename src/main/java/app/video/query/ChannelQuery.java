/*
 * Defines a GraphQL query that fetches one channel by its slug. It bundles the query text with its
 * GqlChannel fragment, the operation name "Channel", the slug variable and nested response models.
 * Reading starts when c() returns a DataFieldMapper. That mapper calls Data.DataMapper, which
 * reads the "channel" field through ChannelReader into Channel.ChannelMapper. ChannelMapper reads
 * __typename and then hands the same reader to Fragments.FragmentsMapper, which builds the
 * GqlChannel through GqlChannelReader. Writing runs the same chain in reverse, from Data.a()
 * through Channel and Fragments down to GqlChannel's own marshaller.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import com.elbelia.tv.fragment.GqlChannel;
import f.a.a.i.m_2;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.h_2;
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

public final class ChannelQuery implements f.a.a.i.o {
  /**
   * Companion has no members; its constructor takes a DefaultConstructorMarker only so it can be
   * built here with null.
   */
  public static final ChannelQueryCompanion Companion = new ChannelQueryCompanion(null);
  
  /**
   * The field names here (channel, __typename) must match the response field tables in Data and
   * Channel, or reading and writing will not line up. The fragment fields are read by
   * GqlChannel.Companion.read.
   */
  private static final String QUERY_DOCUMENT = k_2.a(
      "query Channel($slug: String!) {\n"
      + "  channel(slug: $slug) {\n"
      + "    __typename\n"
      + "    ...GqlChannel\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlChannel on GQLChannel {\n"
      + "  __typename\n"
      + "  id\n"
      + "  slug\n"
      + "  name\n"
      + "  description\n"
      + "  avatar\n"
      + "  videoCount\n"
      + "  subscriberCount\n"
      + "  programs {\n"
      + "    __typename\n"
      + "    total\n"
      + "  }\n"
      + "}"
  );
  
  /**
   * A single shared instance whose name matches the operation declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
        
		public String name() {
          return "Channel";
        }
      };
  
  private final String slug;
  
  /**
   * Built once per query from the slug and never rebuilt, so both views of the variables always
   * report the same value.
   */
  private final transient m_2.b variables;

  public String b() { return "3241fb23e8e92324c837076b27adb60556baae7818102772be1364ec96aec1f6"; }

  

  public ChannelQuery(String slug) {
    Intrinsics.checkNotNullParameter(slug, "slug");
    this.slug = slug;
    // Exposes the slug in two forms: b() returns a writer callback and c() returns a map. Both use
    // the key "slug", which has to match $slug in the query text and the variableName in Data's
    // field arguments.
    this.variables = new m_2.b() {
      public f_2 b() {
        f_2.a marshallerFactory = f_2.a_4;
        return new f_2() {
                  public void a(g_2 writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(("slug"), getSlug());
                  }
                };
      }

      public Map<String, Object> c() {
        // LinkedHashMap keeps insertion order; for ChannelQuery("news") the result is {slug=news}.
        LinkedHashMap result = new LinkedHashMap();
        result.put("slug", getSlug());

        return result;
      }
    };
  }

  public final String getSlug() {
    return this.slug;
  }

  /**
   * Only scalarTypeAdapters is null-checked; the two flags go to h_2.a unchanged, together with
   * this query.
   */
  public l.h_2 a(boolean firstFlag, boolean secondFlag, s scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return h_2.a(this, firstFlag, secondFlag, scalarTypeAdapters);
  }

  public String d() {
    return QUERY_DOCUMENT;
  }

  public m_2.b f() {
    return this.variables;
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call returns a new DataFieldMapper, which begins the read at the Data root.
   */
  public f.a.a.i.v.m_2<Data> c() {
    f.a.a.i.v.m_2.a mapperFactory = f.a.a.i.v.m_2.a_4;
    return new DataFieldMapper();
  }

  /**
   * Casts to Data, so any other m_2.a implementation fails with ClassCastException. The result
   * then passes through onDataParsed, which returns it as it is.
   */
  public Object e(m_2.a data) {
    Data parsed = (Data) data;
    onDataParsed(parsed);
    return parsed;
  }

  /**
   * Equality depends only on the slug, so two ChannelQuery("news") instances are equal.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ChannelQuery) {
        ChannelQuery that = (ChannelQuery) other;
        if (Intrinsics.areEqual(getSlug(), that.getSlug()))
          return true;
      }

      return false;
    }
    return true;
  }

  public Data onDataParsed(Data data) {
    return data;
  }

  /**
   * Uses the same slug as equals, so equal queries hash alike. The 0 branch cannot run, because
   * the constructor rejects a null slug.
   */
  public int hashCode() {
    String slugValue = getSlug();
    int hash;

    if (slugValue != null) {
      hash = slugValue.hashCode();
    } else
      hash = 0;

    return hash;
  }

  public String toString() {
    return "ChannelQuery(slug=" + getSlug() + ")";
  }

  /**
   * Response model for the channel object: its __typename plus the fragment holder.
   */
  public static final class Channel {
    public static final ChannelQuery.Channel.ChannelMapper Companion = new ChannelQuery.Channel.ChannelMapper(null);
    
    private static final q[] typename2;
    
    private final String typename;
    
    private final ChannelQuery.Channel.Fragments fragments;

    static {
      typename2 = new q[]{q.g.h("__typename", "__typename", null, false, null),
        q.g.h("__typename", "__typename", null, false, null)};
    }

    /**
     * Both arguments are required; a null for either throws before any field is set.
     */
    public Channel(String typename, ChannelQuery.Channel.Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final q[] responseFields() {
      return typename2;
    }

    public final ChannelQuery.Channel.Fragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    /**
     * Writes __typename first and then lets Fragments write into the same writer. This mirrors the
     * order ChannelMapper reads in.
     */
    public final n_2 marshaller() {
      n_2.a marshallerFactory = n_2.a_4;
      return new n_2() {
                public void a(p writer) {
                  Intrinsics.checkParameterIsNotNull(writer, "writer");
                  writer.f(typename2[0], getTypename());
                  getFragments().marshaller().a(writer);
                }
              };
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ChannelQuery.Channel) {
          ChannelQuery.Channel that = (ChannelQuery.Channel) other;
          if (Intrinsics.areEqual(this.typename, that.typename) && Intrinsics.areEqual(this.fragments, that.fragments))
            return true;
        }

        return false;
      }
      return true;
    }

    public int hashCode() {
      // Combines the two hashes as typename * 31 + fragments. For example, hashes 2 and 5 give 2 *
      // 31 + 5 = 67.
      return (((this.typename != null ? this.typename.hashCode() : 0)) * 31 + ((this.fragments != null ?this.fragments.hashCode() : 0)));
    }

    public String toString() {
      return "Channel(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }

    public static final class ChannelMapper {
      private ChannelMapper() {
      }

      public ChannelMapper(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads __typename first; checkNotNull throws if the reader returns null. The same reader is
       * then passed on to build the fragment.
       */
      public final ChannelQuery.Channel fromResponse(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.i(typename2[0]);
        Intrinsics.checkNotNull(typename);
        return new ChannelQuery.Channel(typename, ChannelQuery.Channel.Fragments.Companion.fromResponse(reader));
      }
    }

    public static final class Fragments {
      public static final ChannelQuery.Channel.Fragments.FragmentsMapper Companion = new ChannelQuery.Channel.Fragments.FragmentsMapper(null);
      
      /**
       * Its one "__typename" entry is the key that FragmentsMapper passes to reader.b to locate
       * the fragment.
       */
      private static final q[] RESPONSE_FIELDS = new q[]{q.g.d("__typename", "__typename", null)};
      
      private final GqlChannel gqlChannel;

      public Fragments(GqlChannel gqlChannel) {
        Intrinsics.checkNotNullParameter(gqlChannel, "gqlChannel");
        this.gqlChannel = gqlChannel;
      }

      public static final q[] responseFields() {
        return RESPONSE_FIELDS;
      }

      public final GqlChannel getGqlChannel() {
        return this.gqlChannel;
      }

      /**
       * Leaves the fragment fields to GqlChannel's own marshaller, which is handed to writer.g;
       * this class writes no fields itself.
       */
      public final n_2 marshaller() {
        n_2.a marshallerFactory = n_2.a_4;
        return new n_2() {
                  public void a(p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.g(getGqlChannel().marshaller());
                  }
                };
      }

      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof ChannelQuery.Channel.Fragments) {
            ChannelQuery.Channel.Fragments that = (ChannelQuery.Channel.Fragments) other;
            if (Intrinsics.areEqual(this.gqlChannel, that.gqlChannel))
              return true;
          }

          return false;
        }
        return true;
      }

      public int hashCode() {
        GqlChannel channelFragment = this.gqlChannel;
        int hash;
        if (channelFragment != null)
          hash = channelFragment.hashCode();
        else
          hash = 0;

        return hash;
      }

      public String toString() {
        return "Fragments(gqlChannel=" + this.gqlChannel + ")";
      }

      public static final class FragmentsMapper {
        private FragmentsMapper() {
        }

        public FragmentsMapper(DefaultConstructorMarker marker) {
          this();
        }

        public final ChannelQuery.Channel.Fragments fromResponse(o reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // A null result from reader.b makes checkNotNull throw; otherwise the value is cast to
          // GqlChannel.
          Object fragment = reader.b(Fragments.RESPONSE_FIELDS[0], GqlChannelReader.INSTANCE);
          Intrinsics.checkNotNull(fragment);
          return new ChannelQuery.Channel.Fragments((GqlChannel) fragment);
        }
      }
    }
  }

  /**
   * Root of the response, holding the single channel field.
   */
  public static final class Data implements m_2.a {
    public static final Data.DataMapper Companion = new Data.DataMapper(null);
    
    private static final q[] RESPONSE_FIELDS;
    
    private final ChannelQuery.Channel channel;

    static {
      // The channel field takes a slug argument bound to the variable named "slug", given as
      // {slug={kind=Variable, variableName=slug}}. Its value therefore comes from the query's
      // variables rather than from a literal.
      RESPONSE_FIELDS = new q[]{
          q.g.g("channel", "channel",
          h0.e(u.a("slug",
          h0.k(u.a("kind", "Variable"), u.a("variableName", "slug")))), true, null)};
    }

    /**
     * Unlike the nested constructors, this one does not check for null, so a missing channel is
     * stored as null.
     */
    public Data(ChannelQuery.Channel channel) {
      this.channel = channel;
    }

    public static final q[] responseFields() {
      return Data.RESPONSE_FIELDS;
    }

    public final ChannelQuery.Channel getChannel() {
      return this.channel;
    }

    public n_2 a() {
      n_2.a marshallerFactory = n_2.a_4;
      return new n_2() {
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          q channelField = Data.responseFields()[0];
          ChannelQuery.Channel channelValue = getChannel();
          // A null channel writes a null marshaller for the field rather than skipping it.
          writer.c(channelField, channelValue != null ? channelValue.marshaller() : null);
        }
      };
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ChannelQuery.Data) {
          ChannelQuery.Data that = (ChannelQuery.Data) other;
          if (Intrinsics.areEqual(this.channel, that.channel))
            return true;
        }

        return false;
      }
      return true;
    }

    public int hashCode() {
      ChannelQuery.Channel channelValue = this.channel;
      int hash;
      if (channelValue != null)
        hash = channelValue.hashCode();
      else
        hash = 0;

      return hash;
    }

    public String toString() {
      return "Data(channel=" + this.channel + ")";
    }

    public static final class DataMapper {
      private DataMapper() {
      }

      public DataMapper(DefaultConstructorMarker marker) {
        this();
      }

      public final Data fromResponse(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The value ChannelReader produces is stored as it comes, null included, with no null
        // check.
        return new Data(reader.d(Data.RESPONSE_FIELDS[0], ChannelReader.INSTANCE));
      }
    }
  }

  /**
   * Holds no members; ChannelQuery exposes an instance only as Companion.
   */
  public static final class ChannelQueryCompanion {
  	private ChannelQueryCompanion() {
    	}

    public ChannelQueryCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
