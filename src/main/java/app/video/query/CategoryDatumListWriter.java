/*
 * Singleton two-argument function that writes a list of CategoryDatum values: for each element it
 * passes that element's marshaller, or null for a null element, to the item writer's b method, and
 * a null list writes nothing; invoke casts both arguments and returns Unit.
 */
package app.video.query;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

final class CategoryDatumListWriter extends Lambda implements Function2 {
   public static final CategoryDatumListWriter INSTANCE = new CategoryDatumListWriter();

   public final void write(List<CategoryQuery.CategoryDatum> list, f.a.a.i.v.p.b listItemWriter) {
      Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
      if (list != null) {
         for (CategoryQuery.CategoryDatum item : list) {
            listItemWriter.b(item != null ? item.marshaller() : null);
         }
      }

   }

   @Override
   public Object invoke(Object list, Object listItemWriter) {
      write((List)list, (f.a.a.i.v.p.b)listItemWriter);
      return kotlin.Unit.INSTANCE;
   }

   CategoryDatumListWriter() {
      super(2);
   }
}
