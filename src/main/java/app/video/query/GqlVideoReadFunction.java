/*
 * Wraps GqlVideo.Companion.read as a one-argument Kotlin function, so the Fragments reader can
 * pass the single shared, stateless INSTANCE to readFragment.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.elbelia.tv.fragment.GqlVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GqlVideoReadFunction extends Lambda<GqlVideo> implements Function1<ResponseReader, GqlVideo> {
  public static final GqlVideoReadFunction INSTANCE = new GqlVideoReadFunction();

  @Override
  public final GqlVideo invoke(ResponseReader reader) {
    return GqlVideo.Companion.read(reader);
  }

  GqlVideoReadFunction() {
    super(1);
  }
}
