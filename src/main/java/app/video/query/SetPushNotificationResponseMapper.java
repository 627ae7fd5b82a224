/*
 * Entry point for reading a push-notification response: map hands the whole reader to
 * SetPushNotificationData's companion parse and returns its result.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class SetPushNotificationResponseMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        return SetPushNotificationMutation.SetPushNotificationData.Companion.parse(responseReader);
    }
}
