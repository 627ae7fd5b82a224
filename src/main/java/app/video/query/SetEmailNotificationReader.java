/*
 * Wraps SetEmailNotification parsing as a one-argument function that Data.Companion.parse passes
 * to the reader for the setEmailNotification field. The single INSTANCE is created when the class
 * loads and holds no state, so every parse shares it.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class SetEmailNotificationReader extends Lambda<SetEmailNotificationMutation.SetEmailNotification> implements Function1<f.a.a.i.v.o, SetEmailNotificationMutation.SetEmailNotification> {
    public static final SetEmailNotificationReader INSTANCE;

    static {
        INSTANCE = new SetEmailNotificationReader();
    }

    SetEmailNotificationReader() {
        super(1);
    }

    @Override
    public final SetEmailNotificationMutation.SetEmailNotification invoke(final f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return SetEmailNotificationMutation.SetEmailNotification.Companion.parse(reader);
    }
}
