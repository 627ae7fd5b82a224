/*
 * Turns a response reader into typed data by delegating to each type's companion:
 * ChannelQuery.Data for the outer class and NotificationsQuery.Data for Notifications.
 */
package app.video.query;

import f.a.a.i.v.m_2;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

public final class DataFieldMapper implements m_2<ChannelQuery.Data> {
  public ChannelQuery.Data a(o responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return ChannelQuery.Data.Companion.fromResponse(responseReader);
  }

  /**
   * Raw-typed, so the caller receives the result as a plain Object.
   */
  public static final class Notifications implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return NotificationsQuery.Data.Companion.read(responseReader);
    }
  }
}
