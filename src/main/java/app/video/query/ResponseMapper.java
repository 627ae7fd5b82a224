/*
 * Groups response mappers that each take a reader and return one operation's Data through that
 * Data's companion. The outer class serves AddCommentMutation through its c(), and the nested ones
 * serve other operations.
 */
package app.video.query;

import app.video.query.SendChatMessageMutation.Data;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import f.a.a.i.v.m_2;
import f.a.a.i.v.o;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements f.a.a.i.v.m_2 {
  @Override
  public Object a(f.a.a.i.v.o responseReader) {
    Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
    return AddCommentMutation.Data.Companion.map(responseReader);
  }

  public static final class FeaturedVideos implements f.a.a.i.v.m_2<FeaturedVideosQuery.Data> {
    @Override
    public FeaturedVideosQuery.Data a(o responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return FeaturedVideosQuery.Data.Companion.map(responseReader);
    }
  }

  /**
   * Implements Apollo's ResponseFieldMapper through map, unlike its siblings, which implement a().
   */
  public static final class Originals implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return OriginalsQuery.Data.Companion.map(responseReader);
    }
  }

  public static final class SendChatMessage implements m_2<Data> {
    @Override
    public Data a(o responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      // By the import, Data here is SendChatMessageMutation.Data, whose companion is called
      // through read rather than map.
      return Data.Companion.read(responseReader);
    }
  }
}
