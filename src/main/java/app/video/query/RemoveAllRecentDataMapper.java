/*
 * Turns a response reader into RemoveAllRecentData by handing it to the shared
 * RemoveAllRecentDataParser in its Companion.
 */
package app.video.query;

import app.video.query.RemoveAllRecentMutation.RemoveAllRecentData;

public final class RemoveAllRecentDataMapper implements f.a.a.i.v.m_2<RemoveAllRecentData> {

  @Override
  public RemoveAllRecentData a(f.a.a.i.v.o responseReader) {
    return RemoveAllRecentData.Companion.parse(responseReader);
  }
}
