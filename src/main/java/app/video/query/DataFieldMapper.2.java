package app.video.query;

import kotlin.d0.d.r;

/**
 * Entry point for parsing a response into the root Data. It holds no state, so each c() call can
 * return a new instance.
 */
public final class DataFieldMapper implements f.a.a.i.v.m_2 {
  @Override
  public Object a(f.a.a.i.v.o responseReader) {
    r.f(responseReader, "responseReader");
    return NotificationsQuery.Data.Companion.read(responseReader);
  }
}
