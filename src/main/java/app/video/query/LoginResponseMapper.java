/*
 * Entry point for reading a login response: map hands the whole reader to LoginData's companion
 * parse and returns the LoginData.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class LoginResponseMapper implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        return LoginWithUsernameMutation.LoginData.Companion.parse(responseReader);
    }
}
