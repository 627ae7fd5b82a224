package app.video.query;

import kotlin.d0.d.r;

/**
 * Lets the Data reader parse the user object through User.Companion.read. It holds no state, so
 * one INSTANCE is shared.
 */
final class UserReader extends kotlin.d0.d.t<NotificationsQuery.User>
    implements kotlin.d0.c.l_2<f.a.a.i.v.o, NotificationsQuery.User> {
  public static final UserReader INSTANCE = new UserReader();

  UserReader() {
    super(1);
  }

  @Override
  public NotificationsQuery.User invoke(f.a.a.i.v.o reader) {
    r.e(reader, "reader");
    return NotificationsQuery.User.Companion.read(reader);
  }
}
