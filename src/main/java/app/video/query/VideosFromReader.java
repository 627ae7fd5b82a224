/*
 * Single shared, stateless adapter that Data.Companion.fromReader hands to the reader, so the
 * videos object is built by Videos.Companion.fromReader.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.SearchVideosQuery.Videos;

final class VideosFromReader extends Lambda<Videos> implements Function1<f.a.a.i.v.o, Videos> {
    public static final VideosFromReader INSTANCE = new VideosFromReader();

    VideosFromReader() {
        super(1);
    }

    @Override
    public final Videos invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return Videos.Companion.fromReader(reader);
    }
}
