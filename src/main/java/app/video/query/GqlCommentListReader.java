package app.video.query;

import com.elbelia.tv.fragment.GqlCommentList;

/**
 * A stateless adapter that hands the reader to the shared GqlCommentList parser; use INSTANCE.
 */
final class GqlCommentListReader extends kotlin.d0.d.t<GqlCommentList> implements kotlin.d0.c.l_2<f.a.a.i.v.o,
        GqlCommentList> {
    public static final GqlCommentListReader INSTANCE = new GqlCommentListReader();

    GqlCommentListReader() {
        super(1);
    }

    @Override
    public final GqlCommentList invoke(f.a.a.i.v.o reader) {
        return GqlCommentList.Companion.read(reader);
    }
}
