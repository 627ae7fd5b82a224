/*
 * Base screen that forwards lifecycle and menu callbacks to a list of delegates and turns load
 * states into on-screen reactions. handleState shows a shared error overlay for network and server
 * failures, or opens the login screen, and ignores other states. The overlay views are looked up
 * on the first error, and the overlay's button is rewired only when the error kind changes. The
 * view model set through setViewModel or registerViewModel is the one the retry button refreshes.
 */
package com.elbelia.tv.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AnalyticsTracker;
import com.elbelia.tv.common.delegate.ActivityDelegate;
import com.elbelia.tv.feature.login.LoginActivity;

import app.model.state.LoadStatus;

import java.util.Collections;
import java.util.List;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements AppStateListener {

    /**
     * Fixed at construction and read in list order by onCreate and the menu callbacks; nothing
     * here modifies it.
     */
    private final List<ActivityDelegate> behaviors;

    /**
     * Null until a view model is set; the retry click reads it at click time.
     */
    private BaseViewModel viewModel;
    private View errorOverlay;
    private TextView errorLabel;
    private Button errorButton;

    public BaseActivity() {
        this(Collections.emptyList());
    }

    public BaseActivity(@NonNull List<? extends ActivityDelegate> behaviors) {
        super();

        // Unchecked cast; it holds because the list is only read, never added to.
        this.behaviors = (List<ActivityDelegate>) behaviors;
    }

    public final void setViewModel(@NonNull BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The name the activities register their view model by: the one the retry button refreshes.
     */
    public final void registerViewModel(@NonNull BaseViewModel viewModel) {
        setViewModel(viewModel);
    }


    private void openLoginScreen() {
        Intent i = new Intent(BaseActivity.this, LoginActivity.class);
        startActivity(i);
    }


    private void bindErrorViews() {
        errorOverlay = findViewById(R.id.activity_overlay_error);
        // If the layout has no overlay, all three stay null and the show methods change nothing on
        // screen; binding is retried on each later error.
        errorLabel = errorOverlay == null ? null : errorOverlay.findViewById(R.id.error_label);
        errorButton = errorOverlay == null ? null : errorOverlay.findViewById(R.id.error_button);
    }

    @Override
    public void handleState(@NonNull LoadStatus state) {
        switch (state) {
            case NETWORK_ERROR -> showNetworkError();
            case SERVER_ERROR -> showNotFoundError();
            // Starts the login screen without finishing this one.
            case NEED_LOGIN -> openLoginScreen();
            default -> {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        new AnalyticsTracker(this);

        // Delegates run after the superclass has created the activity, in list order.
        for (ActivityDelegate behavior : behaviors) {
            behavior.onCreate(this, savedInstanceState);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (behaviors.isEmpty()) {
            return super.onCreateOptionsMenu(menu);
        } else {
            boolean handled = false;
            for (ActivityDelegate behavior : behaviors) {
                MenuInflater menuInflater = getMenuInflater();
                // The delegate call sits before || so every delegate inflates its menu even after
                // one returned true; the result is true if any did.
                handled = behavior.onCreateOptionsMenu(menuInflater, menu) || handled;
            }
            return handled;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        for (ActivityDelegate behavior : behaviors) {
            // The first delegate that returns true consumes the item, and the rest are not asked.
            if (behavior.onOptionsItemSelected(this, item)) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing here; the not-found button calls it, so a subclass must override it for that
     * button to lead anywhere.
     */
    protected void navigateHome() {
    }

    protected void showNetworkError() {
        if (errorOverlay == null) {
            bindErrorViews();
        }

        // Label, button text and listener are set only when the label does not already show this
        // message, so repeated calls just re-show the overlay. With no label, String.valueOf
        // yields the text "null", so the comparison does not match.
        if (!getString(R.string.error_label_network_error).equals(String.valueOf(errorLabel == null ? null : errorLabel.getText()))) {
            if (errorLabel != null) {
                errorLabel.setText(R.string.error_label_network_error);
            }

            if (errorButton != null) {
                errorButton.setText(R.string.error_retry_button);
            }

            if (errorButton != null) {
                // Hides the overlay first, then asks the registered view model, if any, to reload
                // with a network-only fetch.
                errorButton.setOnClickListener((v) -> {
                    View overlay = errorOverlay;
                    if (overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }

                    BaseViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.refreshFromNetwork();
                    }
                });
            }
        }

        View overlay = errorOverlay;
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }
    }

    protected void showNotFoundError() {
        if (errorOverlay == null) {
            bindErrorViews();
        }

        // Same check with the not-found message; switching from one error kind to the other
        // rewires the shared button.
        if (!getString(R.string.error_label_not_found).equals(String.valueOf(errorLabel == null ? null : errorLabel.getText()))) {
            if (errorLabel != null) {
                errorLabel.setText(R.string.error_label_not_found);
            }

            if (errorButton != null) {
                errorButton.setText(R.string.error_back_to_home_button);
            }

            if (errorButton != null) {
                // Hides the overlay and calls navigateHome instead of refreshing.
                errorButton.setOnClickListener((v) -> {
                    View overlay = errorOverlay;
                    if (overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }

                    navigateHome();
                });
            }
        }

        View overlay = errorOverlay;
        if (overlay != null) {
            overlay.setVisibility(View.VISIBLE);
        }
    }

}
