package app.video.query;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless reader for the list object. It delegates to NotificationsList.Companion.read.
 */
final class NotificationsListReader extends kotlin.d0.d.t<NotificationsQuery.NotificationsList>
    implements kotlin.d0.c.l_2<f.a.a.i.v.o, NotificationsQuery.NotificationsList> {
  public static final NotificationsListReader INSTANCE = new NotificationsListReader();

  NotificationsListReader() {
    super(1);
  }

  @Override
  public NotificationsQuery.NotificationsList invoke(f.a.a.i.v.o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return NotificationsQuery.NotificationsList.Companion.read(reader);
  }
}
