package app.video.query;

/**
 * Turns a whole reply into Data. It has no fields, so separate instances behave the same.
 */
public final class DataMapper implements f.a.a.i.v.m_2 {
  @Override
  public Object a(f.a.a.i.v.o responseReader) {
    kotlin.d0.d.r.f(responseReader, "responseReader");
    return UserSettingQuery.Data.Companion.parse(responseReader);
  }
}
