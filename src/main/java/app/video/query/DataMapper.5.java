package app.video.query;

/**
 * Returned by c(). It reads a whole response into ChatRoomSubscription.Data.
 */
public final class DataMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        kotlin.d0.d.r.f(responseReader, "responseReader");
        return ChatRoomSubscription.Data.Companion.read(responseReader);
    }
}
