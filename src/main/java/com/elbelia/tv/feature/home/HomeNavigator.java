/*
 * Drives screen navigation for the main activity. Five bottom-navigation tab fragments share one
 * main container, other pages are pushed onto the FragmentManager back stack, and a player
 * fragment and a detail pane sit in containers of their own. initialize must run first: it builds
 * the fragment instances and the tab-to-menu map that applySelectedTab reads, and it registers the
 * back-stack listener. Tab switches are recorded in the private homeBackStack list, and each push
 * onto the FragmentManager stack leaves a null marker there, so handleBackPress can undo tab
 * switches itself and hand other back presses to the caller. A three-value player state decides
 * whether back minimizes the player, and each change of state adjusts the window's system UI and
 * the player's overlays.
 */
package com.elbelia.tv.feature.home;

import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elbelia.tv.R;
import com.elbelia.tv.base.BaseFragment;
import com.elbelia.tv.feature.category.CategoryPageFragment;
import com.elbelia.tv.feature.channel.ChannelFragment;
import com.elbelia.tv.feature.explore.ExploreFragment;
import com.elbelia.tv.feature.livedetail.LiveDetailFragment;
import com.elbelia.tv.feature.lives.LivesFragment;
import com.elbelia.tv.feature.login.LoginActivity;
import com.elbelia.tv.feature.more.MoreFragment;
import com.elbelia.tv.feature.notification.NotificationFragment;
import com.elbelia.tv.feature.player.MobilePlayerFragment;
import com.elbelia.tv.feature.profile.ProfileFragment;
import com.elbelia.tv.feature.profile.RecentFragment;
import com.elbelia.tv.feature.profile.SubscriptionFragment;
import com.elbelia.tv.feature.profile.WatchlistFragment;
import com.elbelia.tv.feature.program.ProgramFragment;
import com.elbelia.tv.feature.search.SearchFragment;
import com.elbelia.tv.feature.trending.TrendingFragment;
import com.elbelia.tv.feature.videodetail.VideoDetailFragment;
import com.elbelia.tv.model.Channel;
import com.elbelia.tv.model.Live;
import com.elbelia.tv.model.Program;
import com.elbelia.tv.model.Video;
import app.notification.UserSession;
import app.extensions.CommonExtensionKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class HomeNavigator {
    public static final Companion Companion = new Companion();
    /**
     * Tab and detail fragments, either restored by tag from the FragmentManager or newly created
     * in initFragments; they are null until then.
     */
    private HomeFragment homeFragment;
    private ExploreFragment exploreFragment;
    private LivesFragment livesFragment;
    private ProfileFragment profileFragment;
    private MoreFragment moreFragment;
    private VideoDetailFragment videoDetailFragment;
    private LiveDetailFragment liveDetailFragment;
    /**
     * Maps each of the five tab fragments to its bottom-menu id. Any other fragment is absent, so
     * a lookup for it gives null, and applySelectedTab reports that null. Built in initFragments,
     * so it is null before initialize.
     */
    private Map<Fragment, Integer> tabMap;
    /**
     * Set by setBottomNavigation and null until then, which is why selectHomeTab, selectLivesTab
     * and showHome check it.
     */
    private BottomNavigationView bottomNavigation;
    /**
     * Back stack size seen at the previous change, which lets recordBackStackSize tell a push from
     * a pop.
     */
    private int lastBackStackCount;
    /**
     * Latest value from setBottomPadding, applied again to each fragment that becomes current
     * through applySelectedTab.
     */
    private int bottomPadding;
    /**
     * Assigned in initFragments; the posted playback runnables read it through getPlayerFragment.
     */
    public MobilePlayerFragment playerFragment;
    private final UserSession credentialHelper;
    private final Callback callback;
    private final MainActivity activity;
    private final FragmentManager fragmentManager;
    /**
     * Created without a looper argument, so posted runnables run on the looper of the thread that
     * built this navigator, after the current message finishes.
     */
    private final Handler handler;
    /**
     * Previously shown tab fragments, most recent last. A null entry marks a push onto the
     * FragmentManager's own back stack. Each tab fragment appears at most once, because
     * handleNavigationItem removes it before adding it again.
     */
    private final ArrayList<Fragment> homeBackStack;
    /**
     * Starts hidden and is changed only by hidePlayer, showFullPlayer and showMiniPlayer.
     */
    private PlayerState playerState;

    public HomeNavigator(MainActivity mainActivity, UserSession userSession, Callback callback) {
        this.credentialHelper = userSession;
        this.callback = callback;
        this.activity = mainActivity;
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        this.fragmentManager = supportFragmentManager;
        this.handler = new Handler();
        this.homeBackStack = new ArrayList<>();
        this.playerState = PlayerState.HIDE_PLAYER;
    }

    /**
     * Brings the activity in line with whatever fragment now fills the main container. It reports
     * that fragment's menu id through the callback, applies the stored bottom padding, and makes
     * the status bar transparent only for the home tab. It reads tabMap, so it must not run before
     * initFragments.
     */
    private final void applySelectedTab() {
        Fragment current = this.fragmentManager.findFragmentById(R.id.fragment_container);
        Callback callback = this.callback;
        Map<Fragment, Integer> map = this.tabMap;
        // map.get gives null for a category, search or other pushed page, because only tab
        // fragments are keys.
        callback.onTabSelected(map.get(current));
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).setSpacing(this.bottomPadding);
        }
        Window window = this.activity.getWindow();
        window.setStatusBarColor(current instanceof HomeFragment ? 0 : ContextCompat.getColor(this.activity, R.color.brand_primary_darker));
    }

    /**
     * Bottom-navigation listener. It returns true only when it actually swapped fragments. It
     * returns false when the current tab is reselected, when the id is unknown, and when the
     * profile tab is chosen while logged out; BottomNavigationView then leaves the selection
     * unchanged.
     */
    private final boolean handleNavigationItem(MenuItem item) {
        BaseFragment baseFragment;
        Fragment current = this.fragmentManager.findFragmentById(R.id.fragment_container);
        switch (item.getItemId()) {
            case R.id.menu_explore:
                // When Explore or Home is reselected, the current fragment is refreshed or reset
                // here. The equality check below then returns false without starting a
                // transaction.
                if (current instanceof ExploreFragment) {
                    ((ExploreFragment) current).scrollToTopAndRefresh();
                }
                baseFragment = this.exploreFragment;
                break;
            case R.id.menu_home:
                if (current instanceof HomeFragment) {
                    ((HomeFragment) current).scrollToTopAndReset();
                }
                baseFragment = this.homeFragment;
                break;
            case R.id.menu_live:
                baseFragment = this.livesFragment;
                break;
            case R.id.menu_more:
                baseFragment = this.moreFragment;
                break;
            case R.id.menu_profile:
                // A logged-out user is sent to the login screen instead of the profile tab, and
                // the selection is refused.
                if (!this.credentialHelper.isLoggedIn()) {
                    LoginActivity.Companion.start(this.activity);
                    baseFragment = null;
                    break;
                } else {
                    baseFragment = this.profileFragment;
                    break;
                }
            default:
                baseFragment = null;
                break;
        }
        // Objects.equals treats a null current as unequal, so a selection made while the container
        // is empty still goes ahead.
        if (baseFragment == null || Objects.equals(current, baseFragment)) {
            return false;
        }
        // Fragments are tagged by their class
        Class<?> cls = baseFragment.getClass();
        // Every transaction here uses this same class-to-tag mapping, so initFragments can later
        // find these fragments by tag. A class outside the list gets a null tag.
        String tag = cls == HomeFragment.class ? "homeFragment"
                : cls == ExploreFragment.class ? "exploreFragment"
                : cls == LivesFragment.class ? "livesFragment"
                : cls == ProfileFragment.class ? "profileFragment"
                : cls == MoreFragment.class ? "moreFragment"
                : cls == VideoDetailFragment.class ? "videoDetailFragment"
                : cls == LiveDetailFragment.class ? "liveDetailFragment"
                : cls == MobilePlayerFragment.class ? "playerFragment" : null;
        // Switching between tabs is tracked in homeBackStack, anything else goes on the fragment back stack
        boolean addToBackStack = !isTabFragment(current);
        // Leaving a tab moves the target to the end of the list: it is removed if present, then
        // the outgoing tab is pushed. Example: Home to Explore gives [Home]; Explore to Live gives
        // [Home, Explore]; Live to Home removes Home and pushes Live, giving [Explore, Live].
        if (!addToBackStack) {
            this.homeBackStack.remove(baseFragment);
            ArrayList<Fragment> arrayList = this.homeBackStack;
            // current cannot be null here, because isTabFragment(null) is false and would have
            // taken the other branch.
            Objects.requireNonNull(current);
            arrayList.add(current);
            CommonExtensionKt.simpleNameOf(this);
            StringBuilder sb = new StringBuilder();
            sb.append("Navigation item ");
            sb.append(tag);
            sb.append(" selected");
            String selectedMessage = sb.toString();
            // Renders each stack entry by its tag name; a null marker or an unlisted class renders
            // as an empty string.
            Function1<Fragment, CharSequence> stackNameFormatter = stackEntry -> {
                Class<?> entryClass = stackEntry != null ? stackEntry.getClass() : Fragment.class;
                String name = entryClass == HomeFragment.class ? "homeFragment"
                        : entryClass == ExploreFragment.class ? "exploreFragment"
                        : entryClass == LivesFragment.class ? "livesFragment"
                        : entryClass == ProfileFragment.class ? "profileFragment"
                        : entryClass == MoreFragment.class ? "moreFragment"
                        : entryClass == VideoDetailFragment.class ? "videoDetailFragment"
                        : entryClass == LiveDetailFragment.class ? "liveDetailFragment"
                        : entryClass == MobilePlayerFragment.class ? "playerFragment" : null;
                return name == null ? "" : name;
            };
            // A limit of -1 joins every entry, so the "..." truncation text never appears.
            String stack = CollectionsKt.joinToString(this.homeBackStack, ", ", "", "", -1, "...", stackNameFormatter);
            CommonExtensionKt.simpleNameOf(this);
            String stackMessage = "Current home stack: " + stack;
        }
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, baseFragment, tag);
        // A switch made from a non-tab page, such as a category opened from a tab, goes on the
        // FragmentManager back stack instead. recordBackStackSize then marks that push with a null
        // in homeBackStack.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Runs the asynchronous commit at once, so applySelectedTab reads the new fragment from
        // the container instead of the old one.
        this.fragmentManager.executePendingTransactions();
        applySelectedTab();
        return true;
    }

    /**
     * Undoes the latest recorded tab switch on a back press. It returns false, leaving the press
     * to the caller, when the list is empty or when the popped entry is a null marker.
     */
    private final boolean popHomeStack() {
        if (this.homeBackStack.isEmpty()) {
            return false;
        }
        ArrayList<Fragment> arrayList = this.homeBackStack;
        Fragment previous = arrayList.remove(arrayList.size() - 1);
        // A null marker stands for a FragmentManager back-stack push. If a tab fragment is showing
        // anyway, it is removed from the container before this returns false.
        if (previous == null) {
            Fragment current = this.fragmentManager.findFragmentById(R.id.fragment_container);
            if (!isTabFragment(current)) {
                return false;
            }
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            Objects.requireNonNull(current);
            transaction.remove(current);
            transaction.commit();
            return false;
        }
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Class<?> cls = previous.getClass();
        transaction.replace(R.id.fragment_container, previous, cls == HomeFragment.class ? "homeFragment"
                : cls == ExploreFragment.class ? "exploreFragment"
                : cls == LivesFragment.class ? "livesFragment"
                : cls == ProfileFragment.class ? "profileFragment"
                : cls == MoreFragment.class ? "moreFragment"
                : cls == VideoDetailFragment.class ? "videoDetailFragment"
                : cls == LiveDetailFragment.class ? "liveDetailFragment"
                : cls == MobilePlayerFragment.class ? "playerFragment" : null);
        // commitNow applies the replace immediately, so applySelectedTab sees the restored tab.
        // The restored fragment is not pushed back onto the list, so repeated presses walk the
        // list down to empty.
        transaction.commitNow();
        applySelectedTab();
        Function1<Fragment, CharSequence> backStackNameFormatter = stackEntry -> {
            Class<?> entryClass = stackEntry != null ? stackEntry.getClass() : Fragment.class;
            String name = entryClass == HomeFragment.class ? "homeFragment"
                    : entryClass == ExploreFragment.class ? "exploreFragment"
                    : entryClass == LivesFragment.class ? "livesFragment"
                    : entryClass == ProfileFragment.class ? "profileFragment"
                    : entryClass == MoreFragment.class ? "moreFragment"
                    : entryClass == VideoDetailFragment.class ? "videoDetailFragment"
                    : entryClass == LiveDetailFragment.class ? "liveDetailFragment"
                    : entryClass == MobilePlayerFragment.class ? "playerFragment" : null;
            return name == null ? "" : name;
        };
        String stack = CollectionsKt.joinToString(this.homeBackStack, ", ", "", "", -1, "...", backStackNameFormatter);
        CommonExtensionKt.simpleNameOf(this);
        String message = "Intercept backpress: Pop home back stack. Current stack: " + stack;
        return true;
    }

    /**
     * When the full player is showing, asks the callback to minimize it and reports the press as
     * handled; in the mini or hidden state it does nothing. openChannel and openProgram also call
     * it and ignore the result, so a full player does not cover the page they push.
     */
    private final boolean handlePlayerBack() {
        if (this.playerState == PlayerState.SHOW_PLAYER) {
            this.callback.minimizePlayer();
            return true;
        }
        return false;
    }

    /**
     * Back-stack listener registered in initialize. A larger count pushes a null marker; a smaller
     * one neither adds nor removes anything. Example: openSearch takes the count from 0 to 1 and
     * appends null, and the later pop back to 0 only refreshes the tab. applySelectedTab runs on
     * every change, so a return to a tab restores its selection, padding and status bar.
     */
    private final void recordBackStackSize() {
        int count = this.fragmentManager.getBackStackEntryCount();
        if (count > this.lastBackStackCount) {
            // A null entry stands for a transaction on the fragment manager's own back stack
            this.homeBackStack.add(null);
        }
        applySelectedTab();
        this.lastBackStackCount = count;
    }

    /**
     * Reuses each fragment the FragmentManager already holds under its tag, as after the activity
     * is recreated, and creates the rest through their no-argument constructors. A tag that holds
     * a fragment of another type counts as missing. The checked exceptions of reflection are
     * rethrown unchecked through sneakyThrow.
     */
    private final void initFragments() {
        try {
            Fragment foundHome = this.fragmentManager.findFragmentByTag("homeFragment");
            if (!(foundHome instanceof HomeFragment)) {
                foundHome = null;
            }
            HomeFragment homeFragment = (HomeFragment) foundHome;
            if (homeFragment == null) {
                Object newInstance = HomeFragment.class.newInstance();
                homeFragment = (HomeFragment) newInstance;
            }
            this.homeFragment = homeFragment;
            Fragment foundExplore = this.fragmentManager.findFragmentByTag("exploreFragment");
            if (!(foundExplore instanceof ExploreFragment)) {
                foundExplore = null;
            }
            ExploreFragment exploreFragment = (ExploreFragment) foundExplore;
            if (exploreFragment == null) {
                Object newInstance2 = ExploreFragment.class.newInstance();
                exploreFragment = (ExploreFragment) newInstance2;
            }
            this.exploreFragment = exploreFragment;
            Fragment foundLives = this.fragmentManager.findFragmentByTag("livesFragment");
            if (!(foundLives instanceof LivesFragment)) {
                foundLives = null;
            }
            LivesFragment livesFragment = (LivesFragment) foundLives;
            if (livesFragment == null) {
                Object newInstance3 = LivesFragment.class.newInstance();
                livesFragment = (LivesFragment) newInstance3;
            }
            this.livesFragment = livesFragment;
            Fragment foundProfile = this.fragmentManager.findFragmentByTag("profileFragment");
            if (!(foundProfile instanceof ProfileFragment)) {
                foundProfile = null;
            }
            ProfileFragment profileFragment = (ProfileFragment) foundProfile;
            if (profileFragment == null) {
                Object newInstance4 = ProfileFragment.class.newInstance();
                profileFragment = (ProfileFragment) newInstance4;
            }
            this.profileFragment = profileFragment;
            Fragment foundMore = this.fragmentManager.findFragmentByTag("moreFragment");
            if (!(foundMore instanceof MoreFragment)) {
                foundMore = null;
            }
            MoreFragment moreFragment = (MoreFragment) foundMore;
            if (moreFragment == null) {
                Object newInstance5 = MoreFragment.class.newInstance();
                moreFragment = (MoreFragment) newInstance5;
            }
            this.moreFragment = moreFragment;
            Fragment foundVideoDetail = this.fragmentManager.findFragmentByTag("videoDetailFragment");
            if (!(foundVideoDetail instanceof VideoDetailFragment)) {
                foundVideoDetail = null;
            }
            VideoDetailFragment videoDetailFragment = (VideoDetailFragment) foundVideoDetail;
            if (videoDetailFragment == null) {
                Object newInstance6 = VideoDetailFragment.class.newInstance();
                videoDetailFragment = (VideoDetailFragment) newInstance6;
            }
            this.videoDetailFragment = videoDetailFragment;
            Fragment foundLiveDetail = this.fragmentManager.findFragmentByTag("liveDetailFragment");
            if (!(foundLiveDetail instanceof LiveDetailFragment)) {
                foundLiveDetail = null;
            }
            LiveDetailFragment liveDetailFragment = (LiveDetailFragment) foundLiveDetail;
            if (liveDetailFragment == null) {
                Object newInstance7 = LiveDetailFragment.class.newInstance();
                liveDetailFragment = (LiveDetailFragment) newInstance7;
            }
            this.liveDetailFragment = liveDetailFragment;
            Fragment foundPlayer = this.fragmentManager.findFragmentByTag("playerFragment");
            if (!(foundPlayer instanceof MobilePlayerFragment)) {
                foundPlayer = null;
            }
            MobilePlayerFragment mobilePlayerFragment = (MobilePlayerFragment) foundPlayer;
            if (mobilePlayerFragment == null) {
                Object newInstance8 = MobilePlayerFragment.class.newInstance();
                mobilePlayerFragment = (MobilePlayerFragment) newInstance8;
            }
            this.playerFragment = mobilePlayerFragment;
            // Only the five tab fragments become keys; the detail and player fragments live in
            // other containers and have no menu id.
            Pair[] pairs = new Pair[5];
            pairs[0] = TuplesKt.to(this.homeFragment, R.id.menu_home);
            pairs[1] = TuplesKt.to(this.exploreFragment, R.id.menu_explore);
            pairs[2] = TuplesKt.to(this.profileFragment, R.id.menu_profile);
            pairs[3] = TuplesKt.to(this.moreFragment, R.id.menu_more);
            pairs[4] = TuplesKt.to(this.livesFragment, R.id.menu_live);
            this.tabMap = MapsKt.mapOf(pairs);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Gives false for null and for every class other than the five tabs.
     */
    private final boolean isTabFragment(Fragment fragment) {
        return fragment instanceof HomeFragment ? true : fragment instanceof LivesFragment ? true : fragment instanceof ProfileFragment ? true : fragment instanceof MoreFragment ? true : fragment instanceof ExploreFragment;
    }

    /**
     * Must run once before any navigation. It builds the fragments and tabMap, sets up the window
     * and registers the back-stack listener. The listener is registered before the early return,
     * so it is active even when the container was restored.
     */
    public final void initialize() {
        initFragments();
        // Draw behind a transparent status bar
        this.activity.getWindow().clearFlags(67108864);
        this.activity.getWindow().addFlags(Integer.MIN_VALUE);
        Window window = this.activity.getWindow();
        window.setStatusBarColor(0);
        Window window2 = this.activity.getWindow();
        View decorView = window2.getDecorView();
        // showMiniPlayer sets this same visibility value again later, and showFullPlayer replaces
        // it with a different one.
        decorView.setSystemUiVisibility(1024);
        this.fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public final void onBackStackChanged() {
                HomeNavigator.this.recordBackStackSize();
            }
        });
        // A restored container already holds its fragments, and the lookups in initFragments have
        // picked them up, so only a fresh start adds them here.
        if (this.fragmentManager.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        // Home goes into the main container, the player into its own container and the video
        // detail pane below the player, all in one asynchronous commit.
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        HomeFragment homeFragment2 = this.homeFragment;
        Class<?> homeClass = homeFragment2.getClass();
        transaction.add(R.id.fragment_container, homeFragment2, homeClass == HomeFragment.class ? "homeFragment"
                : homeClass == ExploreFragment.class ? "exploreFragment"
                : homeClass == LivesFragment.class ? "livesFragment"
                : homeClass == ProfileFragment.class ? "profileFragment"
                : homeClass == MoreFragment.class ? "moreFragment"
                : homeClass == VideoDetailFragment.class ? "videoDetailFragment"
                : homeClass == LiveDetailFragment.class ? "liveDetailFragment"
                : homeClass == MobilePlayerFragment.class ? "playerFragment" : null);
        MobilePlayerFragment mobilePlayerFragment = this.playerFragment;
        Class<?> playerClass = mobilePlayerFragment.getClass();
        transaction.add(R.id.player_container, mobilePlayerFragment, playerClass == HomeFragment.class ? "homeFragment"
                : playerClass == ExploreFragment.class ? "exploreFragment"
                : playerClass == LivesFragment.class ? "livesFragment"
                : playerClass == ProfileFragment.class ? "profileFragment"
                : playerClass == MoreFragment.class ? "moreFragment"
                : playerClass == VideoDetailFragment.class ? "videoDetailFragment"
                : playerClass == LiveDetailFragment.class ? "liveDetailFragment"
                : playerClass == MobilePlayerFragment.class ? "playerFragment" : null);
        VideoDetailFragment videoDetailFragment2 = this.videoDetailFragment;
        Class<?> videoDetailClass = videoDetailFragment2.getClass();
        transaction.add(R.id.below_player_container, videoDetailFragment2, videoDetailClass == HomeFragment.class ? "homeFragment"
                : videoDetailClass == ExploreFragment.class ? "exploreFragment"
                : videoDetailClass == LivesFragment.class ? "livesFragment"
                : videoDetailClass == ProfileFragment.class ? "profileFragment"
                : videoDetailClass == MoreFragment.class ? "moreFragment"
                : videoDetailClass == VideoDetailFragment.class ? "videoDetailFragment"
                : videoDetailClass == LiveDetailFragment.class ? "liveDetailFragment"
                : videoDetailClass == MobilePlayerFragment.class ? "playerFragment" : null);
        transaction.commit();
    }

    /**
     * Releases playback and turns off the overlays and orientation tracking. Unlike the two show
     * methods, it leaves the window untouched.
     */
    public final void hidePlayer() {
        this.playerState = PlayerState.HIDE_PLAYER;
        MobilePlayerFragment mobilePlayerFragment = this.playerFragment;
        mobilePlayerFragment.releasePlayer();
        MobilePlayerFragment mobilePlayerFragment2 = this.playerFragment;
        mobilePlayerFragment2.updateOverlaysForPlayback(false);
        MobilePlayerFragment mobilePlayerFragment3 = this.playerFragment;
        mobilePlayerFragment3.setOrientationListenerEnabled(false);
    }

    public final void showFullPlayer() {
        CommonExtensionKt.simpleNameOf(this);
        // The window changes are posted, so the state change and the player calls below run before
        // them.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                Window window = HomeNavigator.this.activity.getWindow();
                View decorView = window.getDecorView();
                // Uses a different visibility value from the one that initialize and
                // showMiniPlayer set.
                decorView.setSystemUiVisibility(256);
                window.setStatusBarColor(0);
            }
        });
        this.playerState = PlayerState.SHOW_PLAYER;
        MobilePlayerFragment mobilePlayerFragment = this.playerFragment;
        mobilePlayerFragment.updateOverlaysForPlayback(false);
        MobilePlayerFragment mobilePlayerFragment2 = this.playerFragment;
        mobilePlayerFragment2.setOrientationListenerEnabled(true);
        MobilePlayerFragment mobilePlayerFragment3 = this.playerFragment;
        mobilePlayerFragment3.hideMiniWarning();
    }

    /**
     * Reverses showFullPlayer. The posted runnable restores the visibility value from initialize
     * and runs applySelectedTab again, which brings back the status bar color that the full player
     * cleared on non-home tabs.
     */
    public final void showMiniPlayer() {
        CommonExtensionKt.simpleNameOf(this);
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                View decorView = HomeNavigator.this.activity.getWindow().getDecorView();
                decorView.setSystemUiVisibility(1024);
                HomeNavigator.this.applySelectedTab();
            }
        });
        this.playerState = PlayerState.MINI_PLAYER;
        MobilePlayerFragment mobilePlayerFragment = this.playerFragment;
        mobilePlayerFragment.updateOverlaysForPlayback(true);
        MobilePlayerFragment mobilePlayerFragment2 = this.playerFragment;
        mobilePlayerFragment2.setOrientationListenerEnabled(false);
        MobilePlayerFragment mobilePlayerFragment3 = this.playerFragment;
        mobilePlayerFragment3.showMiniWarningIfNeeded();
        // onResume is called directly on the page in the main container, outside the
        // FragmentManager's own lifecycle handling, so that page can react to being uncovered
        // again.
        Fragment current = this.fragmentManager.findFragmentById(R.id.fragment_container);
        if (current != null) {
            current.onResume();
        }
    }

    public final void setBottomNavigation(BottomNavigationView bottomNavigationView) {
        this.bottomNavigation = bottomNavigationView;
        // Through this method reference, handleNavigationItem's boolean result decides whether
        // each tap is shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(this::handleNavigationItem);
    }

    /**
     * Stores the padding for fragments shown later through applySelectedTab and applies it at once
     * to the current fragment if it is a BaseFragment; other fragment types get no padding.
     */
    public final void setBottomPadding(int padding) {
        this.bottomPadding = padding;
        Fragment current = this.fragmentManager.findFragmentById(R.id.fragment_container);
        if (current != null) {
            BaseFragment baseFragment = current instanceof BaseFragment ? (BaseFragment) current : null;
            if (baseFragment != null) {
                baseFragment.setSpacing(padding);
            }
        }
    }

    public final MobilePlayerFragment getPlayerFragment() {
        MobilePlayerFragment mobilePlayerFragment = this.playerFragment;
        return mobilePlayerFragment;
    }

    /**
     * Pushes a category page onto the FragmentManager back stack, and the count change makes
     * recordBackStackSize add a null marker. No tag is given, so initFragments never picks this
     * page up.
     */
    public final void openCategory(String str) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, CategoryPageFragment.Companion.newInstance(str));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Does nothing when both arguments are null. A Channel object is preferred. The id is the
     * fallback when channel is null or newInstanceFromChannel returns null, and then str must be non-null.
     */
    public final void openChannel(String str, Channel channel) {
        ChannelFragment fragment;
        if (str != null || channel != null) {
            // fragment is assigned by the factory only when channel is non-null; a null result
            // from that factory falls back to the id. Example: ("42", null) is built by id, while
            // (null, channel) with a factory that returns null reaches requireNonNull(null) and
            // throws NullPointerException.
            if (channel == null || (fragment = ChannelFragment.Companion.newInstanceFromChannel(channel)) == null) {
                ChannelFragment.Companion companion = ChannelFragment.Companion;
                Objects.requireNonNull(str);
                fragment = companion.newInstanceById(str);
            }
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
            // Minimizes the full player, if it is showing, so the pushed page is visible; the
            // result is ignored.
            handlePlayerBack();
        }
    }

    /**
     * Selecting through the bottom view fires handleNavigationItem, so its usual checks apply.
     * Before setBottomNavigation has run, this does nothing.
     */
    public final void selectHomeTab() {
        BottomNavigationView bottomNavigationView = this.bottomNavigation;
        if (bottomNavigationView != null) {
            bottomNavigationView.setSelectedItemId(R.id.menu_home);
        }
    }

    /**
     * Puts the live detail pane below the player if it is not already there, replacing the video
     * detail pane that shares the container. Playback is started in a posted runnable, after the
     * asynchronous commit, and that runnable also calls onBackHandled.
     */
    public final void openLiveDetail(String str, Live live) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        LiveDetailFragment liveDetailFragment2 = this.liveDetailFragment;
        // isAdded skips the transaction when the pane is already showing, so a repeated selection
        // only changes what plays.
        if (!liveDetailFragment2.isAdded()) {
            LiveDetailFragment liveDetailFragment3 = this.liveDetailFragment;
            Class<?> cls = liveDetailFragment3.getClass();
            transaction.replace(R.id.below_player_container, liveDetailFragment3, cls == HomeFragment.class ? "homeFragment"
                    : cls == ExploreFragment.class ? "exploreFragment"
                    : cls == LivesFragment.class ? "livesFragment"
                    : cls == ProfileFragment.class ? "profileFragment"
                    : cls == MoreFragment.class ? "moreFragment"
                    : cls == VideoDetailFragment.class ? "videoDetailFragment"
                    : cls == LiveDetailFragment.class ? "liveDetailFragment"
                    : cls == MobilePlayerFragment.class ? "playerFragment" : null);
            transaction.commit();
        }
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                HomeNavigator.this.getPlayerFragment().playLiveSelection(str, live);
                HomeNavigator.this.callback.onBackHandled();
            }
        });
    }

    public final void selectLivesTab() {
        BottomNavigationView bottomNavigationView = this.bottomNavigation;
        if (bottomNavigationView != null) {
            bottomNavigationView.setSelectedItemId(R.id.menu_live);
        }
    }

    /**
     * Notifications, recent, subscriptions and watchlist all require login. A logged-out user gets
     * the login screen and no transaction is made.
     */
    public final void openNotifications() {
        if (!this.credentialHelper.isLoggedIn()) {
            LoginActivity.Companion.start(this.activity);
            return;
        }
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new NotificationFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Makes the same choice as openChannel: a Program object is preferred, the id is the fallback,
     * and passing both as null does nothing.
     */
    public final void openProgram(String str, Program program) {
        ProgramFragment fragment;
        if (str != null || program != null) {
            // If program is null or its factory returns null, str is required, and requireNonNull
            // throws when str is null too.
            if (program == null || (fragment = ProgramFragment.Companion.newInstanceForProgram(program)) == null) {
                ProgramFragment.Companion companion = ProgramFragment.Companion;
                Objects.requireNonNull(str);
                fragment = companion.newInstanceForId(str);
            }
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
            handlePlayerBack();
        }
    }

    /**
     * Selects the home tab through the bottom view, then scrolls the home fragment to its first
     * section. The scroll runs even when no bottom view has been set.
     */
    public final void showHome() {
        BottomNavigationView bottomNavigationView = this.bottomNavigation;
        if (bottomNavigationView != null) {
            bottomNavigationView.setSelectedItemId(R.id.menu_home);
        }
        HomeFragment homeFragment2 = this.homeFragment;
        homeFragment2.scrollToFirstSection();
    }

    public final void openRecent() {
        if (!this.credentialHelper.isLoggedIn()) {
            LoginActivity.Companion.start(this.activity);
            return;
        }
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new RecentFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Unlike notifications, search needs no login; the page is pushed onto the FragmentManager
     * back stack, which leaves a null marker.
     */
    public final void openSearch() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new SearchFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void openSubscriptions() {
        if (!this.credentialHelper.isLoggedIn()) {
            LoginActivity.Companion.start(this.activity);
            return;
        }
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new SubscriptionFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void openTrending() {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new TrendingFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Works like openLiveDetail, but for videos. It shares below_player_container, so it replaces
     * the live pane if that is showing, and it posts playSelection.
     */
    public final void openVideoDetail(String str, Video video) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        VideoDetailFragment videoDetailFragment2 = this.videoDetailFragment;
        if (!videoDetailFragment2.isAdded()) {
            VideoDetailFragment videoDetailFragment3 = this.videoDetailFragment;
            Class<?> cls = videoDetailFragment3.getClass();
            transaction.replace(R.id.below_player_container, videoDetailFragment3, cls == HomeFragment.class ? "homeFragment"
                    : cls == ExploreFragment.class ? "exploreFragment"
                    : cls == LivesFragment.class ? "livesFragment"
                    : cls == ProfileFragment.class ? "profileFragment"
                    : cls == MoreFragment.class ? "moreFragment"
                    : cls == VideoDetailFragment.class ? "videoDetailFragment"
                    : cls == LiveDetailFragment.class ? "liveDetailFragment"
                    : cls == MobilePlayerFragment.class ? "playerFragment" : null);
            transaction.commit();
        }
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                HomeNavigator.this.getPlayerFragment().playSelection(str, video);
                HomeNavigator.this.callback.onBackHandled();
            }
        });
    }

    public final void openWatchlist() {
        if (!this.credentialHelper.isLoggedIn()) {
            LoginActivity.Companion.start(this.activity);
            return;
        }
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new WatchlistFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Returns true when the press was used here, and the order of checks matters. If the player's
     * own back callback is enabled, this returns false. Otherwise a full player is minimized, and
     * only after that is the tab history popped. Example: with Explore showing, homeBackStack
     * [Home] and the player not full, a press replaces Explore with Home and returns true; the
     * next press finds the list empty and returns false.
     */
    public final boolean handleBackPress() {
        MobilePlayerFragment mobilePlayerFragment = this.playerFragment;
        if (mobilePlayerFragment.getBackCallback().isEnabled()) {
            return false;
        }
        boolean handled;
        if (handlePlayerBack()) {
            CommonExtensionKt.simpleNameOf(this);
            handled = true;
        } else {
            handled = popHomeStack();
        }
        return handled;
    }

    // Rethrows the checked exceptions of Class.newInstance() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members; the private constructor keeps the static field as its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * HIDE_PLAYER is the starting state, and only SHOW_PLAYER makes a back press minimize the
     * player.
     */
    public enum PlayerState {
        HIDE_PLAYER,
        SHOW_PLAYER,
        MINI_PLAYER
    }

    /**
     * Implemented by the host. minimizePlayer is called on a back press while the full player
     * shows, onBackHandled after playback is started, and onTabSelected with the current menu id,
     * or null for a non-tab page.
     */
    public interface Callback {
        void minimizePlayer();

        void onBackHandled();

        void onTabSelected(Integer num);
    }
}
