package app.video.query;

import f.a.a.i.v.m_2;
import f.a.a.i.v.o;
import kotlin.d0.d.r;

/**
 * Data Mapper
 */
public final class DataMapper implements m_2 {

    /**
     * Responsible for mapping response members
     */
    @Override
    public Object a(o responseReader) {
        r.f(responseReader, "responseReader");
        // Reading starts at Data, then goes down through User, Subscriptions and Fragments.
        return SubscribedProgramsQuery.Data.Companion.read(responseReader);
    }
}
