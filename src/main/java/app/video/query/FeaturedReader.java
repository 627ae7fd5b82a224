/*
 * Stateless function objects that each turn a nested response reader into a Featured model. The
 * outer singleton builds FeaturedVideosQuery.Featured, while HeadlineVideos builds
 * HeadlineVideosQuery.Featured. Both reject a null reader and then delegate to the matching
 * Companion.map.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.video.query.HeadlineVideosQuery.Featured;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

final class FeaturedReader extends Lambda<FeaturedVideosQuery.Featured> implements Function1<o, FeaturedVideosQuery.Featured> {
    public static final FeaturedReader INSTANCE = new FeaturedReader();

    FeaturedReader() {
        super(1);
    }

    @Override
    public final FeaturedVideosQuery.Featured invoke(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return FeaturedVideosQuery.Featured.Companion.map(reader);
    }

    /**
     * This is a separate singleton because the imported Featured here is the HeadlineVideosQuery
     * type, not the FeaturedVideosQuery one.
     */
    static final class HeadlineVideos extends Lambda<Featured> implements Function1<f.a.a.i.v.o, Featured> {
        public static final HeadlineVideos INSTANCE = new HeadlineVideos();

        HeadlineVideos() {
            super(1);
        }

        @Override
        public final Featured invoke(f.a.a.i.v.o reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            return Featured.Companion.map(reader);
        }
    }
}
