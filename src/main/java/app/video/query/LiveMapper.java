/*
 * Turns a response reader into LiveQuery data by handing it to Data.Companion.parse.
 */
package app.video.query;

public final class LiveMapper implements f.a.a.i.v.m_2 {
    @Override
    public Object a(f.a.a.i.v.o responseReader) {
        return LiveQuery.Data.Companion.parse(responseReader);
    }
}
