/*
 * Shows the channel header. The constructor prepares a Glide request manager, a placeholder
 * drawable, an AvatarTarget wrapping the avatar image, and a locale-aware number formatter. bind
 * fills in the avatar, name, counts line and description from a Channel. Child views come through
 * findCachedViewById, which keeps found views in a map by id so repeated binds skip searching the
 * view tree.
 */
package com.elbelia.tv.feature.channel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AvatarTarget;
import com.elbelia.tv.model.Channel;

import androidx.recyclerview.widget.RecyclerView;

import app.video.query.ResourceIds;
import app.notification.DateUtils;

import java.text.NumberFormat;
import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class ChannelViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    private final Drawable placeholder;
    private final AvatarTarget avatarTarget;
    private final NumberFormat numberFormat;
    private final View containerView;
    /**
     * Created on first lookup. A null result is stored but is searched again next time, because
     * the map read cannot tell it apart from a missing key.
     */
    private HashMap _$_findViewCache;

    public ChannelViewHolder(View containerView) {
        super(containerView);

        this.containerView = containerView;
        RequestManager glide = Glide.with(this.getContainerView().getContext());
        this.glide = glide;
        this.placeholder = ResourcesCompat.getDrawable(this.getContainerView().getResources(), R.drawable.elbelia_tv_icon, null);
        ImageView channelImage = (ImageView) this.findCachedViewById(ResourceIds.channel_avatar);
        this.avatarTarget = new AvatarTarget(channelImage, this.getContainerView().getResources().getDimensionPixelSize(R.dimen.spacing_8));
        // Counts are formatted with the locale from DateUtils.getLocaleId, so a value like 12345
        // gets that locale's digit grouping.
        this.numberFormat = NumberFormat.getNumberInstance(DateUtils.getLocaleId());
    }

    private final RequestManager glide;

    @Override
    public View getContainerView() {
        return this.containerView;
    }

    public final void bind(Channel channel) {
        // The placeholder is set on the request and again in the applied options, which also add
        // center crop. The image is delivered to avatarTarget rather than directly into the
        // ImageView.
        this.glide.load(channel.getAvatar()).placeholder(this.placeholder).apply(RequestOptions.placeholderOf(this.placeholder).centerCrop()).into(this.avatarTarget);
        TextView textView = (TextView) this.findCachedViewById(ResourceIds.channel_name);
        textView.setText(channel.getName());
        textView = (TextView) this.findCachedViewById(ResourceIds.channel_info);
        // channel_info takes three formatted values in this order: program count, video count,
        // subscriber count.
        textView.setText(this.getContainerView().getResources().getString(R.string.channel_info, new Object[]{this.numberFormat.format(channel.getProgramCount()), this.numberFormat.format(channel.getVideoCount()), this.numberFormat.format(channel.getSubscriberCount())}));
        textView = (TextView) this.findCachedViewById(ResourceIds.channel_description);
        textView.setText(channel.getDescription());
    }

    // Looks up a view inside the container and caches it by id.
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View container = this.getContainerView();
            // With no container there is nothing to search, so null is returned and nothing is
            // cached.
            if (container == null) {
                return null;
            }

            view = container.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
