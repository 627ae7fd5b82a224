package app.di;

import com.elbelia.tv.feature.player.ContentPoller;

import app.usecase.GetLiveStatus;
import app.usecase.GetVideoInfoUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PlayerViewModelFactory extends Lambda<ContentPoller> implements Function2<m.a.c.l.a, m.a.c.i.a, ContentPoller> {
    public static final PlayerViewModelFactory INSTANCE = new PlayerViewModelFactory();

    @Override
    public final ContentPoller invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        // Both use cases are resolved on each call; the 4 marks ContentPoller's third constructor
        // parameter as left at its default.
        return new ContentPoller((GetVideoInfoUseCase) scope.g(Reflection.getOrCreateKotlinClass(GetVideoInfoUseCase.class), null, null),
                (GetLiveStatus) scope.g(Reflection.getOrCreateKotlinClass(GetLiveStatus.class), null, null), null, 4, null);
    }

    PlayerViewModelFactory() {
        super(2);
    }
}
