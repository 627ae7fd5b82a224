/*
 * Stateless one-argument function that UserSettingQuery.User.Companion.parse hands to the reader
 * for the nested settings object; it turns that reader into a Settings2 by way of
 * Settings2.Companion.parse.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class SettingsReader extends Lambda<UserSettingQuery.Settings2> implements Function1<f.a.a.i.v.o, UserSettingQuery.Settings2> {
  public static final SettingsReader INSTANCE = new SettingsReader();

  SettingsReader() {
    super(1);
  }

  @Override
  public final UserSettingQuery.Settings2 invoke(f.a.a.i.v.o reader) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    return UserSettingQuery.Settings2.Companion.parse(reader);
  }
}
