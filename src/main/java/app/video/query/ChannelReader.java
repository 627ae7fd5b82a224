/*
 * Wraps Channel reading as a one-argument Kotlin function. Data.DataMapper passes INSTANCE to the
 * reader, and invoke delegates to Channel.ChannelMapper.
 */
package app.video.query;

import f.a.a.i.v.o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads the channel object from a response.
final class ChannelReader extends Lambda<ChannelQuery.Channel> implements Function1<o, ChannelQuery.Channel> {
  public static final ChannelReader INSTANCE;
  
  public final ChannelQuery.Channel invoke(o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return ChannelQuery.Channel.Companion.fromResponse(reader);
  }

  static {
    ChannelReader instance = new ChannelReader();
    INSTANCE = instance;
  }

  ChannelReader() {
    // super(1) sets an arity of one, matching Function1.
    super(1);
  }
}
