package app.video.query;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlComment;

/**
 * Holds no state, so the single INSTANCE is shared by every GqlComment read.
 */
final class GqlCommentReader extends kotlin.d0.d.t<GqlComment> implements kotlin.d0.c.l_2<f.a.a.i.v.o, GqlComment> {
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
