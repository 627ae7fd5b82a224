/*
 * Singleton function object that checks the reader is non-null and delegates to
 * CategoryDatum.Companion.read; CategoryDatumListReader hands this instance to the item reader
 * when categoryData is read.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class CategoryDatumReader extends Lambda<CategoryQuery.CategoryDatum> implements Function1<f.a.a.i.v.o, CategoryQuery.CategoryDatum> {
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
