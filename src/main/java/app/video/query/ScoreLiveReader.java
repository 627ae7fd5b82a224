/*
 * Wraps ScoreLive's Mapper as a one-argument function, so Data's Mapper can pass the shared
 * INSTANCE when it reads the nested scoreLive field from the response.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import app.video.query.ScoreLiveMutation.ScoreLive;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScoreLiveReader extends Lambda<ScoreLive> implements Function1<o, ScoreLive> {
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
