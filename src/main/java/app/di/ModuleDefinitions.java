/*
 * Fills the module it is given with one factory definition per screen view model.
 * ModuleDefinitions is a one-argument Kotlin function: its invoke casts the argument to the module
 * type and hands it to defineFactories, and AppModuleKt passes INSTANCE to the call whose result
 * it stores as appModule. defineFactories runs 21 blocks of the same shape, each pairing one view
 * model's Kotlin class with the stateless factory singleton that constructs it, marked with
 * m.a.c.e.d_2.Factory. The factories resolve their own dependencies from the scope they receive,
 * so this class names no use case itself.
 */
package app.di;

import com.elbelia.tv.feature.category.CategoryPageViewModel;
import com.elbelia.tv.feature.channel.ChannelViewModel;
import com.elbelia.tv.feature.comment.ReportCommentViewModel;
import com.elbelia.tv.feature.explore.ExploreViewModel;
import com.elbelia.tv.feature.home.HomeViewModel;
import com.elbelia.tv.feature.livedetail.LiveDetailViewModel;
import com.elbelia.tv.feature.lives.LivesViewModel;
import com.elbelia.tv.feature.login.LoginViewModel;
import com.elbelia.tv.feature.more.MoreViewModel;
import com.elbelia.tv.feature.notification.NotificationViewModel;
import com.elbelia.tv.feature.player.MobilePlayerViewModel;
import com.elbelia.tv.feature.profile.ProfileViewModel;
import com.elbelia.tv.feature.profile.RecentViewModel;
import com.elbelia.tv.feature.profile.SubscriptionViewModel;
import com.elbelia.tv.feature.profile.WatchlistViewModel;
import com.elbelia.tv.feature.program.ProgramViewModel;
import com.elbelia.tv.feature.search.SearchViewModel;
import com.elbelia.tv.feature.splash.SplashViewModel;
import com.elbelia.tv.feature.trending.TrendingViewModel;
import com.elbelia.tv.feature.videodetail.VideoDetailViewModel;
import com.elbelia.tv.feature.webview.WebSsoViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.z.n_2;

/**
 * Stateless single instance. Extending Lambda with arity 1 and implementing Function1 lets it be
 * passed wherever a one-argument Kotlin function is expected.
 */
final class ModuleDefinitions extends Lambda implements Function1 {
    public static final ModuleDefinitions INSTANCE = new ModuleDefinitions();

