/*
 * Defines a GraphQL query for the featured originals, where each original carries the program
 * fields of a shared fragment, and turns the JSON reply into an immutable tree of Data, Featured,
 * Original and Fragments objects. The query text and operation name are built once in the static
 * initializer, and every instance returns those same objects. Reading goes top-down: each level's
 * companion map reads its own fields from a ResponseReader, calls the next level's map for nested
 * values, and null-checks each required value before a constructor runs. Writing mirrors that path
 * through marshaller objects, which push the same fields into a ResponseWriter in the same order.
 */
package app.video.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.elbelia.tv.fragment.GqlProgram;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * The query takes no variables and holds no instance state, so separate instances behave
 * identically.
 */
public final class OriginalsQuery implements ParsedOperation.ParsedQuery {
  public static final QueryCompanion Companion;

  private static final String queryDocument;

  private static final OperationName name;

  static {
      Companion = new QueryCompanion(null);
      // Minifying collapses the whitespace of the multi-line text before it is stored. The
      // fragment definition sits in the same string after the query because the query spreads it,
      // and both must travel in one document.
      queryDocument = QueryDocumentMinifier.minify("query ElbeliaOriginals {\n"
          + "  featured {\n"
          + "    __typename\n"
          + "    original {\n"
          + "      __typename\n"
          + "      ...GqlProgram\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment GqlProgram on GQLProgram {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "  description\n"
          + "  smallPotraitThumbnail: portraitThumbnail(resolution: H320)\n"
          + "  portraitThumbnail(resolution: H540)\n"
          + "  smallLandscapeThumbnail: landscapeThumbnail(resolution: H320)\n"
          + "  landscapeThumbnail(resolution: H720)\n"
          + "  subscriberCount\n"
          + "  videos {\n"
          + "    __typename\n"
          + "    total\n"
          + "  }\n"
          + "  channel {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "    avatar\n"
          + "    slug\n"
          + "  }\n"
          + "  isSubscribed\n"
          + "  totalViewCount\n"
          + "  hasNewVideo\n"
          + "}");
      // This must match the operation name declared in the document text, "ElbeliaOriginals".
      name = new OperationName() {
        @Override
        public String name() {
              return "ElbeliaOriginals";
      }
    };
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // A null adapter set fails here with Kotlin's argument check before any composing starts.
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    // A body composed for this query therefore carries an empty variables object.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public OperationName name() {
    return name;
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public String operationId() {
    // A fixed string that every call returns unchanged; the composer can send it in place of, or
    // alongside, the document text.
    return "ec5fa8b141858a74a647b78e822f0c79fa44395f39908e57a6b7e9fb120d83d2";
  }

  /**
   * Identity step, so wrapData hands back exactly the Data that the mapper built.
   */
  public Data postProcess(Data data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data m) {
    // The cast assumes the library passes the Data produced by this query's mapper; any other
    // Operation.Data type throws ClassCastException here.
    return postProcess((Data) m);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call and nothing is cached.
    return new ResponseMapper.Originals();
  }

  /**
   * Root of the reply, holding the single featured object.
   */
  public static final class Data implements Operation.Data {
    public static final DataCompanion Companion;

    /**
     * The false flag marks featured as non-optional, which matches the null checks in the
     * constructor and in map.
     */
    private static final ResponseField[] fields = new ResponseField[]{ResponseField.Companion.forObject("featured", "featured", null, false, null)};
    private final Featured featured;

    static {
      Companion = new DataCompanion(null);
    }

    public final Featured getFeatured() {
      return this.featured;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Featured's own marshaller writes the nested object under the featured key; getFeatured
          // is non-null because the constructor checks it.
          writer.writeObject(fields[0], Data.this.getFeatured().marshaller());
        }
      };
    }

    public Data(Featured featured) {
      Intrinsics.checkNotNullParameter(featured, "featured");
      this.featured = featured;
    }

    @Override
    public String toString() {
      return "Data(featured=" + this.featured + ")";
    }

