package app.video.query;

import com.elbelia.tv.fragment.GqlChannel;
import f.a.a.i.v.o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads the channel fragment from a response.
final class GqlChannelReader extends Lambda<GqlChannel> implements Function1<o, GqlChannel> {
  /**
   * Shared single instance. It holds no state, and invoke only delegates to
   * GqlChannel.Companion.read.
   */
  public static final GqlChannelReader INSTANCE;
  
  public final GqlChannel invoke(o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return GqlChannel.Companion.read(reader);
  }

  static {
    GqlChannelReader instance = new GqlChannelReader();
    INSTANCE = instance;
  }

  GqlChannelReader() {
    super(1);
  }
}
