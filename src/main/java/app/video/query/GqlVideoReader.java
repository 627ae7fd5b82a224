package app.video.query;

import com.elbelia.tv.fragment.GqlVideo;

import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Stateless reader that parses the GqlVideo fragment from the reader it is given, through
 * GqlVideo.Companion.map.
 */
final class GqlVideoReader extends kotlin.d0.d.t implements kotlin.d0.c.l_2<o, GqlVideo> {
    public static final GqlVideoReader INSTANCE = new GqlVideoReader();

    GqlVideoReader() {
        super(1);
    }

    @Override
    public final GqlVideo invoke(o reader) {
        r.e(reader, "reader");
        return GqlVideo.Companion.map(reader);
    }
}
