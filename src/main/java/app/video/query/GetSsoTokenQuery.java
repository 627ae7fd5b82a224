/*
 * Describes one GraphQL query, GetSsoToken, for the Apollo client. Each instance holds a
 * consumerKey and an optional redirectUrl and exposes them as variables, along with the query
 * text, an operation name and a reader for the reply. A reply flows from the reader returned by
 * c() into Data.Companion.read, which reads the single getSsoToken field and passes it to
 * GetSsoToken.Companion.read for __typename and url. The marshallers hand the same values to a
 * writer in the same field order. The field tables are static, so every instance shares them,
 * while the variables object is built once per instance in the constructor.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class GetSsoTokenQuery implements f.a.a.i.o {
  public static final GetSsoTokenQueryCompanion Companion = new GetSsoTokenQueryCompanion();
  
  /**
   * The query text goes through a helper once, at class load, and the result is kept, so d()
   * returns the same string on every call.
   */
  private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query GetSsoToken($consumerKey: String!, $redirectUrl: String) {\n  getSsoToken(consumerKey: $consumerKey, redirectUrl: $redirectUrl) {\n    __typename\n    url\n  }\n}");
  
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSsoToken";
    }
  };
  
  /**
   * Required input, written unconditionally both by the variables writer and into the variables
   * map.
   */
  private final String consumerKey;
  
  /**
   * Optional input: its a value is sent only when its b flag is set, so when b is false the
   * variables carry consumerKey alone.
   */
  private final f.a.a.i.j_2<String> redirectUrl;
  
  /**
   * Built per instance and reads the fields through the getters each time it is used; transient
   * keeps it out of Java serialization, and equals and hashCode ignore it.
   */
  private final transient f.a.a.i.m_2.b variables;
  
  public GetSsoTokenQuery(String consumerKey, f.a.a.i.j_2<String> redirectUrl) {
    this.consumerKey = consumerKey;
    this.redirectUrl = redirectUrl;
    this.variables = new f.a.a.i.m_2.b() {
        @Override
        public f.a.a.i.v.f_2 b() {
          return new f.a.a.i.v.f_2() {
              @Override
              public void a(f.a.a.i.v.g_2 writer) {
                writer.c("consumerKey", GetSsoTokenQuery.this.getConsumerKey());
                // redirectUrl is only written when it was explicitly set
                if (GetSsoTokenQuery.this.getRedirectUrl().b)
                  writer.c("redirectUrl", GetSsoTokenQuery.this.getRedirectUrl().a); 
              }
            };
        }
        
        @Override
        public Map<String, Object> c() {
          // LinkedHashMap keeps insertion order, so consumerKey comes before redirectUrl, matching
          // the writer. With redirectUrl unset, the map has exactly one entry.
          LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
          linkedHashMap.put("consumerKey", GetSsoTokenQuery.this.getConsumerKey());
          if (GetSsoTokenQuery.this.getRedirectUrl().b)
            linkedHashMap.put("redirectUrl", GetSsoTokenQuery.this.getRedirectUrl().a); 
          return linkedHashMap;
        }
      };
  }
  
  @Override
  public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
    // Delegates to a shared helper, passing this operation and the three arguments unchanged.
    return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public f.a.a.i.v.m_2<Data> c() {
    // The returned reader builds Data through Data.Companion.read, which throws
    // NullPointerException if getSsoToken, __typename or url is missing.
    return new f.a.a.i.v.m_2<Data>() {
        @Override
        public Data a(f.a.a.i.v.o responseReader) {
          return Data.Companion.read(responseReader);
        }
      };
  }
  
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public Object e(f.a.a.i.m_2.a data) {
    // Any other data type fails the cast with ClassCastException; adapt returns its argument
    // unchanged, so the same object comes back.
    Data result = (Data)data;
    adapt(result);
    return result;
  }
  
  @Override
  public f.a.a.i.m_2.b f() {
    return this.variables;
  }
  
  public final String getConsumerKey() {
    return this.consumerKey;
  }
  
  public final f.a.a.i.j_2<String> getRedirectUrl() {
    return this.redirectUrl;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public String b() {
    return "2ce6e2d9e3987939bf00cc9a55d7e8d90f3c7bb56b45dd88672759b4cc665c75";
  }
  
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof GetSsoTokenQuery) {
        GetSsoTokenQuery query = (GetSsoTokenQuery)other;
        // Equality depends only on the two inputs: queries built with equal consumerKey values and
        // equal redirectUrl wrappers are equal.
        if (Objects.equals(this.consumerKey, query.consumerKey)) {
          boolean sameRedirectUrl = Objects.equals(this.redirectUrl, query.redirectUrl);
          if (sameRedirectUrl)
            return true; 
        } 
      }  
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    int result;
    String str = this.consumerKey;
    if (str != null) {
      result = str.hashCode();
    } else {
      result = 0;
    } 
    // Uses the usual 31-multiplier mix. For example, consumerKey "a" (hash 97) with a null
    // redirectUrl gives 97*31 + 0 = 3007, and two nulls give 0.
    result *= 31;
    f.a.a.i.j_2<String> input = this.redirectUrl;
    int inputHash = 0;
    if (input != null)
      inputHash = input.hashCode(); 
    return result + inputHash;
  }
  
  public Data adapt(Data data) {
    return data;
  }
  
  @Override
  public String toString() {
    return "GetSsoTokenQuery(consumerKey=" + this.consumerKey + ", redirectUrl=" + this.redirectUrl + ")";
  }
  
  /**
   * Empty holder with a private constructor, so Companion is its only instance.
   */
  public static final class GetSsoTokenQueryCompanion {
    private GetSsoTokenQueryCompanion() {}
  }
  
  public static final class Data implements f.a.a.i.m_2.a {
    public static final DataCompanion Companion = new DataCompanion();
    
    private static final f.a.a.i.q[] RESPONSE_FIELDS;
    
    private final GetSsoToken getSsoToken;
    
    static {
      // Argument map for the getSsoToken field: each argument name points to a Variable entry that
      // names the operation variable of the same name, so consumerKey and redirectUrl are filled
      // from the variables given by f().
      Map<String, Object> map = kotlin.z.h0.k(kotlin.u.a("consumerKey", 
            kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "consumerKey"))), kotlin.u.a("redirectUrl", 
            kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "redirectUrl"))));
      RESPONSE_FIELDS = new f.a.a.i.q[] { f.a.a.i.q.g.g("getSsoToken", "getSsoToken", map, false, null) };
    }
    
    public Data(GetSsoToken getSsoToken) {
      this.getSsoToken = getSsoToken;
    }
    
    public static final f.a.a.i.q[] getResponseFields() {
      return RESPONSE_FIELDS;
    }
    
    @Override
    public f.a.a.i.v.n_2 a() {
      return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            // Hands the nested object's marshaller to the writer for field 0. getSsoToken must be
            // non-null here, and read() guarantees that.
            writer.c(Data.getResponseFields()[0], Data.this.getGetSsoToken().marshaller());
          }
        };
    }
    
    public final GetSsoToken getGetSsoToken() {
      return this.getSsoToken;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Data) {
          Data data = (Data)other;
          if (Objects.equals(this.getSsoToken, data.getSsoToken))
            return true; 
        }  
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {
      GetSsoToken token = this.getSsoToken;
      int result = 0;
      if (token != null)
        result = token.hashCode(); 
      return result;
    }
    
    @Override
    public String toString() {
      return "Data(getSsoToken=" + this.getSsoToken + ")";
    }
    
    public static final class DataCompanion {
      private DataCompanion() {}
      
      public final Data read(f.a.a.i.v.o reader) {
        // The lambda parses the nested object with GetSsoToken.Companion.read. requireNonNull then
        // rejects a missing getSsoToken, so a Data built by read never holds null.
        GetSsoToken getSsoToken = reader.d(Data.getResponseFields()[0], nestedReader -> GetSsoToken.Companion.read(nestedReader));
        Objects.requireNonNull(getSsoToken);
        return new Data(getSsoToken);
      }
    }
  }
  
  public static final class GetSsoToken {
    public static final GetSsoTokenCompanion Companion = new GetSsoTokenCompanion();
    
    /**
     * Index 0 is __typename and index 1 is url, and both read() and marshaller() rely on these
     * positions.
     */
    private static final f.a.a.i.q[] RESPONSE_FIELDS = { f.a.a.i.q.g.h("__typename", "__typename", null, false, null), 
        f.a.a.i.q.g.h("url", "url", null, false, null) };
    
    private final String typename;
    
    private final String url;
    
    public GetSsoToken(String typename, String url) {
      this.typename = typename;
      this.url = url;
    }
    
    public static final f.a.a.i.q[] getResponseFields() {
      return RESPONSE_FIELDS;
    }
    
    public final f.a.a.i.v.n_2 marshaller() {
      return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            writer.f(GetSsoToken.getResponseFields()[0], GetSsoToken.this.getTypename());
            writer.f(GetSsoToken.getResponseFields()[1], GetSsoToken.this.getUrl());
          }
        };
    }
    
    public final String getUrl() {
      return this.url;
    }
    
    public final String getTypename() {
      return this.typename;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof GetSsoToken) {
          GetSsoToken token = (GetSsoToken)other;
          if (Objects.equals(this.typename, token.typename) && Objects.equals(this.url, token.url))
            return true; 
        }  
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {
      String str2 = this.typename;
      int b2 = 0;
      int b1;
      if (str2 != null) {
        b1 = str2.hashCode();
      } else {
        b1 = 0;
      } 
      // Same scheme as the query: typename "a" and a null url give 97*31 + 0 = 3007.
      b1 = b1 * 31;
      String str1 = this.url;
      if (str1 != null)
        b2 = str1.hashCode(); 
      return b1 + b2;
    }
    
    @Override
    public String toString() {
      return "GetSsoToken(__typename=" + this.typename + ", url=" + this.url + ")";
    }
    
    public static final class GetSsoTokenCompanion {
      private GetSsoTokenCompanion() {}
      
      public final GetSsoToken read(f.a.a.i.v.o reader) {
        // Fields are read in table order, and a missing value throws NullPointerException before
        // any object is built.
        String typename = reader.i(GetSsoToken.getResponseFields()[0]);
        Objects.requireNonNull(typename);
        String url = reader.i(GetSsoToken.getResponseFields()[1]);
        Objects.requireNonNull(url);
        return new GetSsoToken(typename, url);
      }
    }
  }
}
