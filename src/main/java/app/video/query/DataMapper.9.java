package app.video.query;

import app.video.query.SearchVideosQuery.Data;

/**
 * Turns a response reader into Data. A new instance is returned each time the query's c() is
 * called.
 */
public final class DataMapper implements f.a.a.i.v.m_2<Data> {
  @Override
  public Data a(f.a.a.i.v.o responseReader) {
    kotlin.d0.d.r.f(responseReader, "responseReader");
    return Data.Companion.fromReader(responseReader);
  }
}
