/*
 * Wraps SetPushNotification's parse as a Kotlin one-argument function so ResponseReader.readObject
 * can call it on the nested object's reader. INSTANCE is shared and holds no state, and the
 * super(1) call records the function's arity of one.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reads the nested setPushNotification object of a response. */
final class SetPushNotificationDataParser extends Lambda<SetPushNotificationMutation.SetPushNotification> implements Function1<ResponseReader, SetPushNotificationMutation.SetPushNotification> {
    public static final SetPushNotificationDataParser INSTANCE = new SetPushNotificationDataParser();

    @Override
    public final SetPushNotificationMutation.SetPushNotification invoke(ResponseReader reader) {
        return SetPushNotificationMutation.SetPushNotification.Companion.parse(reader);
    }

    SetPushNotificationDataParser() {
        super(1);
    }
}
