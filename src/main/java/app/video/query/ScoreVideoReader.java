/*
 * Singleton function object that null-checks the reader and hands it to
 * ScoreVideoMutation.ScoreVideo.Companion.parse; Data's parser passes INSTANCE with its scoreVideo
 * field, so parsing runs from Data to here and then to ScoreVideo.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

// Reads the nested scoreVideo object of the response.
final class ScoreVideoReader extends Lambda<ScoreVideoMutation.ScoreVideo> implements Function1<o, ScoreVideoMutation.ScoreVideo> {
    public static final ScoreVideoReader INSTANCE = new ScoreVideoReader();

    ScoreVideoReader() {
        // Arity 1 matches invoke's single reader argument.
        super(1);
    }

    @Override
    public final ScoreVideoMutation.ScoreVideo invoke(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ScoreVideoMutation.ScoreVideo.Companion.parse(reader);
    }
}
