package app.di;

import app.usecase.CompareAppVersion;
import com.elbelia.tv.feature.splash.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SplashViewModelFactory extends Lambda<SplashViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, SplashViewModel> {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    SplashViewModelFactory() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object compareAppVersion;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        compareAppVersion = scope.g(Reflection.getOrCreateKotlinClass(CompareAppVersion.class), null, null);
        // The version string is a literal, so it changes only by editing this line. The third
        // parameter, the coroutine context, is null, which takes the default.
        return new SplashViewModel((CompareAppVersion) compareAppVersion, "2.1.5-mobile", null);
    }
}