    // Registers every screen's view model as a factory definition in the module.
    public final void defineFactories(m.a.c.h.a module) {
        // A null module throws NullPointerException before any definition is built.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        // Every block runs the same steps in this order: take the factory singleton, call
        // m.a.c.h.a.e and module.b() on the module, and build an m.a.c.e.a from those results, the
        // view model class, the factory and m.a.c.e.d_2.Factory. The block then hands that object
        // to m.a.c.h.b.a with module.a() and to m.a.b.a.d.a.a. A new screen needs a full copy of
        // the block with its own class and factory.
        CategoryViewModelFactory categoryFactory = CategoryViewModelFactory.INSTANCE;
        m.a.c.e.e_2 categoryOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c categoryDefinitions = m.a.c.e.c.a;
        m.a.c.j.a categoryQualifier = module.b();
        List categoryTypes = n_2.g();
        // The class literal and the factory must agree: CategoryViewModelFactory.invoke returns a
        // CategoryPageViewModel, built from ProgramListQuery and GetVideoPageUseCase.
        m.a.c.e.a categoryDefinition = new m.a.c.e.a<>(categoryQualifier, Reflection.getOrCreateKotlinClass(CategoryPageViewModel.class), null, categoryFactory, m.a.c.e.d_2.Factory, categoryTypes, categoryOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), categoryDefinition);
        m.a.b.a.d.a.a(categoryDefinition);
        // ChannelViewModelFactory returns the ChannelViewModel class named in this block, built
        // from four use cases.
        ChannelViewModelFactory channelFactory = ChannelViewModelFactory.INSTANCE;
        m.a.c.e.e_2 channelOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c channelDefinitions = m.a.c.e.c.a;
        m.a.c.j.a channelQualifier = module.b();
        m.a.c.e.a channelDefinition = new m.a.c.e.a<>(channelQualifier, Reflection.getOrCreateKotlinClass(ChannelViewModel.class), null, channelFactory, m.a.c.e.d_2.Factory, n_2.g(), channelOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), channelDefinition);
        m.a.b.a.d.a.a(channelDefinition);
        // ExploreViewModelFactory returns ExploreViewModel, built from a single GetVideoFeedPage.
        ExploreViewModelFactory exploreFactory = ExploreViewModelFactory.INSTANCE;
        m.a.c.e.e_2 exploreOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c exploreDefinitions = m.a.c.e.c.a;
        m.a.c.j.a exploreQualifier = module.b();
        m.a.c.e.a exploreDefinition = new m.a.c.e.a<>(exploreQualifier, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), null, exploreFactory, m.a.c.e.d_2.Factory, n_2.g(), exploreOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), exploreDefinition);
        m.a.b.a.d.a.a(exploreDefinition);
        // HomeViewModelFactory needs eight lookups, the second most after the video detail
        // factory.
        HomeViewModelFactory homeFactory = HomeViewModelFactory.INSTANCE;
        m.a.c.e.e_2 homeOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c homeDefinitions = m.a.c.e.c.a;
        m.a.c.j.a homeQualifier = module.b();
        m.a.c.e.a homeDefinition = new m.a.c.e.a<>(homeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeFactory, m.a.c.e.d_2.Factory, n_2.g(), homeOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), homeDefinition);
        m.a.b.a.d.a.a(homeDefinition);
        // LivesViewModelFactory returns LivesViewModel, built from GetLiveSchedule and
        // LivesListStore.
        LivesViewModelFactory livesFactory = LivesViewModelFactory.INSTANCE;
        m.a.c.e.e_2 livesOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c livesDefinitions = m.a.c.e.c.a;
        m.a.c.j.a livesQualifier = module.b();
        m.a.c.e.a livesDefinition = new m.a.c.e.a<>(livesQualifier, Reflection.getOrCreateKotlinClass(LivesViewModel.class), null, livesFactory, m.a.c.e.d_2.Factory, n_2.g(), livesOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), livesDefinition);
        m.a.b.a.d.a.a(livesDefinition);
        // LiveDetailViewModelFactory returns LiveDetailViewModel, built from six lookups including
        // UserSession.
        LiveDetailViewModelFactory liveDetailFactory = LiveDetailViewModelFactory.INSTANCE;
        m.a.c.e.e_2 liveDetailOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c liveDetailDefinitions = m.a.c.e.c.a;
        m.a.c.j.a liveDetailQualifier = module.b();
        m.a.c.e.a liveDetailDefinition = new m.a.c.e.a<>(liveDetailQualifier, Reflection.getOrCreateKotlinClass(LiveDetailViewModel.class), null, liveDetailFactory, m.a.c.e.d_2.Factory, n_2.g(), liveDetailOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), liveDetailDefinition);
        m.a.b.a.d.a.a(liveDetailDefinition);
        // LoginViewModelFactory returns LoginViewModel, built from five lookups.
        LoginViewModelFactory loginFactory = LoginViewModelFactory.INSTANCE;
        m.a.c.e.e_2 loginOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c loginDefinitions = m.a.c.e.c.a;
        m.a.c.j.a loginQualifier = module.b();
        m.a.c.e.a loginDefinition = new m.a.c.e.a<>(loginQualifier, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, loginFactory, m.a.c.e.d_2.Factory, n_2.g(), loginOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), loginDefinition);
        m.a.b.a.d.a.a(loginDefinition);
        // MoreViewModelFactory returns MoreViewModel, built from GetCategoriesUseCase and
        // GetMoreList.
        MoreViewModelFactory moreFactory = MoreViewModelFactory.INSTANCE;
        m.a.c.e.e_2 moreOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c moreDefinitions = m.a.c.e.c.a;
        m.a.c.j.a moreQualifier = module.b();
        m.a.c.e.a moreDefinition = new m.a.c.e.a<>(moreQualifier, Reflection.getOrCreateKotlinClass(MoreViewModel.class), null, moreFactory, m.a.c.e.d_2.Factory, n_2.g(), moreOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), moreDefinition);
        m.a.b.a.d.a.a(moreDefinition);
        // NotificationViewModelFactory returns NotificationViewModel, built from three lookups.
        NotificationViewModelFactory notificationFactory = NotificationViewModelFactory.INSTANCE;
        m.a.c.e.e_2 notificationOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c notificationDefinitions = m.a.c.e.c.a;
        m.a.c.j.a notificationQualifier = module.b();
        m.a.c.e.a notificationDefinition = new m.a.c.e.a<>(notificationQualifier, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, notificationFactory, m.a.c.e.d_2.Factory, n_2.g(), notificationOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), notificationDefinition);
        m.a.b.a.d.a.a(notificationDefinition);
        // PlayerViewModelFactory.MobilePlayer is a nested factory, unlike the top-level factories
        // used in the other blocks, and it is paired with MobilePlayerViewModel.
        PlayerViewModelFactory.MobilePlayer playerFactory = PlayerViewModelFactory.MobilePlayer.INSTANCE;
        m.a.c.e.e_2 playerOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c playerDefinitions = m.a.c.e.c.a;
        m.a.c.j.a playerQualifier = module.b();
        m.a.c.e.a playerDefinition = new m.a.c.e.a<>(playerQualifier, Reflection.getOrCreateKotlinClass(MobilePlayerViewModel.class), null, playerFactory, m.a.c.e.d_2.Factory, n_2.g(), playerOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), playerDefinition);
        m.a.b.a.d.a.a(playerDefinition);
        // ProfileViewModelFactory returns ProfileViewModel, built from seven lookups.
        ProfileViewModelFactory profileFactory = ProfileViewModelFactory.INSTANCE;
        m.a.c.e.e_2 profileOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c profileDefinitions = m.a.c.e.c.a;
        m.a.c.j.a profileQualifier = module.b();
        m.a.c.e.a profileDefinition = new m.a.c.e.a<>(profileQualifier, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, profileFactory, m.a.c.e.d_2.Factory, n_2.g(), profileOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), profileDefinition);
        m.a.b.a.d.a.a(profileDefinition);
        // ProgramViewModelFactory returns ProgramViewModel, built from five lookups.
        ProgramViewModelFactory programFactory = ProgramViewModelFactory.INSTANCE;
        m.a.c.e.e_2 programOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c programDefinitions = m.a.c.e.c.a;
        m.a.c.j.a programQualifier = module.b();
        m.a.c.e.a programDefinition = new m.a.c.e.a<>(programQualifier, Reflection.getOrCreateKotlinClass(ProgramViewModel.class), null, programFactory, m.a.c.e.d_2.Factory, n_2.g(), programOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), programDefinition);
        m.a.b.a.d.a.a(programDefinition);
        // ProfileSummaryViewModelFactory builds RecentViewModel, so the local names in this block
        // follow the view model, not the factory.
        ProfileSummaryViewModelFactory recentFactory = ProfileSummaryViewModelFactory.INSTANCE;
        m.a.c.e.e_2 recentOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c recentDefinitions = m.a.c.e.c.a;
        m.a.c.j.a recentQualifier = module.b();
        m.a.c.e.a recentDefinition = new m.a.c.e.a<>(recentQualifier, Reflection.getOrCreateKotlinClass(RecentViewModel.class), null, recentFactory, m.a.c.e.d_2.Factory, n_2.g(), recentOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), recentDefinition);
        m.a.b.a.d.a.a(recentDefinition);
        // CommentViewModelFactory returns ReportCommentViewModel, the class passed in this block.
        CommentViewModelFactory commentFactory = CommentViewModelFactory.INSTANCE;
        m.a.c.e.e_2 commentOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c commentDefinitions = m.a.c.e.c.a;
        m.a.c.j.a commentQualifier = module.b();
        m.a.c.e.a commentDefinition = new m.a.c.e.a<>(commentQualifier, Reflection.getOrCreateKotlinClass(ReportCommentViewModel.class), null, commentFactory, m.a.c.e.d_2.Factory, n_2.g(), commentOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), commentDefinition);
        m.a.b.a.d.a.a(commentDefinition);
        // SearchViewModelFactory returns SearchViewModel, built from three lookups.
        SearchViewModelFactory searchFactory = SearchViewModelFactory.INSTANCE;
        m.a.c.e.e_2 searchOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c searchDefinitions = m.a.c.e.c.a;
        m.a.c.j.a searchQualifier = module.b();
        m.a.c.e.a searchDefinition = new m.a.c.e.a<>(searchQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchFactory, m.a.c.e.d_2.Factory, n_2.g(), searchOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), searchDefinition);
        m.a.b.a.d.a.a(searchDefinition);
        // ProfileDetailViewModelFactory supplies SubscriptionViewModel, so the local names in this
        // block follow the view model.
        ProfileDetailViewModelFactory subscriptionFactory = ProfileDetailViewModelFactory.INSTANCE;
        m.a.c.e.e_2 subscriptionOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c subscriptionDefinitions = m.a.c.e.c.a;
        m.a.c.j.a subscriptionQualifier = module.b();
        m.a.c.e.a subscriptionDefinition = new m.a.c.e.a<>(subscriptionQualifier, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, subscriptionFactory, m.a.c.e.d_2.Factory, n_2.g(), subscriptionOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), subscriptionDefinition);
        m.a.b.a.d.a.a(subscriptionDefinition);
        // TrendingViewModelFactory returns TrendingViewModel, built from RecommendedVideoUseCase.
        TrendingViewModelFactory trendingFactory = TrendingViewModelFactory.INSTANCE;
        m.a.c.e.e_2 trendingOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c trendingDefinitions = m.a.c.e.c.a;
        m.a.c.j.a trendingQualifier = module.b();
        m.a.c.e.a trendingDefinition = new m.a.c.e.a<>(trendingQualifier, Reflection.getOrCreateKotlinClass(TrendingViewModel.class), null, trendingFactory, m.a.c.e.d_2.Factory, n_2.g(), trendingOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), trendingDefinition);
        m.a.b.a.d.a.a(trendingDefinition);
        // SplashViewModelFactory passes CompareAppVersion and a fixed string literal to
        // SplashViewModel.
        SplashViewModelFactory splashFactory = SplashViewModelFactory.INSTANCE;
        m.a.c.e.e_2 splashOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c splashDefinitions = m.a.c.e.c.a;
        m.a.c.j.a splashQualifier = module.b();
        m.a.c.e.a splashDefinition = new m.a.c.e.a<>(splashQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashFactory, m.a.c.e.d_2.Factory, n_2.g(), splashOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), splashDefinition);
        m.a.b.a.d.a.a(splashDefinition);
        // VideoDetailViewModelFactory returns VideoDetailViewModel, built from eleven lookups.
        VideoDetailViewModelFactory videoDetailFactory = VideoDetailViewModelFactory.INSTANCE;
        m.a.c.e.e_2 videoDetailOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c videoDetailDefinitions = m.a.c.e.c.a;
        m.a.c.j.a videoDetailQualifier = module.b();
        m.a.c.e.a videoDetailDefinition = new m.a.c.e.a<>(videoDetailQualifier, Reflection.getOrCreateKotlinClass(VideoDetailViewModel.class), null, videoDetailFactory, m.a.c.e.d_2.Factory, n_2.g(), videoDetailOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), videoDetailDefinition);
        m.a.b.a.d.a.a(videoDetailDefinition);
        // ProfileEditViewModelFactory supplies WatchlistViewModel, so the local names in this
        // block follow the view model.
        ProfileEditViewModelFactory watchlistFactory = ProfileEditViewModelFactory.INSTANCE;
        m.a.c.e.e_2 watchlistOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c watchlistDefinitions = m.a.c.e.c.a;
        m.a.c.j.a watchlistQualifier = module.b();
        m.a.c.e.a watchlistDefinition = new m.a.c.e.a<>(watchlistQualifier, Reflection.getOrCreateKotlinClass(WatchlistViewModel.class), null, watchlistFactory, m.a.c.e.d_2.Factory, n_2.g(), watchlistOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), watchlistDefinition);
        m.a.b.a.d.a.a(watchlistDefinition);
        // WebViewModelFactory supplies WebSsoViewModel. This is the last of the 21 blocks, and
        // each of the 21 view model classes appears in one block only.
        WebViewModelFactory webSsoFactory = WebViewModelFactory.INSTANCE;
        m.a.c.e.e_2 webSsoOptions = m.a.c.h.a.e(module, false, false, 2, null);
        m.a.c.e.c webSsoDefinitions = m.a.c.e.c.a;
        m.a.c.j.a webSsoQualifier = module.b();
        m.a.c.e.a webSsoDefinition = new m.a.c.e.a<>(webSsoQualifier, Reflection.getOrCreateKotlinClass(WebSsoViewModel.class), null, webSsoFactory, m.a.c.e.d_2.Factory, n_2.g(), webSsoOptions, null, 128, null);
        m.a.c.h.b.a(module.a(), webSsoDefinition);
        m.a.b.a.d.a.a(webSsoDefinition);
    }

    ModuleDefinitions() {
        // Arity 1 matches invoke's single module argument.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineFactories((m.a.c.h.a) module);
        return Unit.INSTANCE;
    }
}
