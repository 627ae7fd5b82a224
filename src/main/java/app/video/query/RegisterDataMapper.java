package app.video.query;

/**
 * Reads the whole response root through RegisterData's factory.
 */
public final class RegisterDataMapper implements f.a.a.i.v.m_2 {
   @Override
   public Object a(f.a.a.i.v.o responseReader) {
      kotlin.d0.d.r.f(responseReader, "responseReader");
      return RegisterMutation.RegisterData.Companion.read(responseReader);
   }
}
