package app.video.query;

import app.video.query.ScoreLiveMutation.ScoreLive;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;
import kotlin.d0.d.t;

/**
 * Holds no state, so one shared INSTANCE serves every read of scoreLive.
 */
final class ScoreLiveReader extends t<ScoreLive> implements kotlin.d0.c.l_2<o, ScoreLive> {
  public static final ScoreLiveReader INSTANCE = new ScoreLiveReader();

  ScoreLiveReader() {
    super(1);
  }

  @Override
  public final ScoreLive invoke(o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ScoreLive.Companion.map(reader);
  }
}
