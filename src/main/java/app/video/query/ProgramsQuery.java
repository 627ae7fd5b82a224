/*
 * Describes the GraphQL query "Programs", which fetches one page of programs, optionally filtered
 * by category and sorted, and maps the response into nested value types. The constructor takes
 * four input wrappers and builds a variables object whose marshaller and map emit only the inputs
 * whose b flag is set, always in the order category, sortBy, cursor, limit. On the response side,
 * ResponseFieldMapper calls Data.DataMapper, which reads the programs field through
 * Programs.ProgramsMapper, which reads __typename and then a Fragments holding a GqlProgramList.
 * Each level throws on a null result, and each value type has a marshaller that writes itself back
 * out along the same chain.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import app.video.query.CustomType;
import app.video.query.SortOrder;
import com.elbelia.tv.fragment.GqlProgramList;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgramsQuery implements f.a.a.i.o {
  public static final QueryCompanion Companion = new QueryCompanion(null);
  
  /**
   * The full GraphQL document: the Programs query followed by the GqlProgramList and GqlProgram
   * fragments it spreads. The text goes through f.a.a.i.v.k_2.a once, at class load, and d()
   * returns the stored result.
   */
  private static final String queryText = f.a.a.i.v.k_2.a("query Programs($category: GQLCategory, $sortBy: GQLSortType, $cursor: GQLCursor, $limit: Int) {\n  programs(criteria: {category: $category, sortBy: $sortBy}, pagination: {cursor: $cursor, limit: $limit}) {\n    __typename\n    ...GqlProgramList\n  }\n}\nfragment GqlProgramList on GQLProgramList {\n  __typename\n  nextCursor\n  total\n  items {\n    __typename\n    ...GqlProgram\n  }\n}\nfragment GqlProgram on GQLProgram {\n  __typename\n  id\n  name\n  description\n  smallPotraitThumbnail: portraitThumbnail(resolution: H320)\n  portraitThumbnail(resolution: H540)\n  smallLandscapeThumbnail: landscapeThumbnail(resolution: H320)\n  landscapeThumbnail(resolution: H720)\n  subscriberCount\n  videos {\n    __typename\n    total\n  }\n  channel {\n    __typename\n    id\n    name\n    avatar\n    slug\n  }\n  isSubscribed\n  totalViewCount\n  hasNewVideo\n}");
  
  /**
   * One shared instance that name() returns, so every query reports the name "Programs", which
   * matches the operation name in queryText.
   */
  private static final OperationName operationName = new OperationName() {
      @Override
      public String name() {
        return "Programs";
      }
    };
  
  /**
   * Each of the four inputs is a wrapper: its b flag decides whether the variable is sent at all,
   * and its a holds the value. If b is set and a is null, the map still gets the key, with a null
   * value.
   */
  private final f.a.a.i.j_2<String> category;
  
  private final f.a.a.i.j_2<SortOrder> sortBy;
  
  private final f.a.a.i.j_2<String> cursor;
  
  private final f.a.a.i.j_2<Integer> limit;
  
  /**
   * Marked transient, so Java serialization skips it; it is rebuilt only by the constructor.
   */
  private final transient f.a.a.i.m_2.b variables;
  
  public ProgramsQuery(f.a.a.i.j_2<String> category, f.a.a.i.j_2<SortOrder> sortBy, f.a.a.i.j_2<String> cursor, f.a.a.i.j_2<Integer> limit) {
    this.category = category;
    this.sortBy = sortBy;
    this.cursor = cursor;
    this.limit = limit;
    // Built once per instance and returned by f(). It reads the fields through the getters at call
    // time, and both of its methods check the same flags in the same order, so the marshaller and
    // the map always cover the same variables.
    this.variables = new f.a.a.i.m_2.b() {
        @Override
        public f.a.a.i.v.f_2 b() {
          f.a.a.i.v.f_2.a marshallerCompanion = f.a.a.i.v.f_2.a_4;
          return new f.a.a.i.v.f_2() {
              @Override
              public void a(f.a.a.i.v.g_2 writer) {
                if (ProgramsQuery.this.getCategory().b) {
                  writer.b("category", CustomType.GQLCATEGORY, ProgramsQuery.this.getCategory().a);
                }
                if (ProgramsQuery.this.getSortBy().b) {
                  // The map keeps the SortOrder object itself, while the marshaller writes its
                  // getRawValue() string, or null when no order is set. Category and cursor are
                  // instead passed with their CustomType tag.
                  SortOrder sortOrder = (SortOrder) ProgramsQuery.this.getSortBy().a;
                  writer.c("sortBy", (sortOrder != null) ? sortOrder.getRawValue() : null);
                } 
                if (ProgramsQuery.this.getCursor().b)
                  writer.b("cursor", CustomType.GQLCURSOR, ProgramsQuery.this.getCursor().a); 
                if (ProgramsQuery.this.getLimit().b)
                  writer.a("limit", (Integer) ProgramsQuery.this.getLimit().a); 
              }
            };
        }
        
        @Override
        public Map<String, Object> c() {
          // LinkedHashMap keeps insertion order, so the keys come out as category, sortBy, cursor,
          // limit, with any unflagged input left out.
          LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
          if (ProgramsQuery.this.getCategory().b)
            linkedHashMap.put("category", ProgramsQuery.this.getCategory().a); 
          if (ProgramsQuery.this.getSortBy().b)
            linkedHashMap.put("sortBy", ProgramsQuery.this.getSortBy().a); 
          if (ProgramsQuery.this.getCursor().b)
            linkedHashMap.put("cursor", ProgramsQuery.this.getCursor().a); 
          if (ProgramsQuery.this.getLimit().b)
            linkedHashMap.put("limit", ProgramsQuery.this.getLimit().a); 
          return linkedHashMap;
        }
      };
  }
  
  // Every argument whose bit is set in defaultMask is replaced by an absent input.
  public ProgramsQuery(f.a.a.i.j_2 category, f.a.a.i.j_2 sortBy, f.a.a.i.j_2 cursor, f.a.a.i.j_2 limit, int defaultMask, DefaultConstructorMarker marker) {
    // Bits map to parameters in order: 1 category, 2 sortBy, 4 cursor, 8 limit. For example, mask
    // 5 (binary 0101) replaces category and cursor and keeps the passed sortBy and limit. The
    // marker argument is ignored.
    this((defaultMask & 1) != 0 ? f.a.a.i.j_2.c.a() : category, (defaultMask & 2) != 0 ? f.a.a.i.j_2.c.a() : sortBy,
        (defaultMask & 4) != 0 ? f.a.a.i.j_2.c.a() : cursor, (defaultMask & 8) != 0 ? f.a.a.i.j_2.c.a() : limit);
  }
  
  public ProgramsQuery() {
    // Mask 15 sets all four bits, so the null arguments are never used and every input comes from
    // f.a.a.i.j_2.c.a().
    this(null, null, null, null, 15, null);
  }
  
  @Override
  public l.h_2 a(boolean persistQueries, boolean includeQueryDocument, f.a.a.i.s scalarTypeAdapters) {
    // Hands the whole operation to f.a.a.i.v.h_2.a, passing this query and the three arguments
    // through unchanged.
    return f.a.a.i.v.h_2.a(this, persistQueries, includeQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public f.a.a.i.v.m_2<Data> c() {
    f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
    // Returns a new ResponseFieldMapper on each call, which starts the read chain at
    // Data.DataMapper.
    return new ResponseFieldMapper();
  }
  
  @Override
  public boolean equals(Object obj) {
    // The same reference short-circuits to true. Otherwise the other object must be a
    // ProgramsQuery whose four inputs are all equal under Objects.equals, so two queries with
    // equal variables compare equal.
    if (this != obj) {
      if (obj instanceof ProgramsQuery) {
        ProgramsQuery that = (ProgramsQuery) obj;
        if (Objects.equals(this.category, that.category) && Objects.equals(this.sortBy, that.sortBy) && Objects.equals(this.cursor, that.cursor) && Objects.equals(this.limit, that.limit))
          return true; 
      } 
      return false;
    } 
    return true;
  }
  
  @Override
  public int hashCode() {
    f.a.a.i.j_2<String> category = this.category;
    // Folds the four fields with multiplier 31, counting null as 0. With field hashes c, s, u and
    // l the result is ((c*31 + s)*31 + u)*31 + l; for 1, 2, 3, 4 that gives ((31+2)*31+3)*31+4 =
    // 31810.
    int result = (category != null ? category.hashCode() : 0) * 31;
    f.a.a.i.j_2<SortOrder> sortBy = this.sortBy;
    result = (result + (sortBy != null ? sortBy.hashCode() : 0)) * 31;
    f.a.a.i.j_2<String> cursor = this.cursor;
    result = (result + (cursor != null ? cursor.hashCode() : 0)) * 31;
    f.a.a.i.j_2<Integer> limit = this.limit;
    return result + (limit != null ? limit.hashCode() : 0);
  }
  
  /**
   * Returns its argument unchanged; e() passes every decoded response through it.
   */
  public Data postProcessData(Data data) {
    return data;
  }
  
  @Override
  public OperationName name() {
    return operationName;
  }
  
  @Override
  public String b() {
    // A fixed string that returns the same value for every instance, whatever the inputs.
    return "0e54f7de82932edcf26691f2a271ad17fb9eb02679b3b9a47eecb2e692fc992b";
  }
  
  @Override
  public String d() {
    return queryText;
  }
  
  @Override
  public Object e(f.a.a.i.m_2.a responseData) {
    // The cast throws ClassCastException for anything that is not a Data. The return value of
    // postProcessData is not used, which changes nothing because that method returns the same
    // object.
    Data data = (Data) responseData;
    postProcessData(data);
    return data;
  }
  
  public final f.a.a.i.j_2<String> getCategory() {
    return this.category;
  }
  
  public final f.a.a.i.j_2<String> getCursor() {
    return this.cursor;
  }
  
  public final f.a.a.i.j_2<Integer> getLimit() {
    return this.limit;
  }
  
  public final f.a.a.i.j_2<SortOrder> getSortBy() {
    return this.sortBy;
  }
  
  @Override
  public f.a.a.i.m_2.b f() {
    return this.variables;
  }
  
  @Override
  public String toString() {
    return "ProgramsQuery(category=" + this.category + ", sortBy=" + this.sortBy + ", cursor=" + this.cursor + ", limit=" + this.limit + ")";
  }
  
  public static final class Data implements f.a.a.i.m_2.a {
    public static final DataMapper Companion = new DataMapper(null);
    
    /**
     * Descriptor for the one top-level field. Its argument pairs nest the same way as the query
     * text: criteria holds category and sortBy, pagination holds cursor and limit, and each leaf
     * names the variable it is bound to.
     */
    private static final f.a.a.i.q[] fields = { f.a.a.i.q.g.g("programs", "programs",
        kotlin.z.h0.k(kotlin.u.a("criteria",
            kotlin.z.h0.k(kotlin.u.a("category",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "category"))),
                kotlin.u.a("sortBy",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "sortBy"))))),
            kotlin.u.a("pagination",
            kotlin.z.h0.k(kotlin.u.a("cursor",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))),
                kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))),
        false, null) };
    
    private final Programs programs;
    
    public Data(Programs programs) {
      this.programs = programs;
    }
    
    public static final f.a.a.i.q[] getFields() {
      return fields;
    }
    
    @Override
    public f.a.a.i.v.n_2 a() {
      f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            // Writes the programs field described by fields[0] using the nested Programs
            // marshaller. For a Data built by DataMapper, getPrograms() is never null, because
            // fromResponse rejects null.
            writer.c(Data.getFields()[0], Data.this.getPrograms().marshaller());
          }
        };
    }
    
    public final Programs getPrograms() {
      return this.programs;
    }
    
    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Data) {
          Data that = (Data) obj;
          if (Objects.equals(this.programs, that.programs))
            return true; 
        } 
        return false;
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      Programs programs = this.programs;
      return programs != null ? programs.hashCode() : 0;
    }
    
    @Override
    public String toString() {
      return "Data(programs=" + this.programs + ")";
    }
    
    public static final class DataMapper {
      private DataMapper() {}
      
      public DataMapper(DefaultConstructorMarker marker) {
        this();
      }
      
      public final Data fromResponse(f.a.a.i.v.o reader) {
        // The lambda hands the sub-reader for programs to ProgramsMapper. requireNonNull turns a
        // null result into a NullPointerException instead of building a Data without programs.
        Object object = reader.d(Data.getFields()[0], programsReader -> Programs.Companion.fromResponse(programsReader));
        Objects.requireNonNull(object);
        return new Data((Programs) object);
      }
    }
  }
  
  /**
   * Wraps the programs field: its GraphQL __typename plus the spread GqlProgramList fragment.
   */
  public static final class Programs {
    public static final ProgramsMapper Companion = new ProgramsMapper(null);
    
    /**
     * The mapper and the marshaller read only index 0.
     */
    private static final f.a.a.i.q[] fields = { f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("__typename", "__typename", null, false, null) };
    
    private final Fragments fragments;
    
    /**
     * Holds the response's __typename, which is read before the fragments.
     */
    private final String typename;
    
    public Programs(String typename, Fragments fragments) {
      this.typename = typename;
      this.fragments = fragments;
    }
    
    public static final f.a.a.i.q[] getFields() {
      return fields;
    }
    
    public final Fragments getFragments() {
      return this.fragments;
    }
    
    public final String getTypename() {
      return this.typename;
    }
    
    public final f.a.a.i.v.n_2 marshaller() {
      f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            // Writes the typename first, then lets the fragment marshaller write on the same
            // writer, matching the read order in ProgramsMapper.
            writer.f(Programs.getFields()[0], Programs.this.getTypename());
            Programs.this.getFragments().marshaller().a(writer);
          }
        };
    }
    
    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Programs) {
          Programs that = (Programs) obj;
          if (Objects.equals(this.typename, that.typename) && Objects.equals(this.fragments, that.fragments))
            return true; 
        } 
        return false;
      } 
      return true;
    }
    
    @Override
    public int hashCode() {
      String typename = this.typename;
      int result = (typename != null ? typename.hashCode() : 0) * 31;
      Fragments fragments = this.fragments;
      return result + (fragments != null ? fragments.hashCode() : 0);
    }
    
    @Override
    public String toString() {
      return "Programs(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }
    
    /**
     * Holds the single fragment spread into programs; it adds no fields of its own.
     */
    public static final class Fragments {
      public static final FragmentsMapper Companion = new FragmentsMapper(null);
      
      private static final f.a.a.i.q[] fields = { f.a.a.i.q.g.d("__typename", "__typename", null) };
      
      private final GqlProgramList gqlProgramList;
      
      public Fragments(GqlProgramList gqlProgramList) {
        this.gqlProgramList = gqlProgramList;
      }
      
      public static final f.a.a.i.q[] getFields() {
        return fields;
      }
      
      public final GqlProgramList getGqlProgramList() {
        return this.gqlProgramList;
      }
      
      public final f.a.a.i.v.n_2 marshaller() {
        f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
        return new f.a.a.i.v.n_2() {
            @Override
            public void a(f.a.a.i.v.p writer) {
              // All writing is delegated to the GqlProgramList marshaller.
              writer.g(Fragments.this.getGqlProgramList().marshaller());
            }
          };
      }
      
      @Override
      public boolean equals(Object obj) {
        if (this != obj) {
          if (obj instanceof Fragments) {
            Fragments that = (Fragments) obj;
            if (Objects.equals(this.gqlProgramList, that.gqlProgramList))
              return true; 
          } 
          return false;
        } 
        return true;
      }
      
      @Override
      public int hashCode() {
        GqlProgramList gqlProgramList = this.gqlProgramList;
        return gqlProgramList != null ? gqlProgramList.hashCode() : 0;
      }
      
      @Override
      public String toString() {
        return "Fragments(gqlProgramList=" + this.gqlProgramList + ")";
      }
      
      public static final class FragmentsMapper {
        private FragmentsMapper() {}
        
        public FragmentsMapper(DefaultConstructorMarker marker) {
          this();
        }
        
        public final Fragments fromResponse(f.a.a.i.v.o reader) {
          // GqlProgramList.Companion.invoke builds the fragment from the reader it is handed; a
          // null result throws NullPointerException on the next line.
          Object object = reader.b(Fragments.getFields()[0], fragmentReader -> GqlProgramList.Companion.invoke(fragmentReader));
          Objects.requireNonNull(object);
          return new Fragments((GqlProgramList) object);
        }
      }
    }
    
    public static final class ProgramsMapper {
      private ProgramsMapper() {}
      
      public ProgramsMapper(DefaultConstructorMarker marker) {
        this();
      }
      
      public final Programs fromResponse(f.a.a.i.v.o reader) {
        // Reads __typename first and throws on null, then reads the fragment from the same reader,
        // so a Programs built here holds both.
        String str = reader.i(Programs.getFields()[0]);
        Objects.requireNonNull(str);
        Fragments fragments = Fragments.Companion.fromResponse(reader);
        return new Programs(str, fragments);
      }
    }
  }
  
  /**
   * Has no state or methods; the marker constructor just calls the private one.
   */
  public static final class QueryCompanion {
    private QueryCompanion() {}
    
    public QueryCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
