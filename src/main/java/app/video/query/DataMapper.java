package app.video.query;

public final class DataMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        // Stateless. Each call builds a new Data from the given reader.
        return AppVersionQuery.Data.Companion.invoke(responseReader);
    }
}