    @Override
    public int hashCode() {
      Featured featured = this.featured;
      // The hash equals the featured hash. The zero branch is only a null guard, since the
      // constructor rejects a null featured.
      return featured != null ? featured.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
      // The identity comparison short-circuits; otherwise two Data values are equal only when
      // their featured objects are equal.
      if (this != other) {
        if (other instanceof Data) {
          Data data = (Data)other;
          if (Intrinsics.areEqual(this.featured, data.featured)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    public static final class DataCompanion {
      public final Data map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject hands a nested reader positioned on the featured object to the callback, and
        // Featured's mapper builds the value from it.
        Object featured = reader.readObject(Data.fields[0], (new Function1<ResponseReader, Featured>() {
          @Override
          public final Featured invoke(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            return Featured.Companion.map(reader);
          }
        }));
        // A null result throws NullPointerException here, so a reply without featured fails
        // mapping instead of yielding Data with a null field.
        Intrinsics.checkNotNull(featured);
        return new Data((Featured)featured);
      }

      private DataCompanion() {
      }

      /**
       * The only public constructor; the marker argument is ignored, and the static block passes
       * null for it.
       */
      public DataCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
    }
  }

  /**
   * Holds the type name of the featured object and its list of originals, both required.
   */
  public static final class Featured {
    private final String typename;
    private final List<Original> original;
    public static final FeaturedCompanion Companion;
    private static final ResponseField[] fields;

    static {
      Companion = new FeaturedCompanion(null);
      // Declaration order matters: map reads and the marshaller writes the type name as fields[0]
      // and the list as fields[1].
      fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forList("original", "original", null, false, null)};
    }

    public Featured(String typename, List<Original> original) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(original, "original");
      this.typename = typename;
      this.original = original;
    }

    public final String getTypename() {
      return this.typename;
    }

    public final List<Original> getOriginal() {
      return this.original;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(fields[0], Featured.this.getTypename());
          // The list writer calls back with the items and a per-item writer, and each element is
          // marshalled in list order.
          writer.writeList(fields[1], Featured.this.getOriginal(), new Function2() {
            @Override
            public Object invoke(Object items, Object itemWriter) {
              List<Original> list = (List<Original>) items;
              ResponseWriter.ListItemWriter listItemWriter = (ResponseWriter.ListItemWriter) itemWriter;
              Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
              // A null list writes no items; a null element is written as a null object rather
              // than being skipped.
              if (list != null) {
                for (Original item : list) {
                  listItemWriter.writeObject(item != null ? item.marshaller() : null);
                }
              }
              return Unit.INSTANCE;
            }
          });
        }
      };
    }

    @Override
    public String toString() {
        return "Featured(__typename=" + this.typename + ", original=" + this.original + ")";
    }

    @Override
    public int hashCode() {
        String typename = this.typename;
        // Standard 31-based combination. For type name "a" (hash 97) and an empty list (hash 1),
        // the result is 97 * 31 + 1 = 3008.
        int result = (typename != null ? typename.hashCode() : 0) * 31;
        List<Original> original = this.original;
        return result + (original != null ? original.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OriginalsQuery.Featured) {
                OriginalsQuery.Featured featured = (OriginalsQuery.Featured)other;
                // Intrinsics.areEqual handles nulls on either side, so the fields are compared
                // without risk of NullPointerException.
                if (Intrinsics.areEqual(this.typename, featured.typename) && Intrinsics.areEqual(this.original, featured.original)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class FeaturedCompanion {
      public final Featured map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(Featured.fields[0]);
        Intrinsics.checkNotNull(typename);
        // Each list element is read in two steps: the item reader opens the element as an object,
        // then Original's mapper builds it from that nested reader.
        List originals = reader.readList(Featured.fields[1], (new Function1<ResponseReader.ListItemReader, Original>() {
          @Override
          public final Original invoke(ResponseReader.ListItemReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            return (Original)reader.readObject(new Function1<ResponseReader, Original>() {
              @Override
              public final Original invoke(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                return Original.Companion.map(reader);
              }
            });
          }
        }));
        // Only the list itself is null-checked; elements returned as null by the item reader are
        // kept in the list.
        Intrinsics.checkNotNull(originals);
        return new Featured(typename, originals);
      }

      private FeaturedCompanion() {
      }

      public FeaturedCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
    }
  }

  /**
   * One featured original, made of its type name plus the GqlProgram fragment read from the same
   * JSON object.
   */
  public static final class Original {
    public static final OriginalCompanion Companion;
    // The type name is declared twice: once for the object itself and once for the fragment spread.
    private static final ResponseField[] fields;
    private final String typename;
    private final Fragments fragments;

    static {
      Companion = new OriginalCompanion(null);
      fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null),
          ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
    }

    /**
     * Both arguments are required; a null type name or fragments object throws before any field is
     * set.
     */
    public Original(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(fields[0], Original.this.getTypename());
          // The fragment writes into the same writer right after the type name, so its fields land
          // on this object rather than under a nested key.
          Original.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Original) {
          Original original = (Original)other;
          // Two originals are equal only when both the type name and the fragment data match.
          if (Intrinsics.areEqual(this.typename, original.typename) && Intrinsics.areEqual(this.fragments, original.fragments)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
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
      return "Original(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }

    /**
     * Groups the fragment spreads of an original; here it holds just GqlProgram.
     */
    public static final class Fragments {
      private final GqlProgram gqlProgram;
      public static final FragmentsCompanion Companion;
      private static final ResponseField[] fields;

      public Fragments(GqlProgram gqlProgram) {
        Intrinsics.checkNotNullParameter(gqlProgram, "gqlProgram");
        this.gqlProgram = gqlProgram;
      }

      public final GqlProgram getGqlProgram() {
        return this.gqlProgram;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // writeFragment merges the fragment's fields into the object currently being written.
            writer.writeFragment(Fragments.this.getGqlProgram().marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments(gqlProgram=" + this.gqlProgram + ")";
      }

      @Override
      public int hashCode() {
        GqlProgram gqlProgram = this.gqlProgram;
        return gqlProgram != null ? gqlProgram.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof Fragments) {
            Fragments fragments = (Fragments)other;
            if (Intrinsics.areEqual(this.gqlProgram, fragments.gqlProgram)) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      static {
        Companion = new FragmentsCompanion(null);
        // This static block runs at class initialization even though it appears after the methods,
        // so fields is set before map can read it.
        fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
      }

      public static final class FragmentsCompanion {
        public final Fragments map(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // readFragment is keyed on the type-name field and passes the same object's reader to
          // the callback, which builds GqlProgram from those fields.
          Object gqlProgram = reader.readFragment(Fragments.fields[0], (new Function1<ResponseReader, GqlProgram>() {
            @Override
            public final GqlProgram invoke(ResponseReader reader) {
              Intrinsics.checkNotNullParameter(reader, "reader");
              return GqlProgram.Companion.invoke(reader);
            }
          }));
          // A null fragment result throws here, so an Original is never built without program
          // data.
          Intrinsics.checkNotNull(gqlProgram);
          return new Fragments((GqlProgram)gqlProgram);
        }

        private FragmentsCompanion() {
        }

        public FragmentsCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
      }
    }

    public static final class OriginalCompanion {
      public final Original map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The type name is read first, and then the fragment mapper reads the rest of the same
        // object from the same reader.
        String typename = reader.readString(Original.fields[0]);
        Intrinsics.checkNotNull(typename);
        Fragments fragments = Fragments.Companion.map(reader);
        return new Original(typename, fragments);
      }

      private OriginalCompanion() {
      }

      public OriginalCompanion(DefaultConstructorMarker constructorMarker) {
          this();
      }
    }
  }

  /**
   * Holds no members beyond its constructors; it only gives the query class a Companion instance.
   */
  public static final class QueryCompanion {
    private QueryCompanion() {
    }

    public QueryCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
