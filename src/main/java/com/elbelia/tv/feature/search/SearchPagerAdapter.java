/*
 * Supplies a caller-built set of search result fragments to a view pager and labels each tab by
 * its position.
 */
package com.elbelia.tv.feature.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private final Fragment[] fragments;

    public SearchPagerAdapter(@NonNull FragmentManager fragmentManager, Fragment[] fragments) {
        // With this behavior only the page on screen is moved to the resumed state, while its
        // neighbours stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int index) {
        // Returns the prebuilt instance instead of creating one, and an index past the array's end
        // throws.
        return fragments[index];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position, so every page from index 2 on, such as 2 or 5, is titled
        // VIDEO.
        switch (position) {
            case 0:
                return "SEMUA";
            case 1:
                return "PROGRAM";
            default:
                return "VIDEO";
        }
    }
}
