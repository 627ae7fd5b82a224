package com.elbelia.tv.feature.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.DateUtils;
import app.extensions.CommonExtensionKt;

import com.bumptech.glide.RequestManager;
import com.elbelia.tv.R;
import com.elbelia.tv.model.ChatMessage;
import com.elbelia.tv.model.Profile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * A chat list ordered by time, with a date header row before each day's messages. A header is a
 * ChatMessage built only from a date.
 */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion();

    private Profile profile;
    private List<Integer> highlightedUserIds;
    private final RequestManager imageLoader;
    private final boolean isFullscreen;
    private final List<ChatMessage> chats;

    public ChatAdapter(RequestManager imageLoader) {
        this(imageLoader, false);
    }

    public ChatAdapter(RequestManager imageLoader, boolean isFullscreen) {
        this.imageLoader = imageLoader;
        this.isFullscreen = isFullscreen;
        chats = new ArrayList<>();
    }

    /**
     * A row counts as a header only if its profile equals a freshly constructed Profile.
     */
    private boolean hasEmptyUser(ChatMessage chat) {
        return Objects.equals(chat.getProfile(), new Profile());
    }

    private boolean isHighlighted(String userId) {
        try {
            // A null or non-numeric id throws NumberFormatException, so it is never highlighted. A
            // null list highlights nobody.
            int id = Integer.parseInt(userId);
            List<Integer> highlightedUserIds = this.highlightedUserIds;
            return highlightedUserIds != null && highlightedUserIds.contains(id);
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    private void trimOldestChat() {
        // Removes only one row per call, so with no new header the size settles at 501: 501 → 500
        // → 501. Because the size is above 500, index 1 exists.
        if (chats.size() > 500) {
            // remove oldest
            // tricky part to identify the oldest chat which not a header
            // if index 0 is a header and index 1 is not, we remove index 1
            // otherwise, we remove index 0
            int removeIndex = 0;
            // This reduces to: row 0 is a header and row 1 is not.
            if ((!hasEmptyUser(chats.get(0)) || !hasEmptyUser(chats.get(1))) && hasEmptyUser(chats.get(0))) {
                removeIndex = 1;
            }
            chats.remove(removeIndex);
            notifyItemRemoved(removeIndex);
        }
    }

    public final void addChat(ChatMessage newChat) {
        Calendar newChatDate = Calendar.getInstance();
        newChatDate.setTime(newChat.getCreatedAt());

        trimOldestChat();

        int size = chats.size();
        // find the right place
        // iterate the chat from the front
        // a date header on the same day as newChatDate means the date already exists
        // if the date newChatDate is after the date of a chat, the new chat goes after it
        boolean foundPlace = false;
        int i = 0;
        int insertIndex = 0;
        // Scans the whole list. insertIndex ends one past the last row strictly earlier than the
        // new chat.
        while (i < size) {
            ChatMessage chat = chats.get(i);
            boolean isHeader = hasEmptyUser(chat);

            Calendar chatDate = Calendar.getInstance();
            chatDate.setTime(chat.getCreatedAt());

            // foundPlace only says that a header for this day exists. Where the chat goes depends
            // only on timestamps.
            if (isHeader && DateUtils.isSameDay(newChatDate, chatDate)) {
                foundPlace = true;
            }
            if (newChatDate.after(chatDate)) {
                // set the index to next one
                // because we have to insert new chat after the current one
                insertIndex = i + 1;
            }
            i++;
        }

        // Example: rows [header D2, D2 09:00] and a new chat at D3 10:00 give insertIndex 2. The
        // header goes to 2, the chat to 3, and both are announced as one range of two.
        if (!foundPlace) {
            Calendar headerCalendar = Calendar.getInstance();
            headerCalendar.setTime(newChat.getCreatedAt());
            CommonExtensionKt.clearTime(headerCalendar);

            // if header on the found place doesn't exist
            // add a new date
            chats.add(insertIndex, new ChatMessage(headerCalendar.getTime()));
            // Example: rows [header D2, D2 09:00] and a new chat at D2 08:00 give insertIndex 1,
            // so it lands between the header and 09:00.
            chats.add(insertIndex + 1, newChat);
            notifyItemRangeInserted(insertIndex, 2);
        } else {
            chats.add(insertIndex, newChat);
            notifyItemInserted(insertIndex);
        }
    }

    public final void clearChats() {
        chats.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chats.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A header row is one whose profile is empty, as in hasEmptyUser.
        if (hasEmptyUser(chats.get(position))) {
            return R.layout.card_chat_date;
        }
        if (isFullscreen) {
            return R.layout.card_chat_fullscreen;
        }
        return R.layout.card_chat;
    }

    public final List<Integer> getHighlightedUserIds() {
        return highlightedUserIds;
    }

    /**
     * No notify is sent, so the new list affects only rows bound after this call.
     */
    public final void setHighlightedUserIds(List<Integer> users) {
        this.highlightedUserIds = users;
    }

    public final void setProfile(Profile profile) {
        this.profile = profile;
        // Rebinds every row, because which messages are the user's own can change for any of them.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage chat = chats.get(position);
        if (holder instanceof ChatViewHolder) {
            ((ChatViewHolder) holder).bindChat(chat);
            return;
        }
        if (!(holder instanceof ChatMessageViewHolder)) {
            return;
        }
        Profile profile = this.profile;
        // When no profile is set, only messages whose profile id is null count as own.
        boolean own = Objects.equals(profile != null ? profile.getId() : null, chat.getProfile().getId());
        if (own) {
            ((ChatMessageViewHolder) holder).bindOwnChat(chat);
        } else {
            ((ChatMessageViewHolder) holder).bindChat(chat, isHighlighted(chat.getProfile().getId()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout ids double as view types. Date rows use ChatViewHolder, and everything else uses
        // ChatMessageViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.card_chat_date) {
            return new ChatViewHolder(view, isFullscreen);
        }
        return new ChatMessageViewHolder(view, imageLoader, isFullscreen);
    }

    public static final class Companion {
        private Companion() {}
    }
}
