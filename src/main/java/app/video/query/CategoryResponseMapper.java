/*
 * Response mapper for CategoryQuery: checks the reader is non-null and builds CategoryQueryData
 * through its companion's read.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryResponseMapper implements f.a.a.i.v.m_2 {
   @Override
   public Object a(f.a.a.i.v.o responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return CategoryQuery.CategoryQueryData.Companion.read(responseReader);
   }
}
