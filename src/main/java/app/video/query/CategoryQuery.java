/*
 * Holds a fixed GraphQL query for categoryData and the types that carry its result in and out.
 * CategoryResponseMapper, returned by c(), calls CategoryQueryData's companion read, which hands
 * CategoryDatumListReader to the response reader; that in turn passes CategoryDatumReader along,
 * which builds each CategoryDatum through CategoryDatum's companion read. Writing runs the other
 * way: CategoryQueryData's marshaller hands the list to CategoryDatumListWriter, which asks each
 * CategoryDatum for its own marshaller. Both directions address entries of the static fields
 * arrays by index, so each array's order must match the indices its reader and marshaller use.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CategoryQuery implements f.a.a.i.o {
   public static final CategoryQuery.CategoryQueryCompanion Companion = new CategoryQuery.CategoryQueryCompanion((DefaultConstructorMarker)null);
   /**
    * GraphQL text of the query, computed once at class load and returned by d(); it selects
    * __typename, name, icon and description, the same four fields CategoryDatum declares in its
    * fields array.
    */
   private static final String queryText = f.a.a.i.v.k_2.a("query Category {\n  categoryData {\n    __typename\n    name\n    icon\n    description\n  }\n}");
   /**
    * Shared by all instances; name() returns Category, the operation name written in queryText.
    */
   private static final OperationName operationName = new OperationName() {
      @Override
      public String name() {
         return "Category";
      }
   };

   @Override
   public l.h_2 a(boolean firstOption, boolean secondOption, f.a.a.i.s scalarTypeAdapters) {
      Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
      return f.a.a.i.v.h_2.a(this, firstOption, secondOption, scalarTypeAdapters);
   }

   @Override
   public f.a.a.i.v.m_2<CategoryQuery.CategoryQueryData> c() {
      f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
      return new CategoryResponseMapper();
   }

   @Override
   public String d() {
      return queryText;
   }

   @Override
   public Object e(f.a.a.i.m_2.a data) {
      CategoryQuery.CategoryQueryData queryData = (CategoryQuery.CategoryQueryData)data;
      this.transformData(queryData);
      return queryData;
   }

   @Override
   public f.a.a.i.m_2.b f() {
      return f.a.a.i.m_2.a_4;
   }

   @Override
   public OperationName name() {
      return operationName;
   }

   @Override
   public String b() {
      return "79e13c94d3d23e5981494cdab9ff731f3ac2e48deb4db1bf60b6bd4142fbf093";
   }

   /**
    * Identity hook: returns data unchanged.
    */
   public CategoryQuery.CategoryQueryData transformData(CategoryQuery.CategoryQueryData data) {
      return data;
   }

   /**
    * Top-level result holding the non-null categoryData list.
    */
   public static final class CategoryQueryData implements f.a.a.i.m_2.a {
      public static final CategoryQuery.CategoryQueryData.CategoryQueryDataFactory Companion = new CategoryQuery.CategoryQueryData.CategoryQueryDataFactory((DefaultConstructorMarker)null);
      /**
       * Single descriptor, categoryData, at index 0; both the marshaller and the companion read
       * use index 0.
       */
      private static final f.a.a.i.q[] fields;
      private final List<CategoryQuery.CategoryDatum> categoryData;

      static {
         fields = new f.a.a.i.q[]{f.a.a.i.q.g.f("categoryData", "categoryData", null, false, null)};
      }

      /**
       * Rejects a null list; the elements themselves are not checked here, and
       * CategoryDatumListWriter tolerates null elements.
       */
      public CategoryQueryData(List<CategoryQuery.CategoryDatum> categoryData) {
         Intrinsics.checkNotNullParameter(categoryData, "categoryData");
         this.categoryData = categoryData;
      }

      public static final f.a.a.i.q[] responseFields() {
         return fields;
      }

      /**
       * Returns a fresh marshaller that writes field 0 with the current list and
       * CategoryDatumListWriter, which calls the item writer once per element.
       */
      @Override
      public f.a.a.i.v.n_2 a() {
         f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
         return new f.a.a.i.v.n_2() {
            @Override
            public void a(f.a.a.i.v.p writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.d(CategoryQuery.CategoryQueryData.fields[0], CategoryQuery.CategoryQueryData.this.getCategoryData(), CategoryDatumListWriter.INSTANCE);
            }
         };
      }

      public final List<CategoryQuery.CategoryDatum> getCategoryData() {
         return this.categoryData;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof CategoryQuery.CategoryQueryData) {
               CategoryQuery.CategoryQueryData otherData = (CategoryQuery.CategoryQueryData)other;
               if (Intrinsics.areEqual(this.categoryData, otherData.categoryData)) {
                  return true;
               }
            }

            return false;
         }

         return true;
      }

      @Override
      public int hashCode() {
         List<CategoryQuery.CategoryDatum> categoryData = this.categoryData;
         return categoryData != null ? categoryData.hashCode() : 0;
      }

      @Override
      public String toString() {
         return "Data(categoryData=" + this.categoryData + ")";
      }

      public static final class CategoryQueryDataFactory {
         private CategoryQueryDataFactory() {
         }

         /**
          * Reads field 0 by handing CategoryDatumListReader to reader.j; if that returns null,
          * checkNotNull throws, so a response without categoryData fails here instead of producing
          * an object.
          */
         public final CategoryQuery.CategoryQueryData read(f.a.a.i.v.o reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            List list = reader.j(CategoryQuery.CategoryQueryData.fields[0], CategoryDatumListReader.INSTANCE);
            Intrinsics.checkNotNull(list);

            return new CategoryQuery.CategoryQueryData(list);
         }

         /**
          * Ignores the marker and delegates to the private constructor; the static Companion is
          * created through it.
          */
         public CategoryQueryDataFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Carries no state; the public constructor ignores its marker argument.
    */
   public static final class CategoryQueryCompanion {
      private CategoryQueryCompanion() {
      }

      public CategoryQueryCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * One category entry: typename and name are required, and icon and description may be null.
    */
   public static final class CategoryDatum {
      public static final CategoryQuery.CategoryDatum.CategoryDatumFactory Companion = new CategoryQuery.CategoryDatum.CategoryDatumFactory((DefaultConstructorMarker)null);
      private static final f.a.a.i.q[] fields;
      private final String typename;
      private final String name;
      private final String icon;
      private final String description;

      static {
         // Order is typename, name, icon, description, and the marshaller and companion read
         // address entries by these indices. The fourth argument is false for the two fields the
         // constructor requires and true for icon and description, which may be null.
         fields = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("name", "name", null, false, null), f.a.a.i.q.g.h("icon", "icon", null, true, null), f.a.a.i.q.g.h("description", "description", null, true, null)};
      }

      /**
       * Only typename and name are null-checked; icon and description are stored as given, null
       * included.
       */
      public CategoryDatum(String typename, String name, String icon, String description) {
         Intrinsics.checkNotNullParameter(typename, "__typename");
         Intrinsics.checkNotNullParameter(name, "name");
         this.typename = typename;
         this.name = name;
         this.icon = icon;
         this.description = description;
      }

      public static final f.a.a.i.q[] responseFields() {
         return fields;
      }

      public final String getName() {
         return this.name;
      }

      /**
       * Returns a fresh marshaller that writes the four fields in array order, passing a null icon
       * or description straight to writer.f.
       */
      public final f.a.a.i.v.n_2 marshaller() {
         f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
         return new f.a.a.i.v.n_2() {
            @Override
            public void a(f.a.a.i.v.p writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.f(CategoryQuery.CategoryDatum.fields[0], CategoryQuery.CategoryDatum.this.getTypename());
               writer.f(CategoryQuery.CategoryDatum.fields[1], CategoryQuery.CategoryDatum.this.getName());
               writer.f(CategoryQuery.CategoryDatum.fields[2], CategoryQuery.CategoryDatum.this.getIcon());
               writer.f(CategoryQuery.CategoryDatum.fields[3], CategoryQuery.CategoryDatum.this.getDescription());
            }
         };
      }

      public final String getTypename() {
         return this.typename;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof CategoryQuery.CategoryDatum) {
               CategoryQuery.CategoryDatum otherDatum = (CategoryQuery.CategoryDatum)other;
               if (Intrinsics.areEqual(this.typename, otherDatum.typename) && Intrinsics.areEqual(this.name, otherDatum.name) && Intrinsics.areEqual(this.icon, otherDatum.icon) && Intrinsics.areEqual(this.description, otherDatum.description)) {
                  return true;
               }
            }

            return false;
         }

         return true;
      }

      @Override
      public int hashCode() {
         String text = this.typename;
         int descriptionHash = 0;
         int typenameHash;
         if (text != null) {
            typenameHash = text.hashCode();
         } else {
            typenameHash = 0;
         }

         text = this.name;
         int nameHash;
         if (text != null) {
            nameHash = text.hashCode();
         } else {
            nameHash = 0;
         }

         text = this.icon;
         int iconHash;
         if (text != null) {
            iconHash = text.hashCode();
         } else {
            iconHash = 0;
         }

         text = this.description;
         if (text != null) {
            descriptionHash = text.hashCode();
         }

         return (((typenameHash * 31 + nameHash) * 31 + iconHash) * 31 + descriptionHash) * 1;
      }

      public final String getIcon() {
         return this.icon;
      }

      @Override
      public String toString() {
         return "CategoryDatum(__typename=" + this.typename + ", name=" + this.name + ", icon=" + this.icon + ", description=" + this.description + ")";
      }

      public final String getDescription() {
         return this.description;
      }

      public static final class CategoryDatumFactory {
         private CategoryDatumFactory() {
         }

         /**
          * typename and name must be present or checkNotNull throws; icon and description are read
          * while evaluating the constructor arguments, and Java evaluates these left to right, so
          * reads still run in index order 0 to 3.
          */
         public final CategoryQuery.CategoryDatum read(f.a.a.i.v.o reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.i(CategoryQuery.CategoryDatum.fields[0]);
            Intrinsics.checkNotNull(typename);

            String name = reader.i(CategoryQuery.CategoryDatum.fields[1]);
            Intrinsics.checkNotNull(name);

            return new CategoryQuery.CategoryDatum(typename, name, reader.i(CategoryQuery.CategoryDatum.fields[2]), reader.i(CategoryQuery.CategoryDatum.fields[3]));
         }

         /**
          * Ignores the marker and delegates to the private constructor; the static Companion is
          * created through it.
          */
         public CategoryDatumFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }
}
