/*
 * Shows a live stream's detail screen with its chat. The screen holds the title, view counts,
 * reactions, the subscription button, the description, the schedule, a live chat bottom sheet, a
 * comment dialog and a sliding product sheet. Two Koin view models feed it. The activity-shared
 * player view model supplies the profile, chat messages, polling data and the autoplay flag that
 * opens or collapses the chat sheet. The fragment's own view model supplies content details,
 * schedules, status markers and load state. onViewCreated wires the listeners, the chat sheet and
 * the adapters before it starts observing, because the observers read those lateinit fields.
 */
package com.elbelia.tv.feature.livedetail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elbelia.tv.R
import com.elbelia.tv.base.BaseFragment
import com.elbelia.tv.common.customcomponent.AvatarTarget
import com.elbelia.tv.feature.login.JoinChatActivity
import com.elbelia.tv.feature.player.ChatAdapter
import com.elbelia.tv.feature.player.MobilePlayerViewModel
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.LivePollingData
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.Score
import com.elbelia.tv.model.TelvetecProduct
import app.video.query.ReactionType
import app.home.cards.LiveScheduleAdapter
import app.model.state.LoadStatus
import app.extensions.addAfterTextChangedListener
import app.extensions.contrastColor
import app.extensions.disableDrag
import app.extensions.openUrl
import app.extensions.applyBlendColorFilter
import app.extensions.setDrawableColor
import app.extensions.setVisibleIf
import app.notification.parseColor
import app.notification.DateUtils
import app.notification.createShareChooser
import app.notification.hideKeyboard
import app.notification.toggleKeyboard
import app.telvetec.view.bind as bindTelvetec
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.NumberFormat

class LiveDetailFragment : BaseFragment() {

  companion object

  /**
   * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and is the same
   * instance other fragments of that activity see.
   */
  private val playerViewModel: MobilePlayerViewModel by sharedViewModel()

  /**
   * Scoped to this fragment through Koin, so it is recreated with the fragment rather than shared.
   */
  private val liveDetailViewModel: LiveDetailViewModel by viewModel()

  private lateinit var scheduleAdapter: LiveScheduleAdapter

  /**
   * Filled once in onViewCreated. adjustChatHeight compares the chat list height against a third
   * of heightPixels.
   */
  private val displayMetrics = DisplayMetrics()

  private lateinit var commentForm: EditText
  private lateinit var commentSheet: BottomSheetDialog
  private lateinit var chatSheetBehavior: BottomSheetBehavior<ConstraintLayout>
  private lateinit var chatAdapter: ChatAdapter
  /**
   * Set by bindContent. The like, dislike, subscribe, share, avatar and program click handlers do
   * nothing while it is still null.
   */
  private var currentLive: ContentDetail? = null
  /**
   * When true, the description is clipped to three lines and the toggle offers to show more. Kept
   * across rebinds so a new content binding restores the last choice.
   */
  private var isDescriptionExpanded = true
  /**
   * True while the chat header shows the rename input for an anonymous profile. The profile
   * observer resets it to false.
   */
  private var isRenamingAnon = false

  /*
   * make it temporary. we remove this listener after its used just once
   */
  private var chatLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  /**
   * The three product slots inside the telvetec area, looked up in setupTelvetecSheet. Any of them
   * may be null if the layout lacks that id.
   */
  private var telvetecSheet1: ViewGroup? = null
  private var telvetecSheet2: ViewGroup? = null
  private var telvetecSheet3: ViewGroup? = null
  /**
   * The three slots in order. Null entries are dropped with filterNotNull before binding in the
   * liveStatusData observer.
   */
  private var telvetecSheets: List<ViewGroup?>? = null

