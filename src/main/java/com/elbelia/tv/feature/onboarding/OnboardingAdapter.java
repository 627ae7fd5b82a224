/*
 * Serves a fixed set of onboarding pages, all inflated from one card layout. Each page is bound by
 * its position alone, and every holder receives the same login callback.
 */
package com.elbelia.tv.feature.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.tv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingViewHolder> {
    public static final Companion Companion = new Companion();

    private final Function0<Unit> onLoginClick;

    public OnboardingAdapter(Function0<Unit> onLoginClick) {
        this.onLoginClick = onLoginClick;
    }

    @Override
    public void onBindViewHolder(OnboardingViewHolder holder, int position) {
        // The position picks which page's image and texts the holder shows.
        holder.bindPage(position);
    }

    @Override
    public OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_onboarding, parent, false);

        return new OnboardingViewHolder(view, onLoginClick);
    }

    @Override
    public int getItemCount() {
        // Must match the four entries in each resource list of OnboardingViewHolder; a larger
        // count would index past them.
        return 4;
    }

    public static final class Companion {
        private Companion() {}
    }
}
