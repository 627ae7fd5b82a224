/*
 * Callback through which a screen reacts to a reported load state.
 */
package com.elbelia.tv.base;

import androidx.annotation.NonNull;

import app.model.state.LoadStatus;

public interface AppStateListener {

    void handleState(@NonNull LoadStatus state);

}
