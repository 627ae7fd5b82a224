/*
 * Shows the action bar's up arrow on creation and closes the activity when that arrow is selected.
 * A single shared instance serves all activities.
 */
package com.elbelia.tv.common.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** Activity delegate for Activity-specific things */
public final class HomeUpDelegate implements ActivityDelegate {

    public static final HomeUpDelegate INSTANCE = new HomeUpDelegate();

    private HomeUpDelegate() {}

    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        // Activities that are not AppCompatActivity, or that have no support action bar, are left
        // unchanged.
        if (activity instanceof AppCompatActivity) {
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu) {
        // Returning false adds no menu.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(Activity activity, MenuItem item) {
        // A null item, or any id other than home, returns false so that other handlers can process
        // the selection. Home finishes the activity.
        final Integer id = item != null ? Integer.valueOf(item.getItemId()) : null;

        if(id == null || id != android.R.id.home)
            return false;

        activity.finish();

        return true;
    }
}
