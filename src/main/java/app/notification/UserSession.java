package app.notification;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSession {
    public static final Companion Companion = new Companion(null);
    private final f.c.a.a.f_2<Object> storage;
    private final SharedPreferences preferences;

    private String token;
    private String userId;

    private final h.a.q.a<Boolean> loginSubject;

    public UserSession(
            f.c.a.a.f_2<Object> sharedChamber,
            SharedPreferences sharedPreference) {

        super();

        Intrinsics.checkNotNullParameter(sharedChamber, "sharedChamber");
        Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
        this.storage = sharedChamber;
        this.preferences = sharedPreference;
        String savedToken = this.storage.f("loginToken", "");
        // A missing stored token becomes an empty string, which isLoggedIn treats as logged out.
        if (savedToken == null) {
            savedToken = "";
        }

        this.token = savedToken;
        this.userId = this.preferences.getString("userId", null);
        this.loginSubject = h.a.q.a.x();
    }

    public final void logout() {
        this.token = "";
        this.userId = null;
        // userId lives in preferences and the token in storage, so both must be cleared.
        this.preferences.edit().remove("userId").apply();
        this.storage.i("loginToken");
        // Emits false only after both fields and stores are cleared.
        this.loginSubject.c(this.isLoggedIn());
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isLoggedIn() {
        // Only an empty token means logged out; the user id plays no part.
        return !Intrinsics.areEqual(this.token, "");
    }

    public final h.a.d_2<Boolean> loginObservable() {
        h.a.d_2<Boolean> observable = this.loginSubject.g();
        Intrinsics.checkNotNullExpressionValue(observable, "loginSubject.distinctUntilChanged()");
        return observable;
    }

    public final void setToken(
            String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.storage.h("loginToken", token);
        // Emits after storing, so setting an empty token also reports logged out.
        this.loginSubject.c(this.isLoggedIn());
    }

    public final void setUserId(
            String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        // Unlike setToken, this emits nothing on the login stream.
        this.preferences.edit().putString("userId", userId).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
