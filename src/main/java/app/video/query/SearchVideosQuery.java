/*
 * Describes one GraphQL search over videos: four optional inputs (category, query text, cursor,
 * limit) are held by each instance and written out only when their flag is set, while the fixed
 * document and name identify the operation. A response is turned into objects along
 * Data.Companion.fromReader, which reads the "videos" field through VideosFromReader into Videos,
 * whose Fragments reads the same object again as a GqlVideoList fragment. Marshalling walks the
 * same chain in the same order, writing the typename before the fragment fields. Instances are
 * immutable, so equals and hashCode depend only on the four inputs.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CustomType;

import f.a.a.i.j_2;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.k_2;
import f.a.a.i.v.p;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.z.h0;

public final class SearchVideosQuery implements f.a.a.i.o {
  public static final Companion Companion = new Companion(null);

  /**
   * Each fragment spread in the query (GqlVideoList, GqlVideo, GqlTelvetec) is defined further
   * down this same string, so any fragment that is used must stay in this document. The aliases
   * smallThumbnail and maxResolutionThumbnail let one thumbnail field be requested at three
   * resolutions in one object.
   */
  private static final String QUERY_DOCUMENT = k_2.a("query SearchVideos($category: GQLCategory, $query: String, $cursor: GQLCursor, $limit: Int) {\n"
      + "  videos(criteria: {category: $category, searchTerm: $query}, pagination: {cursor: $cursor, limit: $limit}) {\n"
      + "    __typename\n"
      + "    ...GqlVideoList\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlVideoList on GQLVideoList {\n"
      + "  __typename\n"
      + "  nextCursor\n"
      + "  total\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...GqlVideo\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlVideo on GQLVideo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  description\n"
      + "  isInWatchlist\n"
      + "  viewCount\n"
      + "  score {\n"
      + "    __typename\n"
      + "    dislike\n"
      + "    like\n"
      + "    userScore\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    id\n"
      + "    avatar\n"
      + "    slug\n"
      + "    name\n"
      + "  }\n"
      + "  program {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    isSubscribed\n"
      + "  }\n"
      + "  telvetec {\n"
      + "    __typename\n"
      + "    ...GqlTelvetec\n"
      + "  }\n"
      + "  publishedAt\n"
      + "  smallThumbnail: thumbnail(resolution: H320)\n"
      + "  thumbnail(resolution: H540)\n"
      + "  maxResolutionThumbnail: thumbnail(resolution: H720)\n"
      + "  viewToken\n"
      + "  duration\n"
      + "  restrictionList\n"
      + "  teaser {\n"
      + "    __typename\n"
      + "    teaserAnimation {\n"
      + "      __typename\n"
      + "      reference\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment GqlTelvetec on GQLTelvetec {\n"
      + "  __typename\n"
      + "  id\n"
      + "  trackingUrl\n"
      + "  brandName\n"
      + "  type\n"
      + "  ... on GQLTelvetecDirect {\n"
      + "    direct {\n"
      + "      __typename\n"
      + "      cta\n"
      + "      buyIcon\n"
      + "      buyText\n"
      + "    }\n"
      + "  }\n"
      + "  ... on GQLTelvetecMultiple {\n"
      + "    products {\n"
      + "      __typename\n"
      + "      productName\n"
      + "      productDescription\n"
      + "      productImage\n"
      + "      productPrice\n"
      + "      productCTA\n"
      + "      productButtonColor\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returned by name(); a single shared instance whose name matches the operation named in
   * QUERY_DOCUMENT, so the two must change together.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchVideos";
    }
  };

  /**
   * Each input holds a value a and a flag b; only the flag decides whether the value is sent, so a
   * set flag with a null value is still written.
   */
  private final j_2<String> category;
  private final j_2<String> query;
  private final j_2<String> cursor;
  private final j_2<Integer> limit;
  /**
   * Built once in the constructor and reading the final fields, so it cannot go stale; transient
   * keeps it out of Java serialization.
   */
  private final transient f.a.a.i.m_2.b variables;

  /**
   * Every argument must be non-null; an input meant to be left out is passed as an absent value
   * rather than null, which is what the mask constructor does.
   */
  public SearchVideosQuery(j_2<String> category, j_2<String> query, j_2<String> cursor, j_2<Integer> limit) {
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(query, "query");
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Intrinsics.checkNotNullParameter(limit, "limit");
    this.category = category;
    this.query = query;
    this.cursor = cursor;
    this.limit = limit;
    this.variables = new f.a.a.i.m_2.b() {
      @Override
      public f_2 b() {
        f_2.a marshallerCompanion = f_2.a_4;
        return new f_2() {
          @Override
          public void a(g_2 writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // Each input is written only when its flag b is set, so an unset input is left out
            // entirely instead of being sent as null; category and cursor go through their custom
            // scalar types, query as a plain string and limit as an integer.
            if (SearchVideosQuery.this.getCategory().b) {
              writer.b("category", CustomType.GQLCATEGORY, SearchVideosQuery.this.getCategory().a);
            }
            if (SearchVideosQuery.this.getQuery().b) {
              writer.c("query", SearchVideosQuery.this.getQuery().a);
            }
            if (SearchVideosQuery.this.getCursor().b) {
              writer.b("cursor", CustomType.GQLCURSOR, SearchVideosQuery.this.getCursor().a);
            }
            if (SearchVideosQuery.this.getLimit().b) {
              writer.a("limit", SearchVideosQuery.this.getLimit().a);
            }
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // LinkedHashMap keeps the insertion order category, query, cursor, limit, matching the
        // writer above, and the same flag checks mean both views of the variables hold the same
        // keys; for example, a query with only query and limit set yields a two-entry map.
        Map map = new LinkedHashMap();
        if (SearchVideosQuery.this.getCategory().b) {
          map.put("category", SearchVideosQuery.this.getCategory().a);
        }
        if (SearchVideosQuery.this.getQuery().b) {
          map.put("query", SearchVideosQuery.this.getQuery().a);
        }
        if (SearchVideosQuery.this.getCursor().b) {
          map.put("cursor", SearchVideosQuery.this.getCursor().a);
        }
        if (SearchVideosQuery.this.getLimit().b) {
          map.put("limit", SearchVideosQuery.this.getLimit().a);
        }
        return map;
      }
    };
  }

  public final j_2<String> getCategory() {
    return category;
  }

  public final j_2<String> getQuery() {
    return query;
  }

  public final j_2<String> getCursor() {
    return cursor;
  }

  public final j_2<Integer> getLimit() {
    return limit;
  }

  /**
   * Returns the same variables object on every call.
   */
  @Override
  public f.a.a.i.m_2.b f() {
    return variables;
  }

  @Override
  public f.a.a.i.v.m_2<Data> c() {
    f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
    return new DataMapper.SearchVideos();
  }

  /**
   * Casts to Data, so passing any other response type throws ClassCastException; onData returns
   * its argument unchanged, so the result is the input object itself.
   */
  @Override
  public Object e(f.a.a.i.m_2.a data) {
    Data result = (Data) data;
    onData(result);
    return result;
  }

  /**
   * Only checks the adapters argument, then hands this query and every parameter on to the library
   * helper.
   */
  @Override
  public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, s scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A fixed string returned unchanged; it does not depend on the inputs.
   */
  @Override
  public String b() {
    return "1d7b2204a470e379e2d1971f9d6656d5b1ae13a6218c4470eb73b40e22d5dbf7";
  }

  /**
   * Hands out the shared document built once at class load.
   */
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Defaults every argument whose bit is set in mask to an absent input.
  public SearchVideosQuery(j_2 category, j_2 query, j_2 cursor, j_2 limit, int mask, DefaultConstructorMarker marker) {
    // Example: mask 5 (bits 1 and 4) replaces category and cursor with absent inputs and keeps the
    // given query and limit; the marker argument is ignored.
    this((mask & 1) != 0 ? j_2.c.a() : category, (mask & 2) != 0 ? j_2.c.a() : query, (mask & 4) != 0 ? j_2.c.a() : cursor, (mask & 8) != 0 ? j_2.c.a() : limit);
  }

  public Data onData(Data data) {
    return data;
  }

  /**
   * 15 sets all four bits (1+2+4+8), so every input becomes absent and the four nulls are never
   * used.
   */
  public SearchVideosQuery() {
    this(null, null, null, null, 15, null);
  }

  /**
   * Compares the four inputs with null-aware equality; two queries built from equal inputs are
   * equal even as different instances, and the variables object takes no part.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SearchVideosQuery) {
        SearchVideosQuery that = (SearchVideosQuery) other;
        if (Intrinsics.areEqual(this.category, that.category) && Intrinsics.areEqual(this.query, that.query)
            && Intrinsics.areEqual(this.cursor, that.cursor) && Intrinsics.areEqual(this.limit, that.limit)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four input hashes as ((c*31 + q)*31 + cur)*31 + l, using 0 for a null field,
    // with int overflow wrapping silently; for example hashes 1, 2, 3, 4 give ((31+2)*31+3)*31+4 =
    // 31810.
    j_2<String> categoryValue = this.category;
    int hashCode = (categoryValue != null ? categoryValue.hashCode() : 0) * 31;
    j_2<String> queryValue = this.query;
    hashCode = (hashCode + (queryValue != null ? queryValue.hashCode() : 0)) * 31;
    j_2<String> cursorValue = this.cursor;
    hashCode = (hashCode + (cursorValue != null ? cursorValue.hashCode() : 0)) * 31;
    j_2<Integer> limitValue = this.limit;
    return hashCode + (limitValue != null ? limitValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SearchVideosQuery(category=" + this.category + ", query=" + this.query + ", cursor=" + this.cursor + ", limit=" + this.limit + ")";
  }

  /**
   * Root of the response: holds the single non-null videos object and can write itself back out
   * through its marshaller.
   */
  public static final class Data implements f.a.a.i.m_2.a {
    public static final Companion Companion = new Companion(null);

    /**
     * Describes the one root field; its arguments are nested maps whose entries with kind Variable
     * name a query variable instead of holding a value, so criteria.searchTerm is bound to the
     * variable query and pagination to cursor and limit, mirroring the document.
     */
    private static final q[] FIELDS = new q[] {
        q.g.g("videos", "videos", h0.k(kotlin.u.a("criteria", 
          h0.k(kotlin.u.a("category", 
            h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "category"))), 
            kotlin.u.a("searchTerm", 
              h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "query"))))), 
          kotlin.u.a("pagination", 
            h0.k(kotlin.u.a("cursor", 
              h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))), 
              kotlin.u.a("limit", 
                h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))), 
                false, null)
    };

    private final Videos videos;

    /**
     * Rejects a null videos object; fromReader checks the same before calling.
     */
    public Data(Videos videos) {
      Intrinsics.checkNotNullParameter(videos, "videos");
      this.videos = videos;
    }

    public final Videos getVideos() {
      return videos;
    }

    @Override
    public f.a.a.i.v.n_2 a() {
      f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Writes the videos object under FIELDS[0], leaving its contents to the Videos
          // marshaller.
          writer.c(Data.FIELDS[0], Data.this.getVideos().marshaller());
        }
      };
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Data) {
          Data data = (Data) other;
          if (Intrinsics.areEqual(this.videos, data.videos)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      Videos videosValue = this.videos;
      return videosValue != null ? videosValue.hashCode() : 0;
    }

    public String toString() {
      return "Data(videos=" + this.videos + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      /**
       * Reads the videos object through VideosFromReader; a null result fails checkNotNull and
       * throws, so a response without videos cannot produce Data.
       */
      public final Data fromReader(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Object videos = reader.d(Data.FIELDS[0], VideosFromReader.INSTANCE);
        Intrinsics.checkNotNull(videos);
        return new Data((Videos) videos);
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }
  }

  /**
   * Wrapper for the videos object: keeps its __typename next to the fragment data read from that
   * same object.
   */
  public static final class Videos {
    public static final Companion Companion = new Companion(null);

    private static final q[] FIELDS = new q[] {
        q.g.h("__typename", "__typename", null, false, null),
        q.g.h("__typename", "__typename", null, false, null)
    };

    private final String typename;
    private final Fragments fragments;

    public Videos(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public final String getTypename() {
      return typename;
    }

    public final Fragments getFragments() {
      return fragments;
    }

    public final f.a.a.i.v.n_2 marshaller() {
      f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // The typename is written first, then the fragment writes its own fields into the same
          // object.
          writer.f(Videos.FIELDS[0], Videos.this.getTypename());
          Videos.this.getFragments().marshaller().a(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Videos) {
          Videos videos = (Videos) other;
          if (Intrinsics.areEqual(this.typename, videos.typename) && Intrinsics.areEqual(this.fragments, videos.fragments)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      String typenameValue = this.typename;
      int hashCode = (typenameValue != null ? typenameValue.hashCode() : 0) * 31;
      Fragments fragmentsValue = this.fragments;
      return hashCode + (fragmentsValue != null ? fragmentsValue.hashCode() : 0);
    }

    public String toString() {
      return "Videos(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public final Videos fromReader(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads __typename first and requires it non-null, then passes the same reader to
        // Fragments so the fragment is parsed from this object rather than a nested one.
        String typename = reader.i(Videos.FIELDS[0]);
        Intrinsics.checkNotNull(typename);
        return new Videos(typename, Fragments.Companion.fromReader(reader));
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }

    /**
     * Holds the GqlVideoList fragment parsed from the videos object; the constructor rejects null.
     */
    public static final class Fragments {
      public static final Companion Companion = new Companion(null);

      /**
       * One fragment entry keyed on __typename; it carries no field name of its own because the
       * fragment's fields sit directly in the parent object.
       */
      private static final q[] FIELDS = new q[] {
          q.g.d("__typename", "__typename", null)
      };

      private final com.elbelia.tv.fragment.GqlVideoList gqlVideoList;

      public Fragments(com.elbelia.tv.fragment.GqlVideoList gqlVideoList) {
        Intrinsics.checkNotNullParameter(gqlVideoList, "gqlVideoList");
        this.gqlVideoList = gqlVideoList;
      }

      public final com.elbelia.tv.fragment.GqlVideoList getGqlVideoList() {
        return gqlVideoList;
      }

      public final f.a.a.i.v.n_2 marshaller() {
        f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
        return new f.a.a.i.v.n_2() {
          @Override
          public void a(p writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // Writes the fragment's fields via writer.g into the object Videos is already writing,
            // without opening a nested object.
            writer.g(Fragments.this.getGqlVideoList().marshaller());
          }
        };
      }

      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof Fragments) {
            Fragments fragments = (Fragments) other;
            if (Intrinsics.areEqual(this.gqlVideoList, fragments.gqlVideoList)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      public int hashCode() {
        com.elbelia.tv.fragment.GqlVideoList gqlVideoListValue = this.gqlVideoList;
        return gqlVideoListValue != null ? gqlVideoListValue.hashCode() : 0;
      }

      public String toString() {
        return "Fragments(gqlVideoList=" + this.gqlVideoList + ")";
      }

      public static final class Companion {
        private Companion() {
        }

        public final Fragments fromReader(f.a.a.i.v.o reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // Delegates to GqlVideoListFromReader, which calls the fragment's own unmarshal; a null
          // result throws at checkNotNull.
          Object gqlVideoList = reader.b(Fragments.FIELDS[0], GqlVideoListFromReader.INSTANCE);
          Intrinsics.checkNotNull(gqlVideoList);
          return new Fragments((com.elbelia.tv.fragment.GqlVideoList) gqlVideoList);
        }

        public Companion(DefaultConstructorMarker marker) {
          this();
        }
      }
    }
  }

  /**
   * Holds no members; it only gives the outer class its Companion field.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
