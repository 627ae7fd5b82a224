/*
 * Wraps AppVersionQuery.AppVersion.Companion.invoke as a Kotlin one-argument function, so
 * AppVersionQuery.Data.Companion can hand its single shared INSTANCE to the reader when parsing
 * appVersion.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reads the appVersion object from a response. */
final class AppVersionFactory extends Lambda<AppVersionQuery.AppVersion>
        implements Function1<f.a.a.i.v.o, AppVersionQuery.AppVersion> {
    public static final AppVersionFactory INSTANCE = new AppVersionFactory();

    @Override
    public final AppVersionQuery.AppVersion invoke(f.a.a.i.v.o reader) {
        return AppVersionQuery.AppVersion.Companion.invoke(reader);
    }

    AppVersionFactory() {
        super(1);
    }
}
