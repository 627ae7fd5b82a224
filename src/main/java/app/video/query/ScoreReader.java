/*
 * Wraps Score's Mapper as a one-argument function; ScoreLive's Mapper passes the shared INSTANCE
 * when it reads the nested score object.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import app.video.query.ScoreLiveMutation.Score;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScoreReader extends Lambda<Score> implements Function1<o, Score> {
  public static final ScoreReader INSTANCE = new ScoreReader();

  ScoreReader() {
    super(1);
  }

  @Override
  public final Score invoke(o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return Score.Companion.map(reader);
  }
}
