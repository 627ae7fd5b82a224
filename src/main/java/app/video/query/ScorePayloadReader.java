/*
 * Singleton function object that null-checks the reader and hands it to
 * ScoreVideoMutation.Score.Companion.parse; ScoreVideo's parser passes INSTANCE together with its
 * score field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

// Reads the nested score object of the response.
final class ScorePayloadReader extends Lambda<ScoreVideoMutation.Score> implements Function1<o, ScoreVideoMutation.Score> {
    public static final ScorePayloadReader INSTANCE = new ScorePayloadReader();

    ScorePayloadReader() {
        // Arity 1 matches the single reader argument that invoke takes.
        super(1);
    }

    @Override
    public final ScoreVideoMutation.Score invoke(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ScoreVideoMutation.Score.Companion.parse(reader);
    }
}
