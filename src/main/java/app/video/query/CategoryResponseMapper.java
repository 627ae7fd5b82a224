package app.video.query;

/**
 * Reads the whole response root through CategoryQueryData's factory.
 */
public final class CategoryResponseMapper implements f.a.a.i.v.m_2 {
   @Override
   public Object a(f.a.a.i.v.o responseReader) {
      kotlin.d0.d.r.f(responseReader, "responseReader");
      return CategoryQuery.CategoryQueryData.Companion.read(responseReader);
   }
}
