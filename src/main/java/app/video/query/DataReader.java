/*
 * One shared function object that builds a NewestVideosQuery.Videos from the reader it receives,
 * by passing it to VideosMapper; QueryDataMapper hands INSTANCE to the reader when reading the
 * videos field.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class DataReader extends Lambda<NewestVideosQuery.Videos> implements Function1<f.a.a.i.v.o, NewestVideosQuery.Videos> {
    public static final DataReader INSTANCE = new DataReader();

    DataReader() {
        // The arity of one matches the single reader argument of invoke.
        super(1);
    }

    @Override
    public final NewestVideosQuery.Videos invoke(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return NewestVideosQuery.Videos.Companion.invoke(reader);
    }
}
