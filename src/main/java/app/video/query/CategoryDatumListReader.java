/*
 * Singleton function object that takes an item reader, checks it is non-null and calls its b
 * method with CategoryDatumReader.INSTANCE, so the result is a CategoryDatum built through
 * CategoryDatum's companion read.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class CategoryDatumListReader extends Lambda<CategoryQuery.CategoryDatum> implements Function1<f.a.a.i.v.o.b, CategoryQuery.CategoryDatum> {
   public static final CategoryDatumListReader INSTANCE = new CategoryDatumListReader();

   @Override
   public final CategoryQuery.CategoryDatum invoke(f.a.a.i.v.o.b reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return reader.b(CategoryDatumReader.INSTANCE);
   }

   CategoryDatumListReader() {
      super(1);
   }
}
