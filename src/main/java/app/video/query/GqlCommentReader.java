/*
 * A one-argument function singleton that builds a GqlComment from a reader through GqlComment's
 * companion; FragmentsCompanion.map passes it to the reader.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlComment;

final class GqlCommentReader extends Lambda<GqlComment> implements Function1<f.a.a.i.v.o, GqlComment> {
  public static final GqlCommentReader INSTANCE = new GqlCommentReader();

  GqlCommentReader() {
    super(1);
  }

  @Override
  public final GqlComment invoke(f.a.a.i.v.o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return GqlComment.Companion.invoke(reader);
  }
}
