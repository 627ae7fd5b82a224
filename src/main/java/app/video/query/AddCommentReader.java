/*
 * Wraps AddComment's companion mapper as a one-argument Kotlin function, so DataCompanion.map can
 * hand it to the reader for the nested addComment object.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class AddCommentReader extends Lambda<AddCommentMutation.AddComment> implements
    Function1<f.a.a.i.v.o, AddCommentMutation.AddComment> {
  public static final AddCommentReader INSTANCE = new AddCommentReader();

  AddCommentReader() {
    super(1);
  }

  @Override
  public final AddCommentMutation.AddComment invoke(f.a.a.i.v.o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return AddCommentMutation.AddComment.Companion.map(reader);
  }
}
