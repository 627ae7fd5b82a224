/*
 * Binds one chat message row in a RecyclerView: own messages through bindOwnChat and other users'
 * messages through bindChat, both ending in bindMessage, which sets the text with tappable
 * mentions. Views come from findCachedView, which fills a per-holder map from id to view on first
 * use, so the repeated lookups in each bind do not search the layout again. The chat field holds
 * the message bound last and is what the avatar and name click listeners read. That is why the
 * listeners are set only once, in the constructor, and still act on the right message after
 * recycling. Avatar images load through the shared Glide manager, and a listener then shows either
 * the image or the two-letter text avatar, depending on whether the load succeeded.
 */
package com.elbelia.tv.feature.player;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.video.query.ResourceIds;
import app.extensions.CommonExtensionKt;
import app.extensions.ViewUtilsKt;
import app.notification.ColorHelper;
import app.notification.DateUtils;
import app.notification.TextUtilsKtKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elbelia.tv.R;
import com.elbelia.tv.model.ChatMessage;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.android.extensions.LayoutContainer;

/**
 * View holder for chat messages
 */
public final class ChatMessageViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

    /**
     * Held so every bind can reuse one Glide manager rather than each holder resolving its own.
     */
    private final RequestManager imageLoader;
    private final Drawable defaultAvatar;
    @NonNull
    private final View containerView;
    /**
     * Raw map from view id to view, filled by findCachedView; an id with no view is stored as null
     * and is looked up again the next time.
     */
    private HashMap viewCache;
    /**
     * The message bound last, set at the start of both bind methods; it stays null until the first
     * bind.
     */
    @Nullable
    private ChatMessage chat;
    /**
     * Fixed for each holder; in fullscreen, bindOwnChat changes only the background and leaves the
     * side of the bubble alone.
     */
    private final boolean isFullscreen;
    @NonNull
    @Override
    public View getContainerView() {
        return containerView;
    }

    /**
     * The container view is also passed to the superclass, so it is the same view as itemView.
     */
    public ChatMessageViewHolder(@NonNull View containerView, @NonNull RequestManager imageLoader, boolean isFullscreen) {
        super(containerView);

        this.containerView = containerView;
        this.imageLoader = imageLoader;
        this.isFullscreen = isFullscreen;
        // Loaded once per holder and reused as the Glide placeholder on every avatar bind.
        defaultAvatar = ResourcesCompat.getDrawable(getContainerView().getResources(), R.drawable.ic_default_avatar, null);

        // Avatar and name open the same profile; both listeners outlive rebinds because they look
        // up the current chat on each click.
        this.findCachedView(ResourceIds.avatar_user).setOnClickListener(new View.OnClickListener() {
            // Takes the context from the tapped view, so the holder keeps no Context of its own.
            @Override
            public final void onClick(View view) {
                Context context = view.getContext();
                openProfile(context);
            }
        });
        this.findCachedView(ResourceIds.username).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Context context = view.getContext();
                openProfile(context);
            }
        });
    }

    /**
     * Takes the first two characters, not the first letters of two words: abc gives ab, a
     * one-character name is returned whole and an empty name gives an empty string.
     */
    private final String initialsOf(String name) {
        return StringsKt.take(name, 2);
    }

    /**
     * Starts an asynchronous load of the avatar URL into the image view, centre-cropped, with the
     * default avatar shown until the load finishes; the result then decides, through
     * showAvatarPlaceholder, which of the two avatar views is visible.
     */
    private final void loadAvatar(String avatar) {
        RequestBuilder<Drawable> requestBuilder = this.imageLoader.load(avatar).placeholder(this.defaultAvatar);
        // Both callbacks return false so Glide still sets the resource or error drawable on the
        // target after the placeholder toggle.
        requestBuilder.centerCrop().listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load shows the initials that bindChat has set.
                        showAvatarPlaceholder(true);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A successful load shows the image and hides the initials.
                        showAvatarPlaceholder(false);
                        return false;
                    }
                }).into((ImageView)this.findCachedView(ResourceIds.avatar_user));
    }

    /**
     * Builds a profile page URL from the bound chat's profile name and opens it through openUrl,
     * using the tapped view's context.
     */
    private final void openProfile(Context context) {
        ChatMessage currentChat = this.chat;
        // A click can arrive before any bind, when there is no chat to open.
        if(currentChat == null) {
            return;
        }
        // The single %s receives the name as it stands; Arrays.copyOf only builds the one-element
        // varargs array that format needs.
        String url = String.format("https://forum.example/profile/%s", Arrays.copyOf(new Object[]{currentChat.getProfile().getName()}, 1));
        ViewUtilsKt.openUrl(context, url);
    }

    /**
     * Passes the message text and a callback to highlightMentions and sets the result as the text;
     * each user name the callback receives opens that user's page with the row's context.
     */
    private final void bindMessage(ChatMessage chat) {
        TextView message = (TextView) this.findCachedView(ResourceIds.message);
        // The anonymous Function1 receives the mentioned user and returns Unit, which is the form
        // a Kotlin lambda takes when written in Java.
        message.setText(TextUtilsKtKt.highlightMentions(chat.getMessage(), new Function1<String, Unit>() {
            final void openUserProfile(@NonNull String user) {
                Context context = containerView.getContext();
                String url = String.format("https://forum.example/%s", Arrays.copyOf(new Object[]{user}, 1));
                ViewUtilsKt.openUrl(context, url);
            }

            @NonNull
            @Override
            public Unit invoke(String user) {
                this.openUserProfile(user);
                return Unit.INSTANCE;
            }
        }));
        TextView messageView = (TextView) this.findCachedView(ResourceIds.message);
        // Without a movement method, the clickable mention spans in the text never receive taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * true shows the text initials and hides the image, false does the reverse; it is called from
     * both Glide callbacks and from bindChat for profiles with a negative id.
     */
    private final void showAvatarPlaceholder(boolean show) {
        ImageView avatar = (ImageView)this.findCachedView(ResourceIds.avatar_user);
        // Exactly one of image avatar and text avatar is visible at a time.
        CommonExtensionKt.setVisibleIf((View)avatar, !show);
        TextView textAvatar = (TextView) this.findCachedView(ResourceIds.avatar_text);
        CommonExtensionKt.setVisibleIf((View)textAvatar, show);
    }

    /**
     * Binds a message written by the current user: background, side, time and text, with the
     * avatar, name and role hidden.
     */
    public final void bindOwnChat(@NonNull ChatMessage chat) {
        this.chat = chat;
        LinearLayout chatContainer = (LinearLayout)this.findCachedView(ResourceIds.chat_container);
        // Every view is set on each bind because holders are recycled between own and other
        // users' messages.
        chatContainer.setVisibility(View.VISIBLE);
        // The fullscreen chat leaves own messages on the start side.
        if(isFullscreen) {
            LinearLayout chatItem = (LinearLayout)this.findCachedView(ResourceIds.chat_item);
            View itemView = this.itemView;
            chatItem.setBackground(ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.background_chat_current_user, null));
        } else {
            // Outside fullscreen, own messages move to the end side and get the same current-user
            // background as in the fullscreen branch.
            LinearLayout chatContainer1 = (LinearLayout)this.findCachedView(ResourceIds.chat_container);
            // END puts the bubble on the opposite side from other users' messages.
            chatContainer1.setGravity(Gravity.END);
            LinearLayout chatItem1 = (LinearLayout)this.findCachedView(ResourceIds.chat_item);
            View itemView = this.itemView;
            chatItem1.setBackground(ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.background_chat_current_user, null));
        }

        ImageView avatar = (ImageView)this.findCachedView(ResourceIds.avatar_user);
        // Own messages hide avatar, name and role that a previous bindChat may have shown, and an
        // avatar load still pending for such a message is cleared.
        this.imageLoader.clear(avatar);
        avatar.setVisibility(View.GONE);
        TextView textAvatar = (TextView) this.findCachedView(ResourceIds.avatar_text);
        textAvatar.setVisibility(View.GONE);
        TextView username = (TextView) this.findCachedView(ResourceIds.username);
        username.setVisibility(View.GONE);
        TextView timeStamp = (TextView) this.findCachedView(ResourceIds.time_stamp);
        // 24-hour "HH:mm" in the default zone, for example 14:05.
        timeStamp.setText((CharSequence)DateUtils.formatDate(chat.getCreatedAt(), "HH:mm", DateUtils.getDefaultZone()));
        TextView role = (TextView) this.findCachedView(ResourceIds.role);
        role.setVisibility(View.GONE);
        this.bindMessage(chat);
    }

    /**
     * Binds another user's message: the name and its colour, bold for official messages, the
     * background, the avatar or initials, the time, the role label and the text. isOfficial
     * controls the style, the background, the role and the link handling.
     */
    public final void bindChat(@NonNull ChatMessage chat, boolean isOfficial) {
        this.chat = chat;
        LinearLayout chatContainer = (LinearLayout)this.findCachedView(ResourceIds.chat_container);
        chatContainer.setVisibility(View.VISIBLE);
        TextView username = (TextView) this.findCachedView(ResourceIds.username);
        username.setVisibility(View.VISIBLE);
        LinearLayout chatContainer1 = (LinearLayout)this.findCachedView(ResourceIds.chat_container);
        // START is reset here because a recycled holder may still carry END from bindOwnChat.
        chatContainer1.setGravity(Gravity.START);
        username = (TextView) this.findCachedView(ResourceIds.username);
        username.setText((CharSequence)chat.getProfile().getName());
        username = (TextView) this.findCachedView(ResourceIds.username);
        String profileUsername = chat.getProfile().getName();
        View itemView = this.itemView;
        // The profile name and a gray_80 fallback are passed to ColorHelper.parseColorCached, and
        // its result becomes the colour of the name.
        username.setTextColor(ColorHelper.parseColorCached(profileUsername, ContextCompat.getColor(itemView.getContext(), R.color.gray_80)));
        TextView styledUsername = (TextView) this.findCachedView(ResourceIds.username);
        TextView currentUsername = (TextView) this.findCachedView(ResourceIds.username);
        // The current typeface is kept and only its style changes.
        styledUsername.setTypeface(currentUsername.getTypeface(), isOfficial ? Typeface.BOLD : Typeface.NORMAL);
        LinearLayout chatItem = (LinearLayout)this.findCachedView(ResourceIds.chat_item);
        View backgroundItemView = this.itemView;
        chatItem.setBackground(ResourcesCompat.getDrawable(backgroundItemView.getResources(), isOfficial?R.drawable.background_chat_official:R.drawable.background_chat_other_user, null));
        // A profile with a negative id gets no image load: any pending request for this recycled
        // view is cleared, and the initials are shown instead.
        if(chat.getProfile().hasNegativeId()) {
            this.imageLoader.clear(this.findCachedView(ResourceIds.avatar_user));
            this.showAvatarPlaceholder(true);
        } else {
            // Otherwise the image is loaded, and the Glide listener later decides which avatar
            // view shows.
            this.loadAvatar(chat.getProfile().getAvatar());
        }

        TextView textAvatar = (TextView) this.findCachedView(ResourceIds.avatar_text);
        // Initials are set even when an avatar URL is loading, so the text placeholder is ready if
        // the load fails.
        textAvatar.setText((CharSequence)this.initialsOf(chat.getProfile().getName()));
        TextView timeStamp = (TextView) this.findCachedView(ResourceIds.time_stamp);
        timeStamp.setText((CharSequence)DateUtils.formatDate(chat.getCreatedAt(), "HH:mm", DateUtils.getDefaultZone()));
        TextView role = (TextView) this.findCachedView(ResourceIds.role);
        itemView = this.itemView;
        // An official guest shows "admin", since the official check is made first.
        role.setText((CharSequence)itemView.getContext().getString(isOfficial?R.string.admin:R.string.guest));
        role = (TextView) this.findCachedView(ResourceIds.role);
        // Worked cases: a negative id on a message that is not official shows guest; an official
        // message shows admin, whatever the id; in all other cases the label is hidden, though its
        // text is still guest.
        CommonExtensionKt.setVisibleIf((View)role, chat.getProfile().hasNegativeId()||isOfficial);
        this.bindMessage(chat);
        if(isOfficial) {
            // Runs after bindMessage so the links go into the text just set; setting text
            // afterwards would drop them.
            Linkify.addLinks((TextView) this.findCachedView(ResourceIds.message), Linkify.ALL);
            TextView message = (TextView) this.findCachedView(ResourceIds.message);
            message.setLinksClickable(true);
        }

    }

    // Looks up views by id once and caches them for later binds
    public View findCachedView(int id) {
        // The map is created on the first lookup, which already happens in the constructor when
        // the click listeners are set.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed into an Integer key; both a miss and a stored null fall through to
        // findViewById.
        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View container = this.getContainerView();
            if(container == null) {
                return null;
            }

            // The result is stored even when findViewById returns null.
            view = container.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
