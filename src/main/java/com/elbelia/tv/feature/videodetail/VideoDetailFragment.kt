/*
 * Runs the detail screen for the video that the shared player is playing. It holds a list of
 * detail, comments and related videos, a reply bottom sheet, a comment-entry dialog and a sliding
 * product card. LiveData from VideoDetailViewModel and the activity-shared MobilePlayerViewModel
 * flows through observeViewModels into the adapters and sheets. Adapter callbacks send user
 * actions back to the view models, and several also record an analytics event. The `sending` flag
 * is shared state: it expands or hides the reply sheet, switches the back callback on or off and
 * picks the comment hint. The comment dialog is built in onCreateView and the lists and sheets in
 * onViewCreated, both before any observer can touch them.
 */
package com.elbelia.tv.feature.videodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elbelia.tv.R
import com.elbelia.tv.base.InfiniteScrollFragment
import com.elbelia.tv.feature.comment.CommentAdapter
import com.elbelia.tv.feature.comment.CommentViewHolder
import com.elbelia.tv.feature.comment.ReportCommentActivity
import com.elbelia.tv.feature.player.MobilePlayerViewModel
import com.elbelia.tv.model.Comment
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.TelvetecProduct
import com.elbelia.tv.model.Video
import app.model.state.LoadStatus
import app.extensions.addAfterTextChangedListener
import app.extensions.applyBlendColorFilter
import app.extensions.contrastColor
import app.extensions.disableDrag
import app.extensions.openUrl
import app.extensions.setVisibleIf
import app.notification.parseColor
import app.notification.toggleKeyboard
import kotlinx.android.synthetic.main.fragment_video_detail.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoDetailFragment : InfiniteScrollFragment(), VideoDetailAdapter.Callbacks {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the activity and this fragment
     * sees the same player instance as the rest of the screen.
     */
    private val playerViewModel by sharedViewModel<MobilePlayerViewModel>()

    /**
     * Scoped to this fragment alone, unlike the player view model above.
     */
    private val videoDetailViewModel by viewModel<VideoDetailViewModel>()

    private lateinit var videoDetailAdapter: VideoDetailAdapter
    private lateinit var commentForm: EditText
    /**
     * Dialog hosting the comment input; its content is inflated on its own rather than as part of
     * the fragment layout.
     */
    private lateinit var commentSheet: BottomSheetDialog
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var replyAdapter: CommentAdapter
    /**
     * Binds the comment shown at the top of the reply sheet, refreshed whenever a comment is
     * selected.
     */
    private lateinit var currentCommentViewHolder: CommentViewHolder
    /**
     * Enabled only while `sending` is true, so back closes the reply sheet instead of leaving the
     * screen.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun getRecyclerView(): RecyclerView = recycler_view

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration uses viewLifecycleOwner, so it must run after the view exists. The sending
        // observer uses this callback, but LiveData only delivers once the view lifecycle is
        // started, which is after this point.
        setupBackPressedCallback()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the layout is returned, because commentForm and commentSheet are read
        // later by observers and sendComment.
        setupCommentSheet(inflater, container)
        return inflater.inflate(R.layout.fragment_video_detail, container, false)
    }

    override fun onStop() {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { videoDetailViewModel.observeLifecycle(it) }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVideoList()
        setupReplySheet()
        setupTelvetecSheet()
        observeViewModels()

        // The dialog's sheet cannot be dragged away; sendComment hides it in code.
        commentSheet.behavior.disableDrag()
    }

    override fun refresh() {
        videoDetailViewModel.loadMore()
    }

    override fun onRelatedVideoClicked(video: Video) {
        playerViewModel.playSelectedVideo(video)
    }

    override fun onReportCommentClicked(comment: Comment) {
        ReportCommentActivity.start(requireContext(), comment)
    }

    override fun onCommentSelected(comment: Comment) {
        videoDetailViewModel.selectComment(comment)
    }

    override fun onCommentAvatarClicked(comment: Comment) {
        val url = String.format("https://community.example/profile/%s", comment.profile.id)
        openUrl(url)
    }

    override fun onVideoDetailReported(data: ContentDetail) {
        // A null watchlist flag counts as true, so the event becomes "remove from watchlist". The
        // flag is read before toggling, so the event names the action taken, e.g. false gives "add
        // to watchlist".
        val isInWatchlist = data.isInWatchlist ?: true
        videoDetailViewModel.toggleWatchlist()

        analytics.track(
            if (!isInWatchlist) {
                "add to watchlist"
            } else {
                "remove from watchlist"
            },
            "${data.programName} - ${data.title}"
        )
    }

    override fun onVideoDetailShared(data: ContentDetail) {
        // Read before the toggle, so subscribed == true is tracked as "unsubscribe".
        val subscribed = data.isSubscribed

        videoDetailViewModel.toggleSubscription()
        analytics.track(if (subscribed) "unsubscribe" else "subscribe", "${data.channelName} : ${data.programName}")
    }

    override fun onVideoDetailSaved(data: ContentDetail) {
        // toggleLike returns the new state, so true is tracked as "like" and false as "unlike".
        val hasLiked = videoDetailViewModel.toggleLike()

        analytics.track(if (hasLiked) "like" else "unlike", "${data.programName} - ${data.title}")
    }

    override fun onVideoDetailUnliked(data: ContentDetail) {
        // Same pattern as likes: the returned new state chooses "dislike" or "undislike".
        val hasDisliked = videoDetailViewModel.toggleDislike()

        analytics.track(if (hasDisliked) "dislike" else "undislike", "${data.programName} - ${data.title}")
    }

    override fun onTagClicked(programId: String) {
        openProgramById(programId)
    }

    override fun onBackPressed() {
        // Routed to the same view model call as tapping the reply sheet's placeholder field.
        videoDetailViewModel.onReplyClicked()
    }

    override fun onFollowChanged(isFollowing: Boolean) {
        // The follow state decides whether the player remembers the playback position.
        playerViewModel.setRememberPosition(isFollowing)
    }

    override fun onUrlClicked(channelId: String) {
        openChannel(channelId)
    }

    override fun onProductsShown(index: Int, products: List<TelvetecProduct>) {
        // An out-of-range index returns without touching the card, so an empty product list does
        // nothing.
        if (index >= products.size || index < 0) {
            return
        }
        val product = products[index]
        telvetec_sheet_product_name.text = product.name
        telvetec_sheet_price.text = product.price
        telvetec_sheet_description.text = product.description
        // Replaced on every call, so the button always opens the product currently displayed.
        telvetec_sheet_button_detail.setOnClickListener {
            openUrl(product.url)
        }
        // A missing or unparseable colour leaves the button's background and text colour as they
        // are.
        product.color?.let {
            parseColor(it)?.toInt()?.let { color ->
                telvetec_sheet_button_detail.background.applyBlendColorFilter(
                    color,
                    BlendModeCompat.SRC_ATOP
                )
                telvetec_sheet_button_detail.setTextColor(requireContext().contrastColor(color))
            }
        }

        // Example with 3 products: index 0 disables left and enables right; index 2 enables left
        // and disables right.
        telvetec_sheet_button_left.isEnabled = index - 1 >= 0
        telvetec_sheet_button_right.isEnabled = index + 1 < products.size

        // The arrow listeners re-enter this method with the neighbouring index, so the whole card
        // is rendered again. A disabled arrow keeps its old listener but does not receive clicks.
        if (telvetec_sheet_button_left.isEnabled) {
            telvetec_sheet_button_left.setOnClickListener {
                onProductsShown(index - 1, products)
            }
        }
        if (telvetec_sheet_button_right.isEnabled) {
            telvetec_sheet_button_right.setOnClickListener {
                onProductsShown(index + 1, products)
            }
        }

        // The app icon is shown until the product image has loaded.
        Glide.with(this)
            .load(product.imageUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.elbelia_tv_icon))
            .into(telvetec_sheet_image_big)
        // Slide the sheet in only when it is hidden or moved out of place
        if (sheet_telvetec.translationY != 0f || sheet_telvetec.visibility == View.GONE) {
            // Set visible first because a change of video sets the card to GONE. A translation of
            // 0 is its resting place; the close button leaves it shifted up by its height.
            sheet_telvetec.visibility = View.VISIBLE
            sheet_telvetec.animate()
                .setInterpolator(DecelerateInterpolator(1f))
                .setDuration(200)
                .translationY(0f)
        }
    }

    private fun setupVideoList() {
        videoDetailAdapter = VideoDetailAdapter(Glide.with(requireContext()), this)
        recycler_view.adapter = videoDetailAdapter
        recycler_view.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupReplySheet() {
        // Starts hidden with dragging off, so only the `sending` observer changes its state.
        sheetBehavior = BottomSheetBehavior.from(sheet_reply)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior.disableDrag()

        button_close.setOnClickListener {
            // Clearing `sending` makes the sending observer set the sheet to STATE_HIDDEN.
            videoDetailViewModel.hideSending()
        }

        reply_recycler_view.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Reply rows get a no-op handler in the second slot. Report and avatar clicks go to the
        // same methods the main list uses.
        replyAdapter = CommentAdapter(
            Glide.with(reply_recycler_view),
            NoOpCommentHandler,
            ::onReportCommentClicked,
            ::onCommentAvatarClicked
        )
        reply_recycler_view.adapter = replyAdapter
        reply_recycler_view.isNestedScrollingEnabled = false
        reply_recycler_view.overScrollMode = View.OVER_SCROLL_NEVER

        val currentCommentView = sheet_reply.findViewById<View>(R.id.current_comment)
        // Header holder for the selected comment; its two no-op callbacks ignore clicks, so only
        // avatar taps do anything.
        currentCommentViewHolder = CommentViewHolder(
            currentCommentView,
            Glide.with(this),
            NoOpCommentCallback,
            NoOpCommentListener,
            ::onCommentAvatarClicked
        )

        val commentDummyForm = sheet_reply.findViewById<TextView>(R.id.form_comment_dummy)
        // A plain TextView stands in for the input; tapping it hands off to the view model instead
        // of editing in place.
        commentDummyForm.setOnClickListener {
            videoDetailViewModel.onReplyClicked()
        }
    }

    private fun setupTelvetecSheet() {
        telvetec_sheet_close.setOnClickListener {
            // Slides the card up by its own height but leaves it VISIBLE, so the next
            // onProductsShown sees a non-zero translation and slides it back.
            sheet_telvetec.animate()
                .setInterpolator(DecelerateInterpolator(1f))
                .setDuration(200)
                .translationY(-sheet_telvetec.height.toFloat())
        }
    }

    private fun setupCommentSheet(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflated against the container for layout params but not attached (false), because it
        // becomes the dialog's content.
        val view = inflater.inflate(R.layout.sheet_comment, container, false)

        with(view) {
            val commentSendButton = findViewById<Button>(R.id.button_send)
            commentSendButton.setOnClickListener { sendComment() }

            commentForm = findViewById<EditText>(R.id.form_comment).apply {
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // The keyboard is toggled only when the field gains focus, not when it
                        // loses it.
                        toggleKeyboard(requireContext())
                    }
                }

                addAfterTextChangedListener {
                    // Whitespace-only text such as "  " keeps Send disabled.
                    commentSendButton.isEnabled = it.isNotBlank()
                }
            }
        }

        commentSheet = BottomSheetDialog(
            requireContext(),
            R.style.CommentBottomSheetStyle
        ).apply {
            setContentView(view)
            // Focusing the form on show triggers the focus listener above, which brings up the
            // keyboard.
            setOnShowListener {
                commentForm.requestFocus()
            }
        }
    }

    private fun observeViewModels() {
        videoDetailViewModel.run {
            appState.observe(
                viewLifecycleOwner,
                Observer {
                    handleState(it)
                    // The overlay shows only in LOADING, and the list jumps to the top so fresh
                    // content starts from position 0.
                    loading_overlay.setVisibleIf(it == LoadStatus.LOADING)

                    if (it == LoadStatus.LOADING) {
                        recycler_view.scrollToPosition(0)
                    }
                }
            )

            videoDetail.observe(
                viewLifecycleOwner,
                Observer {
                    videoDetailAdapter.setVideoDetail(it)
                }
            )

            comments.observe(
                viewLifecycleOwner,
                Observer {
                    videoDetailAdapter.setComments(it)
                }
            )

            profile.observe(viewLifecycleOwner, Observer {
                updateCurrentUser(it)
            })

            // Any emission opens the comment dialog; the emitted value is ignored.
            shareOptions.observe(viewLifecycleOwner, Observer {
                showCommentSheet()
            })
        }

        playerViewModel.run {
            getLiveChangeSignal().observe(
                viewLifecycleOwner,
                Observer {
                    // A live change from the player clears any unsent draft.
                    commentForm.setText("")
                }
            )
        }

        videoDetailViewModel.selectedComment.observe(
            viewLifecycleOwner,
            Observer {
                // Null replies leave the reply list as it was, while the header is still rebound.
                it.replies?.let {
                    replyAdapter.setComments(it.items)
                }
                currentCommentViewHolder.bind(it, true)
            }
        )

        videoDetailViewModel.sending.observe(viewLifecycleOwner, Observer {
            // One flag drives both the sheet and the back callback, so they stay in step.
            sheetBehavior.state = if (it) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_HIDDEN
            }

            backPressedCallback.isEnabled = it
        })

        videoDetailViewModel.replyLoading.observe(viewLifecycleOwner, Observer {
            // With 0 items it returns early, avoiding a scroll to -1; with 5 replies it scrolls to
            // position 4.
            val lastItem = replyAdapter.itemCount
            if (lastItem == 0) {
                return@Observer
            }

            reply_recycler_view.smoothScrollToPosition(lastItem - 1)
        })

        // Each emission scrolls so the item at position 1 sits at the top edge with no offset.
        videoDetailViewModel.commentsLoading.observe(viewLifecycleOwner, Observer {
            (recycler_view.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(1, 0)
        })

        // The player's current video is cast to LiveData<Video> and handed over for observation.
        videoDetailViewModel.observeVideo(viewLifecycleOwner, playerViewModel.getCurrentVideo() as LiveData<Video>)

        // A new video hides the product card outright; the next onProductsShown sees GONE and
        // slides it in.
        playerViewModel.getCurrentVideo().observe(viewLifecycleOwner, Observer {
            sheet_telvetec.visibility = View.GONE
        })

        playerViewModel.getRelatedVideos().observe(
            viewLifecycleOwner,
            Observer {
                videoDetailAdapter.setRelatedVideos(it)
            }
        )
    }

    private fun setupBackPressedCallback() {
        // Created enabled and then disabled at once; only the `sending` observer turns it on.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                videoDetailViewModel.hideSending()
            }
        }

        backPressedCallback.isEnabled = false
        // Bound to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun sendComment() {
        // The text is passed on before the field is cleared.
        videoDetailViewModel.onSendClicked(commentForm.text.toString())
        commentForm.setText("")
        commentSheet.hide()

        // Outside reply mode, focus moves to the main list; in reply mode it is left where it is.
        if (videoDetailViewModel.sending.value != true) {
            recycler_view.requestFocus()
        }
    }

    private fun updateCurrentUser(profile: Profile) {
        videoDetailAdapter.setProfile(profile)

        // commentSheet.findViewById can return null, which is why it is forced with !! below; the
        // reply avatar comes from the fragment's own sheet.
        val commentFormAvatar = commentSheet.findViewById<ImageView>(R.id.avatar_form_comment)
        val replyFormAvatar = sheet_reply.findViewById<ImageView>(R.id.avatar_user)
        val defaultAvatarDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_default_avatar, null)

        // One request builder loads into both avatars, with the default avatar as both placeholder
        // and error image.
        val requestBuilder = Glide.with(this)
            .load(profile.avatar)
            .placeholder(defaultAvatarDrawable)
            .apply(RequestOptions().placeholder(defaultAvatarDrawable).error(defaultAvatarDrawable))

        with(requestBuilder) {
            into(commentFormAvatar!!)
            into(replyFormAvatar)
        }
    }

    private fun showCommentSheet() {
        commentSheet.show()
        // Chosen after show from `sending`: the reply hint while true, the comment hint otherwise,
        // including null.
        commentForm.hint = getString(
            if (videoDetailViewModel.sending.value == true) {
                R.string.hint_reply
            } else {
                R.string.hint_comment
            }
        )
    }

    /**
     * Each of these three objects ignores the comment it receives, so they serve as callbacks that
     * do nothing.
     */
    private object NoOpCommentHandler : (Comment) -> Unit {
        override fun invoke(p1: Comment) = Unit
    }

    private object NoOpCommentCallback : (Comment) -> Unit {
        override fun invoke(p1: Comment) = Unit
    }

    private object NoOpCommentListener : (Comment) -> Unit {
        override fun invoke(p1: Comment) = Unit
    }
}
