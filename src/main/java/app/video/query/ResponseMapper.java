package app.video.query;

/**
 * Turns the response of this mutation into a Data object.
 */
public final class ResponseMapper implements f.a.a.i.v.m_2 {
  @Override
  public Object a(f.a.a.i.v.o responseReader) {
    kotlin.d0.d.r.f(responseReader, "responseReader");
    return AddCommentMutation.Data.Companion.map(responseReader);
  }
}
