/*
 * Wraps Videos.Companion.invoke as a one-argument Kotlin function, which Data.Companion.invoke
 * passes to the reader when it parses the videos field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class DataCompanionVideosReader extends Lambda<VideosQuery.Videos> implements Function1<f.a.a.i.v.o, VideosQuery.Videos> {
    /**
     * One stateless instance, shared by every parse.
     */
    public static final DataCompanionVideosReader INSTANCE = new DataCompanionVideosReader();

    @Override
    public final VideosQuery.Videos invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return VideosQuery.Videos.Companion.invoke(reader);
    }

    DataCompanionVideosReader() {
        // Kotlin's Lambda is given arity 1 because invoke takes one reader argument.
        super(1);
    }
}
