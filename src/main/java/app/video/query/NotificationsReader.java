package app.video.query;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless reader for the notifications object. It delegates to
 * Notifications.Companion.read.
 */
final class NotificationsReader extends kotlin.d0.d.t<NotificationsQuery.Notifications>
    implements kotlin.d0.c.l_2<f.a.a.i.v.o, NotificationsQuery.Notifications> {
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
