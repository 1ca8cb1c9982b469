/*
 * A ConstraintLayout that inflates the video player layout and moves it between portrait,
 * landscape, mini and expanded arrangements. Each layout function clones the current constraints
 * of clContainer or clVideo into a reused ConstraintSet, edits them, and applies them back, with
 * TransitionManager animating the change. The host must assign activity, videoPlayerViewModel and
 * the view references (clContainer, vVideoPlayer, vVideoPlayerContent, the seek bars,
 * bottomContent) before any layout function runs. updateScreenState reads the display rotation and
 * the VideoPlayerViewState screen mode to choose a full-screen mode or leave one. hideSystemUi and
 * applyPortraitLayout set or reset system UI flags on the activity's lessonContentView.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation

import android.animation.AnimatorSet
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.Display
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.media3.ui.PlayerView
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import com.prinelix.android.screens.common.widjets.ShadowLayout
import com.prinelix.android.screens.common.widjets.UULABottomNavigationView
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.videoSeeker.VideoSeekerView
import base.BaseActivity
import app.ui.hide
import app.ui.setClickListener
import app.ui.setMargins
import app.ui.show
import app.lesson.LessonViewModel
import quiz2.PlayerLayout
import app.ui.events.HideControlsAction
import app.ui.events.MiniPlayerTransitionListener
import app.ui.events.PlayerTransitionListener
import app.ui.events.ShowPlayerAction
import app.ui.events.VideoPlayerPresenter
import app.ui.events.VideoSeekBarListener
import popupmenu.PopupMenu
import app.menu.exitFullScreen
import app.menu.setPlayerMode
import app.ui.events.CreateSpeedPopupAction
import app.ui.events.VideoPlayerViewState
import com.prinelix.android.arch.utils.ext.dpToPx

class VideoPlayerView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * hideSystemUi, applyPortraitLayout and applyLandscapeLayout cast this to MainActivity and
     * throw if it is null or another BaseActivity. The orientation helpers and isLandscape use it
     * null-safely and do nothing, or return false, when it is null.
     */
    var activity: BaseActivity<*>? = null
    /**
     * Must be assigned before showPlayerControls or updateScreenState runs, or the lateinit access
     * throws. Both functions also cast its state to VideoPlayerViewState, which throws for any
     * other state type.
     */
    lateinit var videoPlayerViewModel: VideoPlayerPresenter
    var exoPlayerHolder: LessonViewModel? = null
    /**
     * These view references are set from outside. In the layout functions a null clContainer or
     * vVideoPlayer skips the whole clContainer edit, and a null vVideoPlayerContent skips only its
     * part.
     */
    var videoProgressBar: ProgressBar? = null
    var videoProgressSeekBar: AppCompatSeekBar? = null
    var clContainer: ConstraintLayout? = null
    var videoPlayerShadowLayout: ShadowLayout? = null
    var bottomContent: View? = null
    var vVideoPlayerContent: View? = null
    var vVideoPlayer: View? = null

    /**
     * Despite its name, this one set is shared by all four clContainer layouts: portrait, mini,
     * expanded and landscape. Each of them clones it from the live layout first, so edits from the
     * previous mode are replaced rather than stacked.
     */
    private val miniConstraintSet = ConstraintSet()
    /**
     * Holds the inner clVideo constraints. Only applyMiniLayout and applyExpandedLayout use it,
     * and each clones it from clVideo before editing.
     */
    private val constraintSet = ConstraintSet()
    var animatorSet: AnimatorSet? = null
    /**
     * Built by CreateSpeedPopupAction(this) on the first getSpeedRatePopup call; every later call
     * returns that same PopupMenu instance.
     */
    private val videoSpeedRatePopup: PopupMenu by lazy(CreateSpeedPopupAction(this))
    val alphaAnimations: ArrayList<Pair<View?, Float>> = ArrayList()

    /**
     * Created once per view, holding a reference to this view.
     */
    val videoPlayerListener = VideoSeekBarListener(this)

    init {
        // Inflating with this as the root attaches the layout's children directly to this view.
        // That is why the findViewById calls right below, and throughout the companion, can find
        // them.
        LayoutInflater.from(context).inflate(R.layout.view_video_player, this)
        // Click listeners are attached once, at construction. Each action object holds a reference
        // to this view.
        findViewById<ImageView>(R.id.ivPlay).setClickListener(ShowPlayerAction(this))
        findViewById<ImageView>(R.id.ivSpeed)
            .setClickListener(HideControlsAction(this))
    }

    /**
     * LAYOUT_FULLSCREEN, LAYOUT_HIDE_NAVIGATION and LAYOUT_STABLE let content draw under the
     * system bars. FULLSCREEN and HIDE_NAVIGATION hide the bars, and IMMERSIVE_STICKY keeps them
     * hidden, with only a transient reveal on swipe. The flags go on lessonContentView, which must
     * exist in the activity or the property access throws.
     */
    fun hideSystemUi() {
        val mainActivity = activity as MainActivity
        mainActivity.findViewById<LessonContentView>(R.id.lessonContentView).systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // The safe call tolerates an activity layout without bottomNavigation. applyPortraitLayout
        // later hands its visibility back to MainActivity.updateBottomNavigation.
        mainActivity.findViewById<UULABottomNavigationView>(R.id.bottomNavigation)?.hide()
    }

    companion object {

        /**
         * Sets requestedOrientation unless UULAApp.isTablet() is true; forceChanges = true
         * overrides that check. For example, on a tablet with default arguments nothing changes,
         * while forceChanges = true locks it to SCREEN_ORIENTATION_SENSOR_PORTRAIT. A null
         * activity makes this a no-op.
         */
        fun lockOrientationOrDefault(
            videoPlayerView: VideoPlayerView,
            orientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            forceChanges: Boolean = false
        ) {
            if (!UULAApp.run { isTablet() } || forceChanges) {
                videoPlayerView.activity?.requestedOrientation = orientation
            }
        }

        const val ORIENTATION_DEFAULT = 0

        /**
         * Same tablet and forceChanges rule as lockOrientationOrDefault, but the caller must
         * always supply the orientation.
         */
        fun lockOrientation(videoPlayerView: VideoPlayerView, orientation: Int, forceChanges: Boolean = false) {
            if (!UULAApp.run { isTablet() } || forceChanges) {
                videoPlayerView.activity?.requestedOrientation = orientation
            }
        }

        @JvmStatic
        fun applyPortraitLayout(videoPlayerView: VideoPlayerView) {
            // Replacing the flags with LAYOUT_STABLE alone clears the immersive and fullscreen
            // flags set by hideSystemUi, so the system bars come back.
            val mainActivity = videoPlayerView.activity as MainActivity
            mainActivity.findViewById<LessonContentView>(R.id.lessonContentView).systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Bottom navigation visibility is recomputed from the current navigation destination
            // rather than simply shown, undoing the hide in hideSystemUi.
            mainActivity.updateBottomNavigation(mainActivity.getNavController().currentDestination)
            val constraintSet = videoPlayerView.miniConstraintSet
            constraintSet.clone(videoPlayerView.clContainer)
            videoPlayerView.clContainer?.let {
                // A null transition makes TransitionManager use its default transition.
                // beginDelayedTransition must run before applyTo so that the constraint change is
                // captured and animated.
                TransitionManager.beginDelayedTransition(it, null)
                videoPlayerView.videoProgressSeekBar?.setMargins()
                // Restores the 16:9 width-to-height ratio that applyLandscapeLayout removes. When
                // the width is the constrained side, a 1080 px wide content view gets a height of
                // about 608 px.
                constraintSet.getConstraint(videoPlayerView.vVideoPlayerContent?.id ?: 0).layout.dimensionRatio = "16:9"
                constraintSet.setMargin(
                    videoPlayerView.videoProgressSeekBar?.id ?: 0, ConstraintSet.BOTTOM,
                    videoPlayerView.resources.getDimensionPixelOffset(R.dimen.video_seekbar_portrait_margin)
                )
                // Clearing the bottom anchor undoes applyLandscapeLayout's connection to the
                // container bottom. The height then follows the ratio instead of stretching.
                videoPlayerView.vVideoPlayerContent?.let {
                    constraintSet.clear(it.id, ConstraintSet.BOTTOM)
                }
                constraintSet.applyTo(videoPlayerView.clContainer)
            }
        }

        @JvmStatic
        fun applyMiniLayout(videoPlayerView: VideoPlayerView) {
            val videoWidth = videoPlayerView.resources.getDimensionPixelSize(R.dimen.video_mini_width)
            val constraintSet = videoPlayerView.miniConstraintSet
            videoPlayerView.findViewById<ImageView>(R.id.ivPlay).hide()
            videoPlayerView.videoProgressBar?.hide()
            videoPlayerView.videoProgressSeekBar?.hide()
            videoPlayerView.findViewById<ProgressBar>(R.id.videoProgressBarMini).show()
            videoPlayerView.findViewById<UULATextView>(R.id.tvTimer).hide()
            videoPlayerView.findViewById<UULATextView>(R.id.tvLength).hide()
            videoPlayerView.findViewById<ImageView>(R.id.ivSpeed).hide()
            videoPlayerView.findViewById<ImageView>(R.id.ivFullScreen).hide()
            videoPlayerView.findViewById<VideoSeekerView>(R.id.videoSeeker).hide()
            val marginMini = videoPlayerView
                .resources.getDimensionPixelSize(R.dimen.video_mini_margin)
            val heightMini = videoPlayerView
                .resources.getDimensionPixelSize(R.dimen.video_mini_height)
            videoPlayerView.clContainer?.let { container ->
                videoPlayerView.vVideoPlayer?.let { videoPlayer ->
                    constraintSet.clone(videoPlayerView.clContainer)
                    // MiniPlayerTransitionListener is attached to this transition only, so it
                    // observes the animation to mini mode. applyExpandedLayout attaches a
                    // PlayerTransitionListener instead.
                    val transition = AutoTransition()
                    transition.addListener(MiniPlayerTransitionListener(videoPlayerView))
                    TransitionManager.beginDelayedTransition(container, transition
                    )
                    // Clearing TOP releases the player from the top so it can sit at the bottom.
                    // Clearing START matters for the tablet branch, which anchors only END and
                    // BOTTOM and so leaves the player at the bottom-right corner.
                    constraintSet.clear(videoPlayer.id, ConstraintSet.TOP)
                    constraintSet.clear(videoPlayer.id, ConstraintSet.BOTTOM)
                    constraintSet.clear(videoPlayer.id, ConstraintSet.START)
                    // On phones the mini player spans the container width between marginMini
                    // insets, with the fixed height heightMini. On tablets it is a fixed-size box
                    // of tablet_video_mini_width by tablet_video_mini_height.
                    if (!UULAApp.run { isTablet() }) {
                        constraintSet.connect(
                            videoPlayer.id,
                            ConstraintSet.BOTTOM,
                            videoPlayerView.clContainer?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            marginMini
                        )
                        constraintSet.connect(
                            videoPlayer.id,
                            ConstraintSet.START,
                            videoPlayerView.clContainer?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            marginMini
                        )
                        constraintSet.connect(
                            videoPlayer.id,
                            ConstraintSet.END,
                            videoPlayerView.clContainer?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            marginMini
                        )
                        constraintSet.constrainHeight(videoPlayer.id, heightMini)
                    } else {
                        constraintSet.connect(
                            videoPlayer.id,
                            ConstraintSet.BOTTOM,
                            videoPlayerView.clContainer
                                ?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            marginMini
                        )
                        constraintSet.connect(
                            videoPlayer.id,
                            ConstraintSet.END,
                            videoPlayerView.clContainer
                                ?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            marginMini
                        )
                        constraintSet.constrainHeight(
                            videoPlayer.id,
                            videoPlayerView.resources.getDimensionPixelSize(R.dimen.tablet_video_mini_height)
                        )
                        constraintSet.constrainWidth(
                            videoPlayer.id,
                            videoPlayerView.resources.getDimensionPixelSize(R.dimen.tablet_video_mini_width)
                        )
                        // On tablets the playerView keeps a bottom margin of heightMini inside the
                        // box. applyExpandedLayout resets this margin to 0.
                        videoPlayerView.findViewById<PlayerView>(R.id.playerView).setMargins(
                            bottom = heightMini
                        )
                    }
                    // Pins the content view to the container start and to the player's top and
                    // bottom, with the fixed width video_mini_width. It occupies the left part of
                    // the mini bar.
                    videoPlayerView.vVideoPlayerContent?.let { videoContent ->
                        constraintSet.clear(videoContent.id, ConstraintSet.TOP)
                        constraintSet.clear(videoContent.id, ConstraintSet.BOTTOM)
                        constraintSet.clear(videoContent.id, ConstraintSet.END)
                        constraintSet.clear(videoContent.id, ConstraintSet.START)
                        constraintSet.connect(
                            videoContent.id,
                            ConstraintSet.START,
                            videoPlayerView.clContainer?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            0
                        )
                        constraintSet.connect(
                            videoContent.id,
                            ConstraintSet.TOP,
                            videoPlayer.id,
                            ConstraintSet.TOP,
                            0
                        )
                        constraintSet.connect(
                            videoContent.id,
                            ConstraintSet.BOTTOM,
                            videoPlayer.id,
                            ConstraintSet.BOTTOM,
                            0
                        )
                        constraintSet.constrainWidth(videoContent.id, videoWidth)
                    }
                    constraintSet.applyTo(videoPlayerView.clContainer)
                }
            }
            val constraint = videoPlayerView.constraintSet
            // On phones, releasing playerView's END and fixing its width to video_mini_width
            // shrinks the video to a thumbnail at the start of clVideo. applyExpandedLayout
            // reverses both changes.
            if (!UULAApp.run { isTablet() }) {
                constraint.clone(videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo))
                constraint.clear(videoPlayerView.findViewById<PlayerView>(R.id.playerView).id, ConstraintSet.END)
                constraint.constrainWidth(videoPlayerView.findViewById<PlayerView>(R.id.playerView).id, videoWidth)
                constraint.applyTo(videoPlayerView.findViewById(R.id.clVideo))
            } else {
                // On tablets the video keeps its width. The mini title, lesson name, play and
                // close controls are re-anchored below playerView, 8 dp from the start of clVideo.
                // The mini progress bar stretches (MATCH_CONSTRAINT) to playerView's end.
                val miniMargin = 8.dpToPx(videoPlayerView.context)
                constraint.clone(videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo))
                constraint.constrainWidth(videoPlayerView.findViewById<ProgressBar>(R.id.videoProgressBarMini).id, ConstraintSet.MATCH_CONSTRAINT)
                constraint.clear(videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).id, ConstraintSet.START)
                constraint.clear(videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).id, ConstraintSet.TOP)
                constraint.clear(videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerLessonName).id, ConstraintSet.START)
                constraint.clear(videoPlayerView.findViewById<ImageView>(R.id.ivMiniPlayerPlay).id, ConstraintSet.TOP)
                constraint.clear(videoPlayerView.findViewById<ImageView>(R.id.ivMiniPlayerClose).id, ConstraintSet.TOP)
                constraint.connect(
                    videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).id,
                    ConstraintSet.TOP,
                    videoPlayerView.findViewById<PlayerView>(R.id.playerView).id,
                    ConstraintSet.BOTTOM,
                    miniMargin
                )
                constraint.connect(
                    videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).id,
                    ConstraintSet.START,
                    videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo).id,
                    ConstraintSet.START,
                    miniMargin
                )
                constraint.connect(
                    videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerLessonName).id,
                    ConstraintSet.START,
                    videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo).id,
                    ConstraintSet.START,
                    miniMargin
                )
                constraint.connect(
                    videoPlayerView.findViewById<ImageView>(R.id.ivMiniPlayerPlay).id,
                    ConstraintSet.TOP,
                    videoPlayerView.findViewById<PlayerView>(R.id.playerView).id,
                    ConstraintSet.BOTTOM,
                    0
                )
                constraint.connect(
                    videoPlayerView.findViewById<ImageView>(R.id.ivMiniPlayerClose).id,
                    ConstraintSet.TOP,
                    videoPlayerView.findViewById<PlayerView>(R.id.playerView).id,
                    ConstraintSet.BOTTOM,
                    0
                )
                constraint.connect(
                    videoPlayerView.findViewById<ProgressBar>(R.id.videoProgressBarMini).id,
                    ConstraintSet.END,
                    videoPlayerView.findViewById<PlayerView>(R.id.playerView).id,
                    ConstraintSet.END,
                    0
                )
                constraint.applyTo(videoPlayerView.findViewById(R.id.clVideo))
            }
        }

        @JvmStatic
        fun applyExpandedLayout(view: VideoPlayerView) {
            val constraintSet = view.miniConstraintSet
            view.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).hide()
            view.findViewById<UULATextView>(R.id.tvMiniPlayerLessonName).hide()
            view.findViewById<ImageView>(R.id.ivMiniPlayerPlay).hide()
            view.findViewById<ImageView>(R.id.ivMiniPlayerClose).hide()
            view.videoPlayerShadowLayout?.hide()
            view.findViewById<ProgressBar>(R.id.videoProgressBarMini).hide()
            view.clContainer?.let { container ->
                view.vVideoPlayer?.let { videoPlayer ->
                    constraintSet.clone(view.clContainer)
                    val transition = AutoTransition()
                    transition.addListener(PlayerTransitionListener(view))
                    TransitionManager.beginDelayedTransition(container, transition)
                    // vVideoPlayer is anchored to the container top, start and end and to the top
                    // of bottomContent. A width and height of 0 (MATCH_CONSTRAINT) make it fill
                    // exactly that region. If bottomContent is null, the bottom goes to the
                    // parent's top instead.
                    constraintSet.connect(
                        videoPlayer.id,
                        ConstraintSet.TOP,
                        container.id,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        videoPlayer.id,
                        ConstraintSet.BOTTOM,
                        view.bottomContent?.id ?: ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        videoPlayer.id,
                        ConstraintSet.START,
                        container.id,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        videoPlayer.id,
                        ConstraintSet.END,
                        container.id,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.constrainWidth(videoPlayer.id, 0)
                    constraintSet.constrainHeight(videoPlayer.id, 0)
                    // Undoes the heightMini bottom margin set by the tablet branch of
                    // applyMiniLayout.
                    view.findViewById<PlayerView>(R.id.playerView).setMargins(bottom = 0)
                    // The content view is pinned to the container top, start and end with width 0,
                    // so it spans the full width. Its bottom is left unanchored, and its height
                    // comes from its ratio or size.
                    view.vVideoPlayerContent?.let { videoContent ->
                        constraintSet.clear(videoContent.id, ConstraintSet.TOP)
                        constraintSet.clear(videoContent.id, ConstraintSet.BOTTOM)
                        constraintSet.clear(videoContent.id, ConstraintSet.END)
                        constraintSet.clear(videoContent.id, ConstraintSet.START)
                        constraintSet.connect(
                            videoContent.id,
                            ConstraintSet.START,
                            view.clContainer?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            0
                        )
                        constraintSet.connect(
                            videoContent.id,
                            ConstraintSet.TOP,
                            view.clContainer?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            0
                        )
                        constraintSet.connect(
                            videoContent.id,
                            ConstraintSet.END,
                            view.clContainer?.id ?: ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            0
                        )
                        constraintSet.constrainWidth(videoContent.id, 0)
                    }
                    constraintSet.applyTo(view.clContainer)
                }
            }
            val constraint = view.constraintSet
            constraint.clone(view.findViewById<ConstraintLayout>(R.id.clVideo))
            // Reconnecting END and setting width 0 undoes the phone mini thumbnail, so playerView
            // again fills clVideo horizontally.
            constraint.connect(
                view.findViewById<PlayerView>(R.id.playerView).id,
                ConstraintSet.END,
                view.findViewById<ConstraintLayout>(R.id.clVideo).id,
                ConstraintSet.END,
                0
            )
            constraint.constrainWidth(view.findViewById<PlayerView>(R.id.playerView).id, 0)
            constraint.applyTo(view.findViewById(R.id.clVideo))
        }

        @JvmStatic
        fun getSpeedRatePopup(view: VideoPlayerView): PopupMenu {
            return view.videoSpeedRatePopup
        }

        @JvmStatic
        fun applyLandscapeLayout(view: VideoPlayerView) {
            view.hideSystemUi()
            val constraintSet = view.miniConstraintSet
            view.clContainer?.let {
                constraintSet.clone(view.clContainer)
                TransitionManager.beginDelayedTransition(it, null)
                // Setting the ratio to null removes the aspect constraint, so the height comes
                // only from the top and bottom anchors set below.
                constraintSet.getConstraint(view.vVideoPlayerContent?.id ?: 0).layout.dimensionRatio =
                    null
                constraintSet.setMargin(
                    view.videoProgressSeekBar?.id ?: 0, ConstraintSet.BOTTOM,
                    view.resources.getDimensionPixelOffset(R.dimen.video_seekbar_landscape_margin)
                )
                view.vVideoPlayerContent?.let {
                    // The bottom is cleared before connecting so the new bottom-to-bottom link
                    // replaces whatever anchor was there before.
                    constraintSet.clear(it.id, ConstraintSet.BOTTOM)
                    constraintSet.connect(
                        it.id,
                        ConstraintSet.BOTTOM,
                        view.clContainer?.id ?: ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        0
                    )
                }
                constraintSet.applyTo(view.clContainer)
            }
        }

        @JvmStatic
        fun showPlayerControls(view: VideoPlayerView) {
            view.findViewById<ImageView>(R.id.ivPlay).show()
            if ((view.videoPlayerViewModel.state as VideoPlayerViewState).videoContent != null) {
                view.videoProgressBar?.show()
                view.videoProgressSeekBar?.show()
            }
            view.findViewById<UULATextView>(R.id.tvTimer).show()
            view.findViewById<UULATextView>(R.id.tvLength).show()
            view.findViewById<ImageView>(R.id.ivSpeed).show()
            view.findViewById<ImageView>(R.id.ivFullScreen).show()
            view.findViewById<VideoSeekerView>(R.id.videoSeeker).show()
            (view.videoPlayerViewModel.state as VideoPlayerViewState).isAutoHideEnabled.value = true
        }
    }

    /**
     * Uses the display rotation relative to the device's natural orientation, not the
     * configuration. ROTATION_90 and ROTATION_270 count as landscape, and ROTATION_0 and
     * ROTATION_180 do not. With no activity or no display the rotation is null and the result is
     * false.
     */
    fun isLandscape(): Boolean {
        val display: Display? =
            activity?.windowManager?.defaultDisplay
        val rotation = display?.rotation
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
    }

    // On phones, rotating to landscape enters the matching full-screen mode and
    // rotating back leaves it, unless the player is minimized.
    fun updateScreenState() {
        val isLandscape = isLandscape()
        // Throws if the presenter's state is not a VideoPlayerViewState. The whole rotation logic
        // depends on its screenMode, lastScreenMode and isSpeedMenuOpen values.
        val viewState = this@VideoPlayerView.videoPlayerViewModel.state as VideoPlayerViewState
        if (!UULAApp.run { isTablet() }) {
            if (isLandscape) {
                // The previous mode is recorded before switching, and this happens on every
                // landscape call, even when the mode is not one of the two that change.
                viewState.lastScreenMode = viewState.screenMode.value
                // EXPLANATION becomes EXPLANATION_FULL_SCREEN and COMMON becomes FULL_SCREEN.
                // Every other mode, including MINI and modes that are already full screen, is left
                // as it is.
                when (viewState.screenMode.value) {
                    PlayerLayout.EXPLANATION ->
                        setPlayerMode(viewState, PlayerLayout.EXPLANATION_FULL_SCREEN)
                    PlayerLayout.COMMON ->
                        setPlayerMode(viewState, PlayerLayout.FULL_SCREEN)
                    else -> {
                    }
                }
            } else if (viewState.screenMode.value != PlayerLayout.MINI) {
                if (UULAApp.run { isTablet() }) {
                    if (viewState.lastScreenMode?.isFullScreenState() != true) {
                        exitFullScreen(viewState)
                    }
                } else {
                    // On the phone path, rotating back to portrait calls exitFullScreen whenever
                    // the mode is anything other than MINI. A minimized player therefore stays
                    // minimized through rotation.
                    exitFullScreen(viewState)
                }
            }
        }
        // This check runs on tablets too, outside the phone-only branch. toggleSpeedMenu is called
        // only while isSpeedMenuOpen is true, so the toggle acts on an open menu during a screen
        // state change.
        if (viewState.isSpeedMenuOpen.value == true) {
            this@VideoPlayerView.videoPlayerViewModel.toggleSpeedMenu()
        }
    }
}
