/*
 * Describes a GraphQL mutation named removeAllRecent that takes no variables and selects the
 * single field removeAllVideoFromRecent, and reads the reply into RemoveAllRecentData. The class
 * supplies the document text, the name, a constant string from b() and a mapper.
 * RemoveAllRecentDataMapper hands the reader to RemoveAllRecentDataParser, which reads the one
 * Boolean field.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import java.util.Objects;

/**
 * Mutation definition
 */
public final class RemoveAllRecentMutation implements f.a.a.i.l_2 {
  /**
   * The document text is run once through f.a.a.i.v.k_2.a when the class loads; it declares no
   * variables, which matches f().
   */
  private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a(
      "mutation removeAllRecent {\n"
          + "  removeAllVideoFromRecent\n"
          + "}");

  /**
   * Returns removeAllRecent, the name the mutation document declares, and this one instance is
   * shared by every instance of the mutation.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "removeAllRecent";
    }
  };

  @Override
  public String b() {
    // A literal, so it stays the same whatever QUERY_DOCUMENT holds.
    return "c29463b1f5795bc897fb8acb94fc127ecb820103966883643f50dd2f0a2dc92a";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public f.a.a.i.m_2.b f() {
    // Returns the static f.a.a.i.m_2.a_4 instead of building a variables object, because the
    // document declares no variables.
    return f.a.a.i.m_2.a_4;
  }

  @Override
  public f.a.a.i.v.m_2<RemoveAllRecentData> c() {
    // A new mapper with no fields is created on each call.
    return new RemoveAllRecentDataMapper();
  }

  @Override
  public Object e(f.a.a.i.m_2.a data) {
    // The cast makes any data that is not a RemoveAllRecentData throw ClassCastException;
    // transformData returns the object unchanged.
    return transformData((RemoveAllRecentData) data);
  }

  public RemoveAllRecentData transformData(RemoveAllRecentData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument,
      f.a.a.i.s scalarTypeAdapters) {
    return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * GraphQL operation data
   */
  public static final class RemoveAllRecentData implements f.a.a.i.m_2.a {
    /**
     * Single entry for removeAllVideoFromRecent; parse and the writer both use FIELDS[0].
     */
    private static final f.a.a.i.q[] FIELDS = {
        f.a.a.i.q.g.a("removeAllVideoFromRecent", "removeAllVideoFromRecent", null, true, null)
    };

    /**
     * May be null: the parser keeps whatever reader.h returns without a check, and the writer
     * passes it on as it is.
     */
    private final Boolean removeAllVideoFromRecent;

    public RemoveAllRecentData(Boolean removeAllVideoFromRecent) {
      this.removeAllVideoFromRecent = removeAllVideoFromRecent;
    }

    public static final f.a.a.i.q[] responseFields() {
      return FIELDS;
    }

    public Boolean getRemoveAllVideoFromRecent() {
      return removeAllVideoFromRecent;
    }

    @Override
    public f.a.a.i.v.n_2 a() {
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          writer.e(FIELDS[0], getRemoveAllVideoFromRecent());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o instanceof RemoveAllRecentData) {
        RemoveAllRecentData that = (RemoveAllRecentData) o;
        return Objects.equals(removeAllVideoFromRecent, that.removeAllVideoFromRecent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Gives 0 when the value is null; otherwise Boolean.hashCode gives 1231 for true and 1237
      // for false.
      int result = removeAllVideoFromRecent != null ? removeAllVideoFromRecent.hashCode() : 0;
      return result;
    }

    @Override
    public String toString() {
      return "Data(removeAllVideoFromRecent=" + removeAllVideoFromRecent + ")";
    }

    /**
     * Data object parser
     */
    public static final class RemoveAllRecentDataParser {
      private RemoveAllRecentDataParser() {
        // empty constructor
      }

      public RemoveAllRecentData parse(f.a.a.i.v.o reader) {
        Boolean removeAllVideoFromRecent = reader.h(FIELDS[0]);
        return new RemoveAllRecentData(removeAllVideoFromRecent);
      }

    }

    /**
     * Shared parser instance
     */
    public static final RemoveAllRecentDataParser Companion = new RemoveAllRecentDataParser();
  }

  /**
   * Companion instance
   */
  public static final RemoveAllRecentCompanion Companion = new RemoveAllRecentCompanion();

  /**
   * Has no members beyond its private constructor; Companion is the one instance this code
   * creates.
   */
  public static final class RemoveAllRecentCompanion {
    private RemoveAllRecentCompanion() {
      // empty constructor
    }
  }
}
