package app.video.query;

/**
 * Has no fields, so the one INSTANCE is shared by every parse.
 */
final class UserReader extends kotlin.d0.d.t<UserSettingQuery.User> implements kotlin.d0.c.l_2<f.a.a.i.v.o, UserSettingQuery.User> {
  public static final UserReader INSTANCE = new UserReader();

  UserReader() {
    super(1);
  }

  @Override
  public final UserSettingQuery.User invoke(f.a.a.i.v.o reader) {
    kotlin.d0.d.r.e(reader, "reader");
    return UserSettingQuery.User.Companion.parse(reader);
  }
}
