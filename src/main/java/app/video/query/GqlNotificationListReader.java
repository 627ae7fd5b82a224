/*
 * Adapts GqlNotificationList parsing to a one-argument function, so
 * NotificationsQuery.NotificationsList.Fragments.read can pass the shared INSTANCE to the reader.
 * invoke rejects a null reader before delegating, and the class holds no instance state, so one
 * instance serves every call.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.elbelia.tv.fragment.GqlNotificationList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless reader that parses the GqlNotificationList fragment through that fragment's own
 * Companion.invoke.
 */
final class GqlNotificationListReader extends Lambda<GqlNotificationList>
    implements Function1<f.a.a.i.v.o, GqlNotificationList> {
  public static final GqlNotificationListReader INSTANCE = new GqlNotificationListReader();

  GqlNotificationListReader() {
    super(1);
  }

  @Override
  public GqlNotificationList invoke(f.a.a.i.v.o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return GqlNotificationList.Companion.invoke(reader);
  }
}
