/*
 * Creates a LiveViewThrobber whose only constructor argument is the IncreaseLiveViewCount that
 * scope.g returns for that class, with no qualifier or parameters. Each invocation constructs a
 * new throbber, and PlayerModuleInit registers this function with kind Factory.
 */
package app.di;

import com.elbelia.tv.feature.player.LiveViewThrobber;

import app.usecase.IncreaseLiveViewCount;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PlayerControlsViewModelFactory extends Lambda<LiveViewThrobber> implements Function2<m.a.c.l.a, m.a.c.i.a, LiveViewThrobber> {
    public static final PlayerControlsViewModelFactory INSTANCE = new PlayerControlsViewModelFactory();

    @Override
    public final LiveViewThrobber invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        return new LiveViewThrobber((IncreaseLiveViewCount) scope.g(Reflection.getOrCreateKotlinClass(IncreaseLiveViewCount.class), null, null));
    }

    PlayerControlsViewModelFactory() {
        super(2);
    }
}
