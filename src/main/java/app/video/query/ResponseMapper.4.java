package app.video.query;

import app.video.query.SendChatMessageMutation.Data;
import f.a.a.i.v.m_2;
import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Turns a response reader into Data through Data.Companion.read.
 */
public final class ResponseMapper implements m_2<Data> {
  @Override
  public Data a(o responseReader) {
    r.f(responseReader, "responseReader");
    return Data.Companion.read(responseReader);
  }
}
