/*
 * Shows one program's header card: a landscape thumbnail, the channel avatar, the name, a counts
 * line, a collapsible description and a subscribe button. The constructor wires the subscribe,
 * show-more and channel-avatar clicks once. bind fills the views and stores the program so the
 * channel click can read its channel id. Every view lookup goes through findCachedViewById, which
 * memoizes views by id. The expanded field is shared by the show-more click and the post-layout
 * check in bind, so rebinding the same holder keeps the description state the user chose.
 */
package com.elbelia.tv.feature.program;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.elbelia.tv.R;
import com.elbelia.tv.common.customcomponent.AvatarTarget;
import com.elbelia.tv.model.Program;

import java.text.NumberFormat;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.android.extensions.LayoutContainer;

public final class ProgramDetailViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

  public static final Companion Companion = new Companion();

  private Program program;
  private HashMap<Integer, View> viewCache;
  private final View containerView;
  private boolean expanded;
  private final Context context;

  // Glide
  private final RequestManager glide;
  private final Drawable placeholder;
  private final AvatarTarget thumbnailTarget;
  private final NumberFormat numberFormat;

  public ProgramDetailViewHolder(View containerView, Function0<Unit> onToggleSubscribe,
      final Function1<? super String, Unit> onChannelClicked) {
    super(containerView);
    this.containerView = containerView;
    // Starting as true, setShowMoreState renders this as the three-line description with the
    // show-more label and down caret.
    expanded = true;
    context = getContainerView().getContext();
    glide = Glide.with(context);
    placeholder = ResourcesCompat.getDrawable(context.getResources(), R.drawable.elbelia_tv_icon, null);
    ImageView programThumbnail = (ImageView) findCachedViewById(R.id.program_thumbnail);
    // The thumbnail loads through this target rather than straight into the ImageView, sized by
    // the spacing_28 dimension in pixels.
    thumbnailTarget = new AvatarTarget(programThumbnail,
        context.getResources().getDimensionPixelSize(R.dimen.spacing_28));
    // Counts use the grouping rules of DateUtils.getLocaleId().
    numberFormat = NumberFormat.getNumberInstance(DateUtils.getLocaleId());

    ((Button) findCachedViewById(R.id.subscribe_button))
        .setOnClickListener(new SubscribeClickListener(onToggleSubscribe));
    ((TextView) findCachedViewById(R.id.show_more_text)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The flag flips and the views are redrawn at once; the description text itself is not
        // reloaded.
        expanded = !expanded;
        setShowMoreState(expanded);
      }
    });
    ((ImageView) findCachedViewById(R.id.channel_image)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Program current = program;
        if (current != null) {
          String channelId = current.getChannelId();
          // The callback fires only after bind has stored a program whose channel id is non-null
          // and not blank, so whitespace-only ids are dropped.
          if (channelId != null && !StringsKt.isBlank(channelId)) {
            onChannelClicked.invoke(channelId);
          }
        }
      }
    });
  }

  private void setShowMoreState(boolean expanded) {
    TextView showMore = (TextView) findCachedViewById(R.id.show_more_text);
    TextView description = (TextView) findCachedViewById(R.id.description_text);
    if (expanded) {
      showMore.setText(context.getString(R.string.watch_showmore));
      description.setMaxLines(3);
      showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_carret_down, 0);
    } else {
      showMore.setText(context.getString(R.string.watch_showless));
      description.setMaxLines(Integer.MAX_VALUE);
      showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_carret_up, 0);
    }
  }

  /**
   * The button reflects only Program.isSubscribed as passed to bind. Clicking it calls the toggle
   * callback, and the button changes only when bind runs again.
   */
  private void setSubscribedState(boolean subscribed) {
    int message;
    int color;
    if (subscribed) {
      message = R.string.subscribed_string;
      color = R.color.white;
    } else {
      message = R.string.subscribe_string;
      color = R.color.black;
    }
    Button subscribeButton = (Button) findCachedViewById(R.id.subscribe_button);
    subscribeButton.setSelected(subscribed);
    subscribeButton.setText(message);
    subscribeButton.setTextColor(ContextCompat.getColor(context, color));
  }

  @Override
  public View getContainerView() {
    return containerView;
  }

  public final void bind(Program program) {
    this.program = program;
    glide
        .load(program.getThumbnailLandscape())
        .placeholder(placeholder)
        .apply(RequestOptions.placeholderOf(placeholder))
        .into(thumbnailTarget);

    glide
        .load(program.getChannelAvatar())
        .placeholder(placeholder)
        .apply(RequestOptions.placeholderOf(placeholder).centerCrop())
        .into((ImageView) findCachedViewById(R.id.channel_image));

    TextView programName = (TextView) findCachedViewById(R.id.program_name);
    programName.setText(program.getName());
    TextView programInfo = (TextView) findCachedViewById(R.id.program_info);
    // program_info_mobile receives three values: the video and subscriber counts grouped by
    // numberFormat, and the total view count through formatCount with its second parameter
    // defaulted by mask 2.
    programInfo.setText(context.getString(
        R.string.program_info_mobile,
        numberFormat.format(Integer.valueOf(program.getVideoNumber())),
        numberFormat.format(Integer.valueOf(program.getSubscriberNumber())),
        DateUtils.formatCount$default(program.getTotalViewCount(), null, 2, null)));

    TextView description = (TextView) findCachedViewById(R.id.description_text);
    description.setText(program.getDescription());
    // The line count is known only after layout, so this check is posted to run once the new text
    // is measured. It reads expanded when it runs, not when it was posted.
    description.post(new Runnable() {
      @Override
      public void run() {
        TextView descriptionText = (TextView) findCachedViewById(R.id.description_text);
        if (descriptionText.getLineCount() > 3) {
          TextView showMore = (TextView) findCachedViewById(R.id.show_more_text);
          // The show-more text is only ever made visible here, so a description of three lines or
          // fewer leaves its visibility as it was.
          showMore.setVisibility(View.VISIBLE);
          setShowMoreState(expanded);
        }
      }
    });

    setSubscribedState(program.isSubscribed());
  }

  /**
   * Looks a view up in the container once and caches it by its id.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    // A null result is also stored, but a stored null reads as a miss, so an id absent from the
    // layout is searched again on every call.
    if (view == null) {
      View container = getContainerView();
      if (container == null) {
        // Without a container, nothing is cached.
        return null;
      }
      view = container.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
