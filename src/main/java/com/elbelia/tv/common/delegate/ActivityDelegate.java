/*
 * Declares hooks that mirror an activity's create and options-menu callbacks, so that one
 * implementation can add the same behaviour to several activities.
 */
package com.elbelia.tv.common.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/** Activity delegate for Activity-specific things */
public interface ActivityDelegate {

    /**`onCreateOptionsMenu` in `Activity` */
    boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu);
    boolean onOptionsItemSelected(Activity activity, MenuItem item);

    void onCreate(Activity activity, Bundle savedInstanceState);
}
