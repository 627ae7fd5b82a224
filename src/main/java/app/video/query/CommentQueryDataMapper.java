/*
 * Turns a response reader into CommentQueryData by handing it to the shared DataParser in
 * CommentQueryData.Companion.
 */
package app.video.query;

import app.video.query.ContentPoller.CommentQueryData;

public final class CommentQueryDataMapper implements f.a.a.i.v.m_2<CommentQueryData> {

  @Override
  public CommentQueryData a(f.a.a.i.v.o responseReader) {
    return CommentQueryData.Companion.parse(responseReader);
  }
}
