/*
 * Builds a WebSsoViewModel around the RequestAccessToken found in the scope. ModuleDefinitions
 * registers INSTANCE under the WebSsoViewModel class, not under a name matching this factory. Each
 * invoke returns a new view model.
 */
package app.di;

import app.usecase.RequestAccessToken;
import com.elbelia.tv.feature.webview.WebSsoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WebViewModelFactory extends Lambda<WebSsoViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, WebSsoViewModel> {
    public static final WebViewModelFactory INSTANCE = new WebViewModelFactory();

    WebViewModelFactory() {
        super(2);
    }

    @Override
    public final WebSsoViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object requestAccessToken;
        // A null scope or parameters throws NullPointerException before the lookup.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        requestAccessToken = scope.g(Reflection.getOrCreateKotlinClass(RequestAccessToken.class), null, null);
        // The second parameter, the coroutine context, is null, which takes the default.
        return new WebSsoViewModel((RequestAccessToken) requestAccessToken, null);
    }
}
