/*
 * Draws one onboarding page. Four parallel lists of resource ids are indexed by the page position.
 * bindPage fetches the page's views through findCachedViewById, which looks each id up under the
 * container view once and then serves it from a map. Only the last page shows the login button,
 * which calls the callback supplied by the adapter.
 */
package com.elbelia.tv.feature.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

import app.video.query.ResourceIds;
import app.extensions.CommonExtensionKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.android.extensions.LayoutContainer;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    /**
     * Created on first use. An id whose lookup found no view is stored as null and is therefore
     * searched again on the next call.
     */
    private HashMap<Integer, View> findViewCache;
    private final View containerView;
    private final Function0<Unit> onLoginClick;
    /**
     * These four lists share the page order, so one index selects the image, title and both
     * descriptions of a page.
     */
    private final List<Integer> imageResIds;
    private final List<Integer> titleResIds;
    private final List<Integer> descriptionTopResIds;
    private final List<Integer> descriptionBottomResIds;

    public OnboardingViewHolder(View containerView, Function0<Unit> onLoginClick) {
        super(containerView);
        this.containerView = containerView;
        this.onLoginClick = onLoginClick;
        imageResIds = CollectionsKt.listOf(R.drawable.onboarding_welcome, R.drawable.onboarding_categories,
                R.drawable.onboarding_live_stream, R.drawable.onboarding_login);
        titleResIds = CollectionsKt.listOf(R.string.welcome_to_elbelia_tv, R.string.categorized_video,
                R.string.unlimited_livestream, R.string.login_for_best_experience);
        descriptionTopResIds = CollectionsKt.listOf(R.string.video_hobby, R.string.eat_or_travel,
                R.string.interesting_livestream, R.string.notification_and_other_feature);
        descriptionBottomResIds = CollectionsKt.listOf(R.string.interest_and_hobby, R.string.everythings_available,
                R.string.comment_with_kaskuser, R.string.only_for_you);
    }

    @Override
    public View getContainerView() {
        return containerView;
    }

    public final void bindPage(int position) {
        Button loginButton = (Button) findCachedViewById(ResourceIds.login_button);
        // Only position 3, the last page, shows the button. The click listener is still attached
        // on every page.
        CommonExtensionKt.setVisibleIf(loginButton, position == 3);
        ((Button) findCachedViewById(ResourceIds.login_button)).setOnClickListener(v -> onLoginClick.invoke());
        // load images
        ((ImageView) findCachedViewById(ResourceIds.onboarding_image)).setImageResource(imageResIds.get(position));
        // load texts
        TextView titleText = (TextView) findCachedViewById(ResourceIds.title_text);
        // A position outside 0 to 3 makes the list lookup throw.
        titleText.setText(itemView.getResources().getString(titleResIds.get(position)));
        TextView descriptionTop = (TextView) findCachedViewById(ResourceIds.description_top);
        descriptionTop.setText(itemView.getResources().getString(descriptionTopResIds.get(position)));
        TextView descriptionBottom = (TextView) findCachedViewById(ResourceIds.description_bottom);
        descriptionBottom.setText(itemView.getResources().getString(descriptionBottomResIds.get(position)));
    }

    // Looks up a view inside the container view once and caches it by id
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View container = getContainerView();
            // Without a container there is nothing to search, and nothing is cached.
            if (container == null) {
                return null;
            }
            view = container.findViewById(id);
            // The result is stored even if it is null.
            findViewCache.put(id, view);
        }
        return view;
    }
}
