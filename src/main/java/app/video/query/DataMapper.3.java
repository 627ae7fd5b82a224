package app.video.query;

import f.a.a.i.v.m_2;
import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Response entry point. Builds Data starting from the top-level user field.
 */
public final class DataMapper implements m_2 {
    @Override
    public Object a(o responseReader) {
        r.f(responseReader, "responseReader");
        return RecentQuery.Data.Companion.read(responseReader);
    }
}
