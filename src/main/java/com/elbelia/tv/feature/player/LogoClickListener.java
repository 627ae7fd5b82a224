/*
 * Opens a skin's logo link on a tap, then reports the clicked skin to the applier's listener. The
 * link, applier and skin are fixed when PlayerSkinApplier.applyLogo creates this listener.
 */
package com.elbelia.tv.feature.player;

import android.view.View;

import app.extensions.ViewUtilsKt;

import com.elbelia.tv.model.PlayerSkin;

final class LogoClickListener implements View.OnClickListener {
    private final String cta;
    private final PlayerSkin model;
    private final PlayerSkinApplier manager;

    LogoClickListener(String cta, PlayerSkinApplier manager, PlayerSkin model) {
        this.cta = cta;
        this.manager = manager;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The link opens even when the applier has no listener.
        ViewUtilsKt.openUrl(PlayerSkinApplier.getContext(manager), cta);
        PlayerSkinApplier.PlayerSkinListener listener = PlayerSkinApplier.getListener(manager);

        if (listener != null) {
            listener.onLogoClicked(model);
        }
    }
}
