/*
 * Entry point for reading a logout response: map passes the whole reader to LogoutData's companion
 * parse and returns the LogoutData.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class LogoutResponseMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        return LogoutMutation.LogoutData.Companion.parse(responseReader);
    }
}
