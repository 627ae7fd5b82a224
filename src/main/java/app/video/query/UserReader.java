/*
 * Holds four stateless one-argument functions, each kept as a shared INSTANCE. Each takes a reader
 * positioned on a user object and builds the user model of one query by calling that query's own
 * companion parser. UserSettingQuery.Data.Companion.parse passes the outer INSTANCE to the reader
 * for its user field. The nested classes do the same for RecentQuery, SubscribedProgramsQuery and
 * NotificationsQuery.
 */
package app.video.query;

import f.a.a.i.v.o;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserReader extends Lambda<UserSettingQuery.User> implements Function1<f.a.a.i.v.o, UserSettingQuery.User> {
  public static final UserReader INSTANCE = new UserReader();

  /**
   * Passes 1 to Lambda as the arity, which matches the single reader argument of invoke.
   */
  UserReader() {
    super(1);
  }

  @Override
  public final UserSettingQuery.User invoke(f.a.a.i.v.o reader) {
    // A null reader fails here, before any parsing starts.
    Intrinsics.checkNotNullParameter(reader, "reader");
    return UserSettingQuery.User.Companion.parse(reader);
  }

  /**
   * Same pattern for RecentQuery, except that it calls the companion's read rather than parse.
   */
  static final class Recent extends Lambda<RecentQuery.User> implements Function1<o, RecentQuery.User> {
    public static final Recent INSTANCE = new Recent();

    Recent() {
      super(1);
    }

    @Override
    public final RecentQuery.User invoke(o reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return RecentQuery.User.Companion.read(reader);
    }
  }

  /**
   * Delegates to SubscribedProgramsQuery.User.Companion.read, so one shared instance serves every
   * parse.
   */
  static final class SubscribedPrograms extends Lambda<SubscribedProgramsQuery.User> implements Function1<o, SubscribedProgramsQuery.User> {

    public static final SubscribedPrograms INSTANCE = new SubscribedPrograms();

    SubscribedPrograms() {
      super(1);
    }

    @Override
    public final SubscribedProgramsQuery.User invoke(o reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return SubscribedProgramsQuery.User.Companion.read(reader);
    }
  }

  static final class Notifications extends Lambda<NotificationsQuery.User>
      implements Function1<f.a.a.i.v.o, NotificationsQuery.User> {
    public static final Notifications INSTANCE = new Notifications();

    Notifications() {
      super(1);
    }

    @Override
    public NotificationsQuery.User invoke(f.a.a.i.v.o reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return NotificationsQuery.User.Companion.read(reader);
    }
  }
}
