/*
 * Decodes a Programs response by delegating straight to Data.DataMapper.
 */
package app.video.query;

public final class ResponseFieldMapper implements f.a.a.i.v.m_2 {
  @Override
  public Object a(f.a.a.i.v.o responseReader) {
    return ProgramsQuery.Data.Companion.fromResponse(responseReader);
  }
}
