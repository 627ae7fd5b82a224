package app.video.query;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance that reads one CategoryDatum by delegating to its factory.
 */
final class CategoryDatumReader extends kotlin.d0.d.t<CategoryQuery.CategoryDatum> implements kotlin.d0.c.l_2<f.a.a.i.v.o, CategoryQuery.CategoryDatum> {
   public static final CategoryDatumReader INSTANCE = new CategoryDatumReader();

   @Override
   public final CategoryQuery.CategoryDatum invoke(f.a.a.i.v.o reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return CategoryQuery.CategoryDatum.Companion.read(reader);
   }

   CategoryDatumReader() {
      super(1);
   }
}
