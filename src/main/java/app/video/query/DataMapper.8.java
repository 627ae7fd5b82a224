package app.video.query;

import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Entry point that turns the top-level response into Data.
 */
public final class DataMapper implements f.a.a.i.v.m_2<ScoreVideoMutation.Data> {
    @Override
    public ScoreVideoMutation.Data a(o responseReader) {
        r.f(responseReader, "responseReader");
        return ScoreVideoMutation.Data.Companion.parse(responseReader);
    }
}
