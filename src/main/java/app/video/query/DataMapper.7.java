package app.video.query;

import app.video.query.ScoreLiveMutation.Data;
import f.a.a.i.v.m_2;
import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Entry point for parsing a response; each call builds a new Data.
 */
public final class DataMapper implements m_2 {

  @Override
  public Object a(o responseReader) {
    r.f(responseReader, "responseReader");
    return Data.Companion.map(responseReader);
  }
}