  /**
   * Builds the comment dialog before inflating the screen, so commentForm and commentSheet exist
   * before any observer or click handler can reach them.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    createCommentSheet(inflater, container)
    return inflater.inflate(R.layout.fragment_live_detail, container, false)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the chat profile and the watch details are re-fetched after the
    // user returns, for example from the join chat screen.
    playerViewModel.reloadChatProfile()
    liveDetailViewModel.refreshWatchDetails()
  }

  override fun onStop() {
    // Hands the host activity to the view model only while the fragment is attached, because
    // activity is null after detaching.
    activity?.let {
      liveDetailViewModel.bindRequests(it)
    }
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Read first because the chat layout listener added in setupChatSheet calls adjustChatHeight,
    // which needs heightPixels.
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

    // setupChatSheet and the schedule adapter must run before observeViewModels, since the
    // observers use chatSheetBehavior, chatAdapter and scheduleAdapter, which are lateinit and
    // would throw if read before assignment.
    setupClickListeners()
    setupChatSheet()
    setupTelvetecSheet()

    scheduleAdapter = LiveScheduleAdapter(requireContext(), ::onScheduleClicked)
    requireView().findViewById<RecyclerView>(R.id.recycler_view).let {
      it.adapter = scheduleAdapter
      it.layoutManager = LinearLayoutManager(requireContext())
    }

    observeViewModels()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun adjustChatHeight() {
    // The view may be gone by the time the layout listener fires, so this returns quietly instead
    // of calling requireView.
    if (view?.findViewById<RecyclerView>(R.id.chat_recycler_view) == null) {
      return
    }

    val tmp: ViewGroup = requireView().findViewById(R.id.chat_recycler_view)
    // Heights up to a third of the screen are left alone. On a 1920-pixel-tall display, a list 640
    // pixels high or less is not pinned.
    if (tmp.height <= displayMetrics.heightPixels / 3) {
      return
    }

    val chatRecyclerView: ViewGroup = requireView().findViewById(R.id.chat_recycler_view)
    // Pins the list to its measured height so later content changes cannot resize it. The one-shot
    // listener is removed only here, after a real pin, so it keeps sampling until the height is
    // fixed.
    if (chatRecyclerView.height != chatRecyclerView.layoutParams.height) {
      chatRecyclerView.layoutParams = chatRecyclerView.layoutParams.apply {
        height = chatRecyclerView.height
      }

      chatLayoutListener?.let {
        chatRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(it)
      }
    }
  }

  private fun bindReactions(reaction: Score) {
    requireView().findViewById<TextView>(R.id.like_button).text = reaction.like.toString()
    requireView().findViewById<TextView>(R.id.dislike_button).text = reaction.dislike.toString()
    val likeDrawableColor: Int
    val dislikeDrawableColor: Int

    // A liked score tints like with the brand colour and dislike grey, a disliked score tints
    // dislike red, and no score leaves both grey.
    when (reaction.userScore) {
      ReactionType.LIKE -> {
        likeDrawableColor = R.color.brand_secondary
        dislikeDrawableColor = R.color.gray_light
      }
      ReactionType.DISLIKE -> {
        likeDrawableColor = R.color.gray_light
        dislikeDrawableColor = R.color.red
      }
      else -> {
        likeDrawableColor = R.color.gray_light
        dislikeDrawableColor = R.color.gray_light
      }
    }

    requireView().findViewById<TextView>(R.id.like_button).setDrawableColor(likeDrawableColor)
    requireView().findViewById<TextView>(R.id.dislike_button).setDrawableColor(dislikeDrawableColor)
  }

  private fun bindContent(content: ContentDetail) {
    // Stored so that click handlers act on the content currently shown.
    currentLive = content

    requireView().findViewById<TextView>(R.id.live_title).text = content.title
    // Formats the total count with the locale's grouping, so 12345 reads 12,345 in an English
    // locale, and the publish date in the default zone.
    requireView().findViewById<TextView>(R.id.live_info).text = resources.getString(
        R.string.live_info,
        NumberFormat.getNumberInstance(DateUtils.getLocaleId())
            .format(content.totalViewCount),
        DateUtils.formatDate(
            content.publishedAt,
            "EEEE, dd MMMM yyyy - HH:mm z",
            DateUtils.getDefaultZone()
        )
    )
    bindReactions(content.score)
    updateSubscribeButton(content.isSubscribed)
    requireView().findViewById<ImageView>(R.id.channel_avatar).let {
      val avatarTarget = AvatarTarget(it, resources.getDimensionPixelSize(R.dimen.size_4))
      val dummyThumbnail = ResourcesCompat.getDrawable(resources, R.drawable.elbelia_tv_icon, null)

      Glide.with(this)
          .load(content.channelAvatar)
          .apply(RequestOptions.centerCropTransform().placeholder(dummyThumbnail).error(dummyThumbnail))
          .into(avatarTarget)
    }
    requireView().findViewById<TextView>(R.id.program_name).text = content.programName
    requireView().findViewById<TextView>(R.id.description_text).text = content.description
    // lineCount is only known after layout, hence the post. The toggle is shown only when the
    // description exceeds three lines, and the saved expanded state is reapplied.
    requireView().findViewById<TextView>(R.id.description_text).post {
      if (requireView().findViewById<TextView>(R.id.description_text).lineCount > 3) {
        requireView().findViewById<TextView>(R.id.show_more_text).visibility = View.VISIBLE
        setDescriptionExpanded(isDescriptionExpanded)
      }
    }
    // viewCount is passed both as the plural quantity and as the format argument, so the wording
    // follows the number.
    requireView().findViewById<TextView>(R.id.online_text).text = resources.getQuantityString(
        R.plurals.live_online_count,
        content.viewCount,
        content.viewCount
    )

    // The content's anonymous profile is bound only while refreshing is true, which the profile
    // observer sets when the current profile has a negative id.
    if (content.anonymousProfile != null && liveDetailViewModel.refreshing) {
      bindProfile(content.anonymousProfile)
    }

    Glide.with(this)
        .load(content.mobileBackground)
        .apply(RequestOptions.placeholderOf(null as Drawable?))
        .into(requireView().findViewById<ImageView>(R.id.watch_background))
  }

  /**
   * With expand true, the text is limited to three lines and the label offers "show more" with a
   * down caret. With false, all lines show and the label offers "show less" with an up caret.
   */
  private fun setDescriptionExpanded(expand: Boolean) {
    if (expand) {
      requireView().findViewById<TextView>(R.id.show_more_text).text = resources.getString(R.string.watch_showmore)
      requireView().findViewById<TextView>(R.id.description_text).maxLines = 3
      requireView().findViewById<TextView>(R.id.show_more_text)
          .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_carret_down, 0)
    } else {
      requireView().findViewById<TextView>(R.id.show_more_text).text = resources.getString(R.string.watch_showless)
      requireView().findViewById<TextView>(R.id.description_text).maxLines = Integer.MAX_VALUE
      requireView().findViewById<TextView>(R.id.show_more_text)
          .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_carret_up, 0)
    }
  }

  private fun onScheduleClicked(live: Live) {
    playerViewModel.playLiveSchedule(live)
  }

  /**
   * Requesting focus fires the form's focus listener, which opens the keyboard.
   */
  private fun showCommentSheet() {
    commentSheet.show()
    commentForm.requestFocus()
    commentForm.hint = this@LiveDetailFragment.getString(R.string.hint_comment)
  }

  private fun scrollChatToBottom() {
    // Posted so the scroll runs after the adapter change has been laid out. With an empty list,
    // itemCount minus one is -1, which coerceAtLeast turns into position 0.
    Handler().post {
      view?.findViewById<RecyclerView>(R.id.chat_recycler_view)?.apply {
        scrollToPosition((chatAdapter.itemCount - 1).coerceAtLeast(0))
      }
    }
  }

  private fun sendComment() {
    // Sends the text and then clears the form, which disables the send button through the text
    // listener, before the sheet hides. The analytics label falls back to an empty title when no
    // live is current.
    playerViewModel.sendChat(commentForm.text.toString())
    commentForm.setText("")
    commentSheet.hide()
    analytics.track(
        category = "mobile live",
        action = "send-chat",
        label = playerViewModel.getCurrentLive().value?.title ?: ""
    )
  }

  private fun updateSubscribeButton(isSubscribed: Boolean) {
    @StringRes val labelRes: Int
    @ColorRes val labelColorRes: Int

    // Subscribed shows the subscribed label in white with the button selected, otherwise the
    // subscribe label in black with the button unselected.
    if (isSubscribed) {
      labelRes = R.string.subscribed_string
      labelColorRes = R.color.white
    } else {
      labelRes = R.string.subscribe_string
      labelColorRes = R.color.black
    }

    requireView().findViewById<Button>(R.id.subscribe_button).isSelected = isSubscribed
    requireView().findViewById<Button>(R.id.subscribe_button).setText(labelRes)
    requireView().findViewById<Button>(R.id.subscribe_button)
        .setTextColor(ContextCompat.getColor(requireContext(), labelColorRes))
  }

  private fun setupClickListeners() {
    requireView().findViewById<TextView>(R.id.like_button).setOnClickListener {
      currentLive?.let { onLikeClicked(it) }
    }

    requireView().findViewById<TextView>(R.id.dislike_button).setOnClickListener { currentLive?.let { onDislikeClicked(it) } }

    requireView().findViewById<Button>(R.id.subscribe_button).setOnClickListener {
      currentLive?.let {
        onSubscribeClicked(it)
      }
    }

    // Flips the saved state and applies it at once, so the next bindContent keeps the same choice.
    requireView().findViewById<TextView>(R.id.show_more_text).setOnClickListener {
      isDescriptionExpanded = !isDescriptionExpanded
      setDescriptionExpanded(isDescriptionExpanded)
    }

    requireView().findViewById<TextView>(R.id.share_button).setOnClickListener {
      // The current live id replaces the placeholder, and an empty id is used when nothing is
      // bound yet.
      val shareText =
            "https://video.example/live/{live_id}?utm_source=%s&utm_medium=android&utm_content=organic-share-ktv"
                .replace("{live_id}", currentLive?.id ?: "", false)

      requireContext().startActivity(
          createShareChooser(requireContext(), shareText)
      )
    }

    requireView().findViewById<ImageView>(R.id.channel_avatar).setOnClickListener {
      currentLive?.channelId?.let { openChannel(it) }
    }

    requireView().findViewById<TextView>(R.id.program_name).setOnClickListener {
      currentLive?.programId?.let { openProgramById(it) }
    }

    requireView().findViewById<LinearLayout>(R.id.live_title_container).setOnClickListener {
      // With no profile yet, a default Profile is used, which decides whether it counts as
      // anonymous through hasNegativeId.
      val profile = playerViewModel.getProfile().value ?: Profile()
      val isSheetCollapsed = chatSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
      val isAnonProfile = profile.hasNegativeId()

      // A collapsed sheet, or a profile that is not anonymous, toggles the autoplay flag, which
      // the isLiveChatOpen observer turns into expanding or collapsing the chat. Only an expanded
      // sheet with an anonymous profile switches into or out of rename mode.
      if (isSheetCollapsed || !isAnonProfile) {
        playerViewModel.toggleAutoPlay()
      } else {
        isRenamingAnon = !isRenamingAnon
        updateAnonHeader()
      }
    }

    requireView().findViewById<Button>(R.id.save_anon_user).setOnClickListener {
      val userName = requireView().findViewById<EditText>(R.id.anon_user_input).text.toString()
      playerViewModel.registerAnonUser(userName)
    }

    requireView().findViewById<EditText>(R.id.anon_user_input).addAfterTextChangedListener {
      // Enabled only for non-blank text longer than four characters: "abcd" stays disabled, while
      // "abcde" or even "   ab" enables saving.
      requireView().findViewById<Button>(R.id.save_anon_user).isEnabled = !it.isBlank() && it.length > 4
    }
  }

  private fun setOnlineStatus(data: LivePollingData) {
    // Polling data decides whether the disabled chat label and the online count are visible.
    requireView().findViewById<TextView>(R.id.disabled_chat_label).setVisibleIf(!data.isChatEnabled)
    requireView().findViewById<TextView>(R.id.online_text).setVisibleIf(data.isShowOnlineUsers)
    requireView().findViewById<TextView>(R.id.online_text).text = resources.getQuantityString(
        R.plurals.live_online_count,
        data.viewCount,
        data.viewCount
    )
    // The date comes from the player's current live rather than from the bound content, and
    // becomes an empty string when no live or publish date is available.
    val dateString = playerViewModel.getCurrentLive().value?.publishedAt?.let {
      DateUtils.formatDate(
          it,
          "EEEE, dd MMMM yyyy - HH:mm z",
          DateUtils.getDefaultZone()
      )
    } ?: ""
    requireView().findViewById<TextView>(R.id.live_info).text = resources.getString(
        R.string.live_info,
        NumberFormat.getNumberInstance(DateUtils.getLocaleId())
            .format(data.totalViewCount),
        dateString
    )
  }

  /**
   * Called by both the polling observer and the titleData observer, so whichever emits last
   * decides the sticky text. A null message hides the whole container.
   */
  private fun setStickyMessage(message: String?) {
    if (message == null) {
      requireView().findViewById<LinearLayout>(R.id.sticky_chat_container).visibility = View.GONE
      return
    }
    requireView().findViewById<TextView>(R.id.sticky_message).text = message
    requireView().findViewById<LinearLayout>(R.id.sticky_chat_container).visibility = View.VISIBLE
  }

  private fun setupChatRecycler() {
    // A temporary listener that waits for the chat list height to settle and then lets
    // adjustChatHeight pin it and remove this listener.
    chatLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
      private var timestamp: Long = -1
      private var recyclerViewHeight: Int = -1
      private var constantCount: Int = 0

      override fun onGlobalLayout() {
        // we need to know if layout is constant:
        // the height is fixed only after it stayed the same
        // for more than three layout passes
        val currentTimeMillis = System.currentTimeMillis()

        // give gap 250ms between layout change trigger
        if (currentTimeMillis - this.timestamp < 250) {
          // skip sorry
          return
        }

        // Samples closer than 250 ms apart are ignored, so every accepted pass is at least 250 ms
        // after the previous one.
        this.timestamp = currentTimeMillis

        // The count is checked before the update below. The first accepted pass replaces the -1
        // height with the real one, and each later equal height adds one. The sixth accepted pass
        // with an unchanged height is the first to see a count above three.
        if (constantCount > 3) {
          adjustChatHeight()
        }

        // A height change resets the run of equal samples to zero.
        view?.findViewById<RecyclerView>(R.id.chat_recycler_view)?.let {
          if (recyclerViewHeight == it.height) {
            constantCount++
          } else {
            constantCount = 0
          }

          recyclerViewHeight = it.height
        }
      }
    }

    requireView().findViewById<RecyclerView>(R.id.chat_recycler_view).let {
      // The adapter loads avatars through a Glide manager tied to the list view.
      chatAdapter = ChatAdapter(Glide.with(it))

      it.adapter = chatAdapter
      it.layoutManager = LinearLayoutManager(requireContext())
      // Nested scrolling is turned off so the list scrolls on its own inside the sheet layout.
      it.isNestedScrollingEnabled = false
      it.overScrollMode = View.OVER_SCROLL_NEVER
      it.viewTreeObserver.addOnGlobalLayoutListener(chatLayoutListener)
    }
  }

  private fun createCommentSheet(inflater: LayoutInflater, container: ViewGroup?) {
    val commentDialogView = inflater.inflate(R.layout.sheet_comment, container, false)

    commentDialogView.findViewById<Button>(R.id.button_send).setOnClickListener {
      sendComment()
      scrollChatToBottom()
    }

    commentForm = commentDialogView.findViewById<EditText>(R.id.form_comment)
        .apply {
          // Every time the form gains focus, the keyboard is toggled, including when
          // showCommentSheet requests focus.
          this.onFocusChangeListener =
              View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                  toggleKeyboard(requireContext())
                }
              }
          // The send button is enabled only for non-blank text, so whitespace alone cannot be
          // sent.
          this.addAfterTextChangedListener { s: Editable ->
            commentDialogView.findViewById<Button>(R.id.button_send).isEnabled = !s.isBlank()
          }
        }

    commentSheet = BottomSheetDialog(requireContext(), R.style.CommentBottomSheetStyle).apply {
      setContentView(commentDialogView)
    }
  }

  private fun setupTelvetecSheet() {
    // Uses view? because the slots are optional and a missing id just yields null.
    telvetecSheet1 = view?.findViewById(R.id.telvetec_1)
    telvetecSheet2 = view?.findViewById(R.id.telvetec_2)
    telvetecSheet3 = view?.findViewById(R.id.telvetec_3)
    telvetecSheets = listOf(telvetecSheet1, telvetecSheet2, telvetecSheet3)

    requireView().findViewById<ImageView>(R.id.telvetec_sheet_close).setOnClickListener {
      // Closing slides the sheet up by its full height instead of hiding it.
      // onTelvetecProductClicked later sees the non-zero translation and slides it back in.
      requireView().findViewById<ConstraintLayout>(R.id.sheet_telvetec)
          .animate()
          .setInterpolator(DecelerateInterpolator(1f))
          .setDuration(200)
          .translationY(-requireView().findViewById<ConstraintLayout>(R.id.sheet_telvetec).height.toFloat())
    }
  }

  private fun setupChatSheet() {
    setupChatRecycler()

    BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.sheet_live_chat))
        .apply {
          // Throws a NullPointerException if the autoplay flag has no value yet. A true flag
          // starts the chat sheet expanded, otherwise collapsed.
          val selectedState = selectSheetState(playerViewModel.isLiveChatOpen().value!!)
          state = selectedState
          // Dragging is disabled here, and applyChatState also forces any drag back to expanded,
          // so only code changes the sheet state.
          disableDrag(this)

          setGestureInsetBottomIgnored(true)

          addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
              applyChatState(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
          })
          // Kept for the observers and click handlers that read or set the sheet state later.
          chatSheetBehavior = this
        }

    requireView().findViewById<RelativeLayout>(R.id.live_chat_header).setOnClickListener {
      // A header click first leaves rename mode. Only a click outside rename mode toggles the
      // autoplay flag and so the chat sheet.
      if (isRenamingAnon) {
        isRenamingAnon = false
        updateAnonHeader()
      } else {
        playerViewModel.toggleAutoPlay()
      }
    }

    requireView().findViewById<ConstraintLayout>(R.id.sheet_live_chat)
        .findViewById<TextView>(R.id.form_chat_dummy).setOnClickListener {
          // The dummy chat field only reports the tap. The view model then answers through the
          // primary or secondary request, which opens the comment sheet or the join chat screen.
          liveDetailViewModel.onActionClicked()
        }
  }

  private fun selectSheetState(shouldPlay: Boolean): Int {
    return if (shouldPlay) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
  }

  private fun applyChatState(state: Int) {
    when (state) {
      BottomSheetBehavior.STATE_DRAGGING -> {
        // Turns any drag straight back into the expanded state.
        chatSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
      BottomSheetBehavior.STATE_EXPANDED -> {
        requireView().findViewById<RelativeLayout>(R.id.live_chat_header)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_dark))
        requireView().findViewById<TextView>(R.id.online_text)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_live_carret_down, 0)
        // On expanding, the anonymous name is rebound because it is only visible while the sheet
        // is not collapsed.
        playerViewModel.getProfile().value?.let { bindAnonUser(it) }
      }
      BottomSheetBehavior.STATE_COLLAPSED -> {
        requireView().findViewById<RelativeLayout>(R.id.live_chat_header)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.brand_primary_darker))
        requireView().findViewById<TextView>(R.id.online_text).setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_live_carret_up, 0
        )
        // A collapsed header never shows the anonymous name.
        requireView().findViewById<TextView>(R.id.anon_user_text).visibility = View.GONE
      }
    }
  }

  /**
   * Updates the comment and chat avatars, the anonymous name and the profile the chat adapter uses
   * for rendering.
   */
  private fun bindProfile(profile: Profile) {
    bindCommentAvatars(profile)
    bindAnonUser(profile)
    chatAdapter.setProfile(profile)
  }

  private fun bindAnonUser(profile: Profile) {
    requireView().findViewById<TextView>(R.id.anon_user_text).apply {
      text = profile.name
    }

    requireView().findViewById<EditText>(R.id.anon_user_input).apply {
      // The rename input starts with the current name, which also re-runs the save button's length
      // check.
      setText(profile.name)
    }

    // The name shows only for profiles with a negative id while the sheet is not collapsed. The
    // rename container is closed on every bind.
    requireView().findViewById<TextView>(R.id.anon_user_text).setVisibleIf(profile.hasNegativeId() &&
          chatSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED)
    requireView().findViewById<LinearLayout>(R.id.anon_chat_rename_container).visibility = View.GONE
  }

  private fun bindCommentAvatars(profile: Profile) {
    // The comment dialog's avatar is looked up through the dialog. The !! below throws if the
    // layout lacks it.
    val formAvatar = commentSheet.findViewById<ImageView>(R.id.avatar_form_comment)
    val chatAvatar = requireView().findViewById<ConstraintLayout>(R.id.sheet_live_chat)
        .findViewById<ImageView>(R.id.avatar_user)
    val dummyThumbnail = ResourcesCompat.getDrawable(resources, R.drawable.ic_default_avatar, null)

    // The same request is started into both image views, with the default avatar as placeholder
    // and error image.
    val requestBuilder = Glide.with(this)
        .load(profile.avatar)
        .placeholder(dummyThumbnail)
        .apply(RequestOptions.centerCropTransform().placeholder(dummyThumbnail).error(dummyThumbnail))

    requestBuilder.into(formAvatar!!)
    requestBuilder.into(chatAvatar)
  }

  private fun observeViewModels() {
    liveDetailViewModel.appState.observe(viewLifecycleOwner, Observer {
      handleState(it)
      // The overlay is visible only while loading. The details scroll back to the top each time
      // loading starts.
      requireView().findViewById<FrameLayout>(R.id.loading_overlay).setVisibleIf(it == LoadStatus.LOADING)

      if (it == LoadStatus.LOADING) {
        requireView().findViewById<NestedScrollView>(R.id.watch_details).scrollTo(0, 0)
      }
    })

    liveDetailViewModel.liveDetailData.observe(viewLifecycleOwner, Observer {
      bindContent(it)
      // Rebinding content also reapplies the chat sheet state from the autoplay flag, and throws
      // if that flag is null.
      chatSheetBehavior.state = selectSheetState(playerViewModel.isLiveChatOpen().value!!)
    })

    playerViewModel.getProfile().observe(viewLifecycleOwner, Observer {
      // refreshing is set before bindProfile so that the next bindContent knows whether to bind
      // the content's anonymous profile. Leaving rename mode here discards any half-typed name.
      liveDetailViewModel.refreshing = it.hasNegativeId()
      bindProfile(it)
      isRenamingAnon = false
      updateAnonHeader()
    })

    // Each emission of the primary request opens the comment dialog. The secondary request opens
    // the join chat screen for the current live, if any.
    liveDetailViewModel.getPrimaryRequest().observe(viewLifecycleOwner, Observer {
      showCommentSheet()
    })

    liveDetailViewModel.getSecondaryRequest().observe(viewLifecycleOwner, Observer {
      playerViewModel.getCurrentLive().value?.let { live ->
        JoinChatActivity.start(requireContext(), live.liveId)
      }
    })

    playerViewModel.getLastChat().observe(viewLifecycleOwner, Observer {
      // A null chat means the list should be emptied rather than appended to.
      if (it == null) {
        chatAdapter.clearChats()
        return@Observer
      }

      chatAdapter.addChat(it)
      // The list follows new messages only when it cannot scroll further down, so a reader who
      // scrolled up is not pulled to the end.
      if (!requireView().findViewById<RecyclerView>(R.id.chat_recycler_view).canScrollVertically(1)) {
        scrollChatToBottom()
      }
    })

    playerViewModel.getLivePollingData().observe(viewLifecycleOwner, Observer {
      // Null polling data is ignored. Otherwise it updates the sticky message, the online and info
      // texts and the highlighted official account ids.
      if (it != null) {
        setStickyMessage(it.stickyChat)
        setOnlineStatus(it)
        liveDetailViewModel.updateFavoriteIds(it.officialAccountIds)
      }
    })

    playerViewModel.getChatView().observe(viewLifecycleOwner, Observer {
      chatAdapter.clearChats()
    })

    // Switching to another live clears any unsent comment text.
    playerViewModel.getLiveChangeSignal().observe(viewLifecycleOwner, Observer {
      commentForm.setText("")
    })

    playerViewModel.isLiveChatOpen().observe(viewLifecycleOwner, Observer {
      chatSheetBehavior.state = selectSheetState(it)
    })

    // A null schedule hides both the list and its header, while a non-null one shows them and
    // replaces the items.
    liveDetailViewModel.liveSchedulesData.observe(viewLifecycleOwner, Observer { items ->
      requireView().findViewById<RecyclerView>(R.id.recycler_view).setVisibleIf(items != null)
      requireView().findViewById<TextView>(R.id.schedule_header_text).setVisibleIf(items != null)
      items?.let {
        scheduleAdapter.setLives(it.items)
      }
    })

    liveDetailViewModel.titleData.observe(viewLifecycleOwner, Observer { text ->
      setStickyMessage(text)
    })

    liveDetailViewModel.liveStatusData.observe(viewLifecycleOwner, Observer { marker ->
      requireView().findViewById<ConstraintLayout>(R.id.sheet_telvetec).visibility = View.GONE
      telvetecSheets?.let {
        bindTelvetec(it.filterNotNull(), marker, ::onTelvetecProductClicked)
      }
    })
    // The adapter receives the ids of users to highlight, derived from the polled official account
    // ids.
    liveDetailViewModel.favoriteIdsData.observe(viewLifecycleOwner, Observer { ids ->
      chatAdapter.setHighlightedUserIds(ids)
    })

    // Casts the player's current live LiveData to LiveData of Live before handing it to the view
    // model with the view lifecycle.
    liveDetailViewModel.observeLive(viewLifecycleOwner, playerViewModel.getCurrentLive() as LiveData<Live>)
  }

  private fun updateAnonHeader() {
    // Rename mode hides the name, shows the input and changes the title. Leaving it restores the
    // name by the same anonymous and not-collapsed rule as bindAnonUser, and closes the keyboard.
    if (isRenamingAnon) {
      requireView().findViewById<TextView>(R.id.anon_user_text).visibility = View.GONE
      requireView().findViewById<LinearLayout>(R.id.anon_chat_rename_container).visibility = View.VISIBLE
      requireView().findViewById<TextView>(R.id.live_chat_title).text = getString(R.string.rename_anon_user)
    } else {
      val profile = playerViewModel.getProfile().value ?: Profile()
      requireView().findViewById<TextView>(R.id.anon_user_text).setVisibleIf(profile.hasNegativeId() &&
            chatSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED)
      requireView().findViewById<LinearLayout>(R.id.anon_chat_rename_container).visibility = View.GONE
      requireView().findViewById<TextView>(R.id.live_chat_title).text = getString(R.string.live_chat)

      hideKeyboard(requireContext(), requireView().findViewById(R.id.anon_user_input))
    }
  }

  private fun onLikeClicked(content: ContentDetail) {
    // toggleLike returns the new state, so the event reads "like" after liking and "unlike" after
    // undoing it.
    val isLiked = liveDetailViewModel.toggleLike()

    analytics.trackEvent(
        category = if (isLiked) "like" else "unlike",
        action = "${content.programName} - ${content.title}"
    )
  }

  private fun onDislikeClicked(content: ContentDetail) {
    val isDisliked = liveDetailViewModel.toggleDislike()

    analytics.trackEvent(
        category = if (isDisliked) "dislike" else "undislike",
        action = "${content.programName} - ${content.title}"
    )
  }

  private fun onSubscribeClicked(content: ContentDetail) {
    // Captured before toggling, so a subscribed user's click is tracked as "unsubscribe".
    val isCurrentlySubscribed = content.isSubscribed

    liveDetailViewModel.toggleSubscription()

    analytics.trackEvent(
        category = if (isCurrentlySubscribed) "unsubscribe" else "subscribe",
        action = "${content.channelName} : ${content.programName}"
    )
  }

  /**
   * Shows the product at [index] in the telvetec sheet and slides the sheet in if needed.
   */
  fun onTelvetecProductClicked(index: Int, products: List<TelvetecProduct>) {
    // Out-of-range indices, including any index into an empty list, do nothing.
    if (index < products.size && index >= 0) {
      val product = products[index]
      requireView().findViewById<TextView>(R.id.telvetec_sheet_product_name).text = product.name
      requireView().findViewById<TextView>(R.id.telvetec_sheet_price).text = product.price
      requireView().findViewById<TextView>(R.id.telvetec_sheet_description).text = product.description
      // Each call replaces the detail button's listener, so it always opens the product now shown.
      requireView().findViewById<Button>(R.id.telvetec_sheet_button_detail).setOnClickListener {
        openUrl(product.url)
      }

      // If the button colour is null or parseColor yields null, the button keeps its
      // previous tint and text colour. Otherwise the text uses a contrasting colour.
      product.color?.let { parseColor(it) }?.let { color ->
        requireView().findViewById<Button>(R.id.telvetec_sheet_button_detail)
            .background.applyBlendColorFilter(color, BlendModeCompat.SRC_ATOP)
        requireView().findViewById<Button>(R.id.telvetec_sheet_button_detail)
            .setTextColor(requireContext().contrastColor(color))
      }

      // For three products at index 0, left is disabled and right is enabled, and a right click
      // shows index 1. At index 2, only left is enabled.
      requireView().findViewById<ImageView>(R.id.telvetec_sheet_button_left).isEnabled = index - 1 >= 0
      requireView().findViewById<ImageView>(R.id.telvetec_sheet_button_right).isEnabled = index + 1 < products.size

      // Listeners are attached only to enabled arrows, and each captures the same list with the
      // neighbouring index.
      requireView().findViewById<ImageView>(R.id.telvetec_sheet_button_left)
          .takeIf { it.isEnabled }
          ?.setOnClickListener { onTelvetecProductClicked(index - 1, products) }
      requireView().findViewById<ImageView>(R.id.telvetec_sheet_button_right)
          .takeIf { it.isEnabled }
          ?.setOnClickListener { onTelvetecProductClicked(index + 1, products) }

      Glide.with(this)
          .load(product.imageUrl)
          .apply(RequestOptions.placeholderOf(R.drawable.elbelia_tv_icon))
          .into(requireView().findViewById<ImageView>(R.id.telvetec_sheet_image_big))

      val telvetecSheet = requireView().findViewById<ConstraintLayout>(R.id.sheet_telvetec)
      // A sheet that is already visible and in place is left as is. Otherwise, whether hidden by a
      // marker or slid away by the close button, it is made visible and animated back to
      // translation zero.
      if (telvetecSheet.translationY == 0f && telvetecSheet.visibility != View.GONE) {
        return
      }
      telvetecSheet.visibility = View.VISIBLE
      telvetecSheet.animate()
          .setInterpolator(DecelerateInterpolator(1f))
          .setDuration(200)
          .translationY(0f)
    }
  }

}

/** Whether the live chat sheet is open; the player view model keeps it as its autoplay flag. */
private fun MobilePlayerViewModel.isLiveChatOpen() = getAutoPlayLiveData()
