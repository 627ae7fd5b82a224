/*
 * Wraps NotificationsQuery.Notifications.Companion.read as a one-argument function;
 * User.Companion.read passes its shared INSTANCE when reading the notifications field. A null
 * reader is rejected before delegating.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class NotificationsReader extends Lambda<NotificationsQuery.Notifications>
    implements Function1<f.a.a.i.v.o, NotificationsQuery.Notifications> {
  public static final NotificationsReader INSTANCE = new NotificationsReader();

  NotificationsReader() {
    super(1);
  }

  @Override
  public NotificationsQuery.Notifications invoke(f.a.a.i.v.o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return NotificationsQuery.Notifications.Companion.read(reader);
  }
}
