/*
 * Wraps LoginWithUsername parsing as a Kotlin one-argument function so ResponseReader.readObject
 * can call it on the nested object's reader. INSTANCE is shared and holds no state, and invoke
 * just hands the reader to the nested mapper's parse.
 */
package app.video.query;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reads the nested loginWithUsername object of a response. */
final class LoginDataParser extends Lambda<LoginWithUsernameMutation.LoginWithUsername> implements Function1<ResponseReader, LoginWithUsernameMutation.LoginWithUsername> {
    public static final LoginDataParser INSTANCE = new LoginDataParser();

    @Override
    public final LoginWithUsernameMutation.LoginWithUsername invoke(ResponseReader reader) {
        return LoginWithUsernameMutation.LoginWithUsername.Companion.parse(reader);
    }

    LoginDataParser() {
        super(1);
    }
}
