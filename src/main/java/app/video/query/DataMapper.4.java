package app.video.query;

/**
 * Builds the whole response tree, starting from the top-level Data parser.
 */
public final class DataMapper implements f.a.a.i.v.m_2<VideoQuery.Data> {
  @Override
  public VideoQuery.Data a(f.a.a.i.v.o responseReader) {
    VideoQuery.Data.Companion companion = VideoQuery.Data.Companion;
    return companion.parse(responseReader);
  }
}
