/*
 * Lays out a video detail screen as one RecyclerView. Row 0 is a details card built from the video
 * detail, the related videos, the profile and the total comment count, and each later row shows
 * one comment from the current comment page. The four setters can be called in any order: each
 * stores its value and redraws every row, so the card shows whatever has arrived so far, with null
 * for anything still unset. The layout resource id doubles as the view type, and both holder types
 * report user actions through one Callbacks instance.
 */
package com.elbelia.tv.feature.videodetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.elbelia.tv.R;
import com.elbelia.tv.feature.comment.CommentViewHolder;
import com.elbelia.tv.model.Comment;
import com.elbelia.tv.model.CommentPage;
import com.elbelia.tv.model.ContentDetail;
import com.elbelia.tv.model.PageInfo;
import com.elbelia.tv.model.Profile;
import com.elbelia.tv.model.TelvetecProduct;
import com.elbelia.tv.model.Video;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RequestManager imageLoader;
    private final Callbacks callbacks;
    /**
     * Stays null until setComments is called, and both the row count and the comment rows read
     * from it.
     */
    private CommentPage comments;
    private ContentDetail videoDetail;
    private Profile profile;
    /**
     * The adapter owns this list, and setRelatedVideos replaces its contents rather than swapping
     * the reference.
     */
    private final List<Video> relatedVideos;

    public VideoDetailAdapter(RequestManager imageLoader, Callbacks callbacks) {
        this.imageLoader = imageLoader;
        this.callbacks = callbacks;
        relatedVideos = new ArrayList<>();
    }

    public void setComments(CommentPage comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        notifyDataSetChanged();
    }

    public void setRelatedVideos(@NotNull List<Video> relatedVideos) {
        this.relatedVideos.clear();
        this.relatedVideos.addAll(relatedVideos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Without a comment page, or with a page whose item list is null, only the details row
        // exists; a page of 5 comments gives 6 rows.
        int itemCount = 0;
        if (comments != null && comments.getItems() != null) {
            itemCount = comments.getItems().size();
        }
        // one extra row for the content details card
        return itemCount + 1;
    }

    public void setVideoDetail(ContentDetail videoDetail) {
        this.videoDetail = videoDetail;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoDetailViewHolder) {
            VideoDetailViewHolder videoDetailViewHolder = (VideoDetailViewHolder) holder;
            // Current fields are passed as they stand, so any value not yet set arrives as null,
            // and the total stays null unless both the page and its info exist.
            ContentDetail videoDetail = this.videoDetail;
            List<Video> relatedVideos = this.relatedVideos;
            Profile profile = this.profile;
            Integer commentTotal = null;
            if (comments != null) {
                PageInfo pageInfo = comments.getInfo();
                if (pageInfo != null) {
                    commentTotal = pageInfo.getTotal();
                }
            }

            videoDetailViewHolder.bindVideoDetails(videoDetail, relatedVideos, profile, commentTotal);
        } else if (holder instanceof CommentViewHolder && comments != null) {
            // Comment rows are bound only once a page exists. Position 3 maps to comment index 2
            // because row 0 is the card, and the second bind argument is always false here.
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.bind(comments.getItems().get(getCommentPosition(position)),
                    false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // getItemViewType returns layout ids, so the view type is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.card_content_details) {
            viewHolder = new VideoDetailViewHolder(view, imageLoader, callbacks);
        } else {
            // Only card_content_details gets the details holder. Every other view type becomes a
            // comment row, and the holder's second and third actions go to the report and avatar
            // callbacks.
            Function1<Comment, Unit> select = new Function1<Comment, Unit>() {
                @Override
                public Unit invoke(Comment comment) {
                    callbacks.onCommentSelected(comment);
                    return Unit.INSTANCE;
                }
            };
            Function1<Comment, Unit> like = new Function1<Comment, Unit>() {
                @Override
                public Unit invoke(Comment comment) {
                    callbacks.onReportCommentClicked(comment);
                    return Unit.INSTANCE;
                }
            };
            Function1<Comment, Unit> reply = new Function1<Comment, Unit>() {
                @Override
                public Unit invoke(Comment comment) {
                    callbacks.onCommentAvatarClicked(comment);
                    return Unit.INSTANCE;
                }
            };
            viewHolder = new CommentViewHolder(view, imageLoader, select, like, reply);
        }
        return viewHolder;
    }

    private int getCommentPosition(int adapterPosition) {
        // Undoes the one-row offset of the details card, so adapter position 1 is comment 0.
        return adapterPosition - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // There is exactly one details row at the top, and every later position is a comment.
        if (position == 0) {
            return R.layout.card_content_details;
        } else {
            return R.layout.card_comment;
        }
    }

    /**
     * Receives user actions from the details card and the comment rows. The adapter itself calls
     * only the three comment methods and hands the whole object to the details holder.
     */
    public interface Callbacks {
        void onVideoDetailShared(ContentDetail videoDetail);

        void onVideoDetailUnliked(ContentDetail videoDetail);

        void onVideoDetailReported(ContentDetail videoDetail);

        void onVideoDetailSaved(ContentDetail videoDetail);

        void onFollowChanged(boolean isFollowed);

        void onTagClicked(String tag);

        void onUrlClicked(String url);

        void onProductsShown(int count, List<TelvetecProduct> products);

        void onBackPressed();

        void onCommentSelected(Comment comment);

        void onReportCommentClicked(Comment comment);

        void onCommentAvatarClicked(Comment comment);

        void onRelatedVideoClicked(Video video);
    }
}
