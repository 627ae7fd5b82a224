/*
 * Wraps NotificationsQuery.NotificationsList.Companion.read as a one-argument function, so
 * Notifications.Companion.read can hand the shared INSTANCE to the reader for the list field;
 * invoke rejects a null reader first.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class NotificationsListReader extends Lambda<NotificationsQuery.NotificationsList>
    implements Function1<f.a.a.i.v.o, NotificationsQuery.NotificationsList> {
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
