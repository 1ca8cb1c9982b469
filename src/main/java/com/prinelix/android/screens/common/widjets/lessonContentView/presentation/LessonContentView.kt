/*
 * Shows a lesson step's video, quiz or DrabeRex content and wires its cancel, previous, next,
 * like, dislike and comment controls to LessonContentViewModel. Nothing works until
 * setup(activity) runs. setup fetches each ViewModel from the activity's ViewModelProvider, so
 * they are shared with other users of that activity. It then registers LiveData observers that
 * show, hide, animate and lay out each kind of content, and it configures the embedded video
 * player view with its observers and click actions. Playback events come back through
 * videoCallback, which turns watched time into storeWatchedSeconds values; the setup observer
 * sends these to the watched-seconds interactor.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation

import analytics.AnalyticsEvent
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.graphql.Lesson
import app.graphql.DrabeRex
import app.graphql.ShortQuiz
import apitype.QuizStatusState
import app.graphql.input.ReactionType
import base.BaseActivity
import app.ui.dialog.BaseViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.videoSeeker.VideoSeekerView
import app.comments2.CommentsViewModel
import common.ContentSizes
import api.DateParser
import common.Destination
import common.observe
import app.tokenrefresh.TokenRefreshViewModel
import contentlayout.LessonContentLayoutHelper
import app.graphql.Video
import errors.NotInitializedException
import extensions.gone
import app.ui.loadImage
import extensions.setEnabledState
import extensions.setMargins
import extensions.setPaddings
import extensions.setSafeOnClickListener
import extensions.setTint
import extensions.setVisible
import extensions.visible
import app.flags.FeatureFlags
import features.FeatureState
import interactors.StartVideoRequest
import interactors.StoreWatchedSecondsRequest
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import learning.StartLearningCallback
import learning.StartVideoCallback
import app.lesson.actions.ContentSlideRunnable
import app.lesson.actions.InvokeCallbackAction
import app.lesson.actions.LessonContentViewModel
import app.lesson.actions.NonEmptyStringPredicate
import app.lesson.actions.ShowDrabeRexAction
import app.lesson.actions.ShowQuizAction
import app.lesson.actions.ShowVideoPlayerAction
import app.lesson.LessonViewModel
import models.ContentMode
import models.QuizProgressState
import models.QuizResult
import models.ViewingMode
import learningstatus.ConnectionState
import draberex.DrabeRexViewModel
import playback.StartVideoErrorCallback
import progress.StopLearningCallback
import progress.WatchedSecondsErrorCallback
import app.quiz.QuizViewModel
import screen.isLandscapeScreen
import screen.screenSize
import screen.screenWidth
import scrolling.ScrollToViewRunnable
import settings.SettingsStoreHolder
import app.courseterm.TermViewModel
import tracking.AnalyticsManager
import app.ui.events.CloseMainActivityAction
import app.ui.events.ControlsFadeAnimator
import app.ui.events.ControlsVisibilityAnimator
import videoplayer.FullScreenClickAction
import app.ui.events.FullScreenIconUpdater
import app.ui.events.KeepScreenOnUpdater
import videoplayer.MediaSourceObserver
import videoplayer.MiniPlayerCloseClickAction
import videoplayer.MiniPlayerPlayClickAction
import videoplayer.OverlayBackClickAction
import app.ui.events.PlayIconUpdater
import app.ui.events.PlaybackProgressUpdater
import videoplayer.PlaybackSpeedObserver
import app.ui.events.PlaybackStateListener
import app.ui.events.PlayerSurfaceBinder
import app.ui.events.PopupMenuPresenter
import videoplayer.PrepareMediaSourceAction
import app.ui.events.ScreenModeChangeHandler
import app.ui.events.SeekListener
import videoplayer.SettingsObserver
import videoplayer.SurfaceClickListener
import videoplayer.VideoClickAction
import app.ui.events.VideoPlayerCallbacks
import app.ui.events.VideoPlayerPresenter
import app.ui.events.WindowFocusHandler
import videostate.PlayerStateListener
import videostate.VideoPlayerStateHelper
import watching.WatchedSecondsCallback
import android.widget.LinearLayout

/**
 * Call setup before any click or callback fires. The init click handlers and videoCallback read
 * lessonContentViewModel, which is lateinit and throws UninitializedPropertyAccessException if
 * read before it is assigned.
 */
class LessonContentView(
	context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
	
	/**
	 * Assigned by setup. While it is null, observeContent returns without observing, isLandscape
	 * reports false and the tablet margin math uses zero.
	 */
	var activity: AppCompatActivity? = null
	
	//ViewModels
	var flowsViewModel: LessonViewModel? = null
	lateinit var lessonContentViewModel: LessonContentViewModel
	var commentsViewModel: CommentsViewModel? = null
	var termViewModel: TermViewModel? = null
	var videoViewModel: VideoPlayerPresenter? = null
	var quizViewModel: QuizViewModel? = null
	var drabeRexViewModel: DrabeRexViewModel? = null
	var tokenRefreshViewModel: TokenRefreshViewModel? = null
	
	var motionAnimator: AnimatorSet? = null
	
	/**
	 * Inflating into this makes the layout's views children of this ConstraintLayout, so the
	 * findViewById calls here and in setup resolve against them.
	 */
	init {
		inflate(context, R.layout.view_lesson_content, this)
		
		findViewById<AppCompatImageView>(R.id.ivCancel).setSafeOnClickListener {
			lessonContentViewModel.closeLesson()
		}
		findViewById<AppCompatImageView>(R.id.ivPrev).setSafeOnClickListener {
			lessonContentViewModel.openPreviousLesson()
		}
		findViewById<AppCompatImageView>(R.id.ivNext).setSafeOnClickListener {
			lessonContentViewModel.openNextLesson()
		}
		findViewById<AppCompatImageView>(R.id.ivLike).setSafeOnClickListener {
			lessonContentViewModel.likeClicked()
		}
		findViewById<AppCompatImageView>(R.id.ivDislike).setSafeOnClickListener {
			lessonContentViewModel.dislikeClicked()
		}
		findViewById<ConstraintLayout>(R.id.clComment).setSafeOnClickListener {
			lessonContentViewModel.openLessonComments()
		}
	}
	
	fun setup(activity: AppCompatActivity) {
		this.activity = activity
		// ViewModelProvider(activity) returns one instance per class for that activity. So
		// videoViewModel here and the player view's videoPlayerViewModel assigned further down are
		// the same object.
		flowsViewModel = ViewModelProvider(activity).get(LessonViewModel::class.java)
		lessonContentViewModel = ViewModelProvider(activity)[LessonContentViewModel::class.java]
		commentsViewModel = ViewModelProvider(activity)[CommentsViewModel::class.java]
		termViewModel = ViewModelProvider(activity)[TermViewModel::class.java]
		videoViewModel = ViewModelProvider(activity)[VideoPlayerPresenter::class.java]
		quizViewModel = ViewModelProvider(activity)[QuizViewModel::class.java]
		drabeRexViewModel =
			ViewModelProvider(activity)[DrabeRexViewModel::class.java]
		tokenRefreshViewModel = ViewModelProvider(activity)[TokenRefreshViewModel::class.java]
		
		// Each call attaches loader, toast and finish observers. activity is assigned above, and
		// observeContent needs it or it returns early.
		observeContent(lessonContentViewModel)
		observeContent(videoViewModel)
		observeContent(quizViewModel)
		observeContent(drabeRexViewModel)
		
		val vs = lessonContentViewModel.vs
		// The finish observer added by observeContent acts only on true, so writing false here
		// leaves it idle until a later true arrives.
		vs.finishAction.value = false
		
		// Any flowUpdate emission, whatever its value, asks LessonViewModel to refresh its flow
		// content.
		observe(activity, vs.flowUpdate) {
			flowsViewModel?.updateFlowContent()
		}
		// One value drives both visibility and enabled state, so the next arrow is either shown
		// and enabled or hidden and disabled.
		observe(activity, vs.nextLesson) { enable: Boolean? ->
			findViewById<AppCompatImageView>(R.id.ivNext).setVisible(enable)
			findViewById<AppCompatImageView>(R.id.ivNext).setEnabledState(enable)
		}
		observe(activity, vs.previousLesson) { enable: Boolean? ->
			findViewById<AppCompatImageView>(R.id.ivPrev).setVisible(enable)
			findViewById<AppCompatImageView>(R.id.ivPrev).setEnabledState(enable)
		}
		observe(activity, vs.isRateVisible) { enable: Boolean? ->
			findViewById<LinearLayout>(R.id.llActionsContainer).setVisible(enable)
		}
		// Runs each time the step's video changes, including to null. It updates the mini-player
		// labels, picks the viewing mode, resets player state when the video id differs, and then
		// shows or hides the player.
		observe(activity, vs.video) { video: Video? ->
			val videoPlayerView = findViewById<View>(R.id.vVideoPlayer)
			val lessonName = vs.xlesson?.name ?: ""
			val contentMode = vs.contentMode
			// The mini-player labels are rewritten only when the player holds a different video. A
			// missing lesson name becomes empty text, and a null video leaves the video name as it
			// was.
			if (videoPlayerView.videoPlayerViewModel.vs.video != video) {
				videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerLessonName).text = lessonName
				if (video != null) {
					videoPlayerView.findViewById<UULATextView>(R.id.tvMiniPlayerVideoName).text = video.name
				}
			}
			val videoPlayerViewModel = videoPlayerView.videoPlayerViewModel
			val playerState = videoPlayerViewModel.vs
			// Read before isSourceSet is set below, so it is true only in COMMON mode when a
			// source was already set by an earlier non-null video. For example, if isSourceSet
			// starts false, the first COMMON video gets false and the next one gets true.
			val playWhenReady = contentMode == ContentMode.COMMON && playerState.isSourceSet
			// Viewing mode follows content mode only for a non-null video or on tablets, and other
			// content modes leave it untouched. A null video is then forced to COMMON anyway, so
			// on a tablet an EXPLANATION step without a video ends up COMMON.
			if (video != null || UULAApp.isTablet()) {
				when (contentMode) {
					ContentMode.EXPLANATION -> VideoPlayerStateHelper.setViewingMode(playerState, ViewingMode.EXPLANATION)
					ContentMode.COMMON -> VideoPlayerStateHelper.setViewingMode(playerState, ViewingMode.COMMON)
					else -> {
					}
				}
			}
			if (video == null) {
				VideoPlayerStateHelper.setViewingMode(playerState, ViewingMode.COMMON)
			} else {
				// Logs the source change with a formatted date, the video id and the course id
				// (empty when null). Nothing is logged when AnalyticsManager or its Firebase
				// instance is null.
				val event = AnalyticsEvent.VIDEO_PLAYER_SET_VIDEO_SOURCE
				val params = listOf(
					Pair("videoId", video.id),
					Pair("courseId", video.courseId ?: "")
				)
				val bundle = Bundle()
				bundle.putString("date", DateParser.dateFormat.format(Date()))
				for (param in params) {
					bundle.putString(param.first, param.second)
				}
				AnalyticsManager.instance?.firebaseAnalytics?.logEvent(event.value, bundle)
				playerState.isSourceSet = true
			}
			val currentVideo = playerState.video
			// Ids are compared instead of objects, so playback continues when the same video is
			// re-emitted. A change to or from null also counts as different.
			if (currentVideo?.id != video?.id) {
				playerState.hasVideo = video != null
				playerState.progressDisposable?.dispose()
				// Current playback is saved only when the player is ready and in one of these five
				// modes; any other mode, or null, skips saving.
				if (playerState.isPlayerReady.value == true) {
					val savedState = videoPlayerViewModel.savedState
					when (playerState.viewingMode.value) {
						ViewingMode.COMMON,
						ViewingMode.EXPLANATION,
						ViewingMode.FULL_SCREEN,
						ViewingMode.EXPLANATION_FULL_SCREEN,
						ViewingMode.MINI -> VideoPlayerStateHelper.saveState(playerState, savedState)
						else -> {
						}
					}
				}
				playerState.isControllerVisible.value = false
				playerState.contentMode = contentMode
				// Clip bounds are in seconds. With startTime 30 and endTime 90, duration is 60.
				// With no endTime and duration 120, it is 90. With no video, both are 0.
				playerState.startSecond = video?.startTime ?: 0
				val endTime = video?.endTime
				val length: Int? = if (endTime != null) endTime - playerState.startSecond else null
				playerState.duration = length ?: if (video == null) 0 else video.duration - playerState.startSecond
				// LIGHT mode always starts at the clip start, and other modes resume at
				// watchedSeconds when it is known. The position is stored in milliseconds, so 45
				// watched seconds becomes 45000.
				val position = if (contentMode == ContentMode.LIGHT) {
					playerState.startSecond
				} else {
					video?.progress?.watchedSeconds ?: playerState.startSecond
				}
				playerState.currentPosition.value = position * 1000
				playerState.video = video
				VideoPlayerStateHelper.errorCount = 0
				playerState.playWhenReady = playWhenReady
				// Stopping and then removing items from 0 to Int.MAX_VALUE clears the whole
				// playlist, because Media3 treats an end index past the playlist size as the end.
				playerState.player.value?.stop()
				playerState.player.value?.removeMediaItems(0, Int.MAX_VALUE)
				if (video != null) {
					videoPlayerViewModel.prepareVideo(videoPlayerViewModel.vs, video, videoPlayerViewModel)
					// postValue hands the flag to the main thread asynchronously, so its observers
					// see it only after this observer returns.
					playerState.isVideoLoaded.postValue(true)
				}
				// The autoplay decision reaches the player only after the old items are removed
				// and the new video is prepared.
				playerState.player.value?.playWhenReady = playerState.playWhenReady
			} else {
				val shownVideo = playerState.video
				if (shownVideo != null && shownVideo.id == video?.id && contentMode == ContentMode.LIGHT) {
					val player = playerState.player.value
					if (player != null) {
						playerState.currentPosition.value = playerState.startSecond * 1000
						player.seekTo(playerState.startSecond * 1000L)
						player.playWhenReady = false
					}
				}
			}
			
			// In each of the three content observers, a non-null item outside LIGHT mode requests
			// explanations.
			if (video != null) {
				if (vs.contentMode != ContentMode.LIGHT) {
					lessonContentViewModel.getExplanationsInteractor()
				}
				val animate = vs.animate
				// A null viewingMode falls back to COMMON before it is pushed to the shared player
				// ViewModel.
				val viewingMode = vs.viewingMode ?: ViewingMode.COMMON
				videoViewModel?.let {
					VideoPlayerStateHelper.changeViewingMode(it.vs, viewingMode)
				}
				val showAction = ShowVideoPlayerAction(this)
				// With animate set, ShowVideoPlayerAction runs as the callback of the slide
				// transition; otherwise it runs at once.
				if (animate) {
					makeTransitionWithAnimation(findViewById<ViewGroup>(R.id.vVideoPlayer), InvokeCallbackAction(showAction))
				} else {
					showAction.invoke()
				}
			} else {
				// With no video, this hides the player and its shadow, logs the hide with the
				// current player mode, pauses, saves state when the player is ready, hides both
				// progress bars and stops the player.
				val hiddenPlayerView = findViewById<View>(R.id.vVideoPlayer)
				hiddenPlayerView.videoPlayerShadowLayout?.gone()
				hiddenPlayerView.findViewById<ConstraintLayout>(R.id.clVideo).gone()
				val event = AnalyticsEvent.VIDEO_PLAYER_HIDE
				val params = listOf(
					Pair(
						"player mode",
						hiddenPlayerView.videoPlayerViewModel.vs.viewingMode.value?.toString() ?: ""
					)
				)
				val bundle = Bundle()
				bundle.putString("date", DateParser.dateFormat.format(Date()))
				for (param in params) {
					bundle.putString(param.first, param.second)
				}
				AnalyticsManager.instance?.firebaseAnalytics?.logEvent(event.value, bundle)
				hiddenPlayerView.videoPlayerViewModel.pausePlayer()
				if (!UULAApp.isTablet()) {
					hiddenPlayerView.changeOrientation(7)
				}
				val hiddenPlayerViewModel = hiddenPlayerView.videoPlayerViewModel
				val hiddenPlayerState = hiddenPlayerViewModel.vs
				hiddenPlayerState.hasVideo = false
				// State is saved only from a ready player, matching the check made when the video
				// changes.
				if (hiddenPlayerState.isPlayerReady.value == true) {
					hiddenPlayerViewModel.savePlayerState()
				}
				hiddenPlayerView.videoProgressBar?.gone()
				hiddenPlayerView.videoProgressSeekBar?.gone()
				hiddenPlayerView.videoPlayerViewModel.vs.player.value?.stop()
				hiddenPlayerView.activity?.window?.statusBarColor = 0
			}
		}
		// Quiz state becomes FINISHED only for a result in PASSED, FAILED or COMPLETED. A null
		// quiz, or any other state, resets it to NEW.
		observe(activity, vs.quiz) { quiz: ShortQuiz? ->
			val quizView = findViewById<View>(R.id.vQuiz)
			val isGuestMode = vs.contentMode == ContentMode.LIGHT
			val quizState = quizView.quizViewModel?.vs
			if (quizState != null) {
				quizState.quiz = quiz
				val result = quiz?.status?.fragments?.quizResult
				val state = result?.state
				if (result != null && (state == QuizStatusState.PASSED ||
						state == QuizStatusState.FAILED ||
						state == QuizStatusState.COMPLETED)
				) {
					quizState.result = QuizResult.fromModel(result)
					quizState.progressState.value = QuizProgressState.FINISHED
				} else {
					quizState.progressState.value = QuizProgressState.NEW
				}
				// LIGHT mode leaves the question count, duration and thumbnail unfilled. Duration
				// is shown in minutes with an m suffix, so 15 gives 15m and null gives 0m.
				if (quiz != null && !isGuestMode) {
					quizView.findViewById<UULATextView>(R.id.tvQuestionsNumValue).text =
						quizState.quiz?.questionsNum?.toString() ?: "0"
					quizView.findViewById<UULATextView>(R.id.tvDurationValue).text =
						"${quizState.quiz?.duration ?: 0}m"
					quizView.findViewById<AppCompatImageView>(R.id.ivQuizThumbnail)
						.loadImage(quizState.quiz?.thumbnail?.fragments?.image?.path ?: "")
				}
			}
			if (quiz != null) {
				if (vs.contentMode != ContentMode.LIGHT) {
					lessonContentViewModel.getExplanationsInteractor()
				}
				if (vs.animate) {
					makeTransitionWithAnimation(findViewById<ViewGroup>(R.id.vQuiz), ShowQuizAction(this))
				} else {
					findViewById<View>(R.id.vQuiz).visible()
				}
			} else {
				findViewById<View>(R.id.vQuiz).gone()
			}
		}
		
		// Material labels are refilled only when the material differs from the one already held.
		// Page count falls back to 0 and file size to empty text.
		observe(activity, vs.drabeRex) { material: DrabeRex? ->
			val materialView = findViewById<View>(R.id.vDrabeRex)
			val materialState = materialView.drabeRexViewModel?.vs
			if (materialState != null && materialState.material != material) {
				materialView.drabeRexViewModel?.vs?.material = material
				if (material != null) {
					materialView.findViewById<UULATextView>(R.id.tvDrabeRexPagesNumValue).text =
						materialState.material?.pages?.toString() ?: "0"
					materialView.findViewById<UULATextView>(R.id.tvDrabeRexSizeValue).text =
						materialState.material?.fileSize ?: ""
					materialView.findViewById<UULATextView>(R.id.tvDrabeRexTitle).text =
						material.title
					materialView.findViewById<AppCompatImageView>(R.id.ivDrabeRexThumbnail)
						.loadImage(materialState.material?.thumbnail?.fragments?.image?.path ?: "")
				}
			}
			if (material != null) {
				if (vs.contentMode != ContentMode.LIGHT) {
					lessonContentViewModel.getExplanationsInteractor()
				}
				if (vs.animate) {
					makeTransitionWithAnimation(findViewById<ViewGroup>(R.id.vDrabeRex), ShowDrabeRexAction(this))
				} else {
					findViewById<View>(R.id.vDrabeRex).visible()
				}
			} else {
				findViewById<View>(R.id.vDrabeRex).gone()
			}
		}
		// A true value recomputes the container margins first. Every emission, true or not, then
		// scrolls to the current content.
		observe(activity, vs.shouldShowAnimation) { animate: Boolean? ->
			if (animate == true) {
				defineQuizExplanationMode()
			}
			setCommentVisible()
		}
		observe(activity, vs.isContentVisible) { visible: Boolean? ->
			setVisible(visible)
		}
		observe(activity, vs.isCommentEnabled) { enable: Boolean? ->
			findViewById<ConstraintLayout>(R.id.clComment).setVisible(enable)
		}
		observe(activity, vs.commentsNum) { comments: String? ->
			findViewById<UULATextView>(R.id.tvCommentCount).text = comments ?: ""
		}
		observe(activity, vs.commentsNum.map(NonEmptyStringPredicate<String?, Boolean>()::apply)) { enable: Boolean? ->
			findViewById<UULATextView>(R.id.tvCommentCount).setVisible(enable)
		}
		observe(activity, vs.isCancelVisible) { enable: Boolean? ->
			findViewById<AppCompatImageView>(R.id.ivCancel).setVisible(enable)
		}
		// The value is a color resource id used as the tint, set by the reactionChanged observer
		// further down. Null leaves the tint as it was.
		observe(activity, vs.isLikeSelected) { res: Int? ->
			res?.also {
				findViewById<AppCompatImageView>(R.id.ivLike).setTint(it)
			}
		}
		observe(activity, vs.isDislikeSelected) { res: Int? ->
			res?.also {
				findViewById<AppCompatImageView>(R.id.ivDislike).setTint(it)
			}
		}
		// Each value clears openStepAction and then stores the seconds (null counts as 0) for the
		// current video. Nothing is stored in EXPLANATION mode or when there is no video, but term
		// marks are refreshed in every case. Values come from watchedTimeChanged in videoCallback.
		observe(activity, vs.storeWatchedSeconds) { seconds: Int? ->
			flowsViewModel?.vs?.openStepAction?.value = null
			
			val viewModel = lessonContentViewModel
			val watchedSeconds = seconds ?: 0
			val contentState = viewModel.vs
			if (contentState.contentMode != ContentMode.EXPLANATION) {
				val video = contentState.video.value
				if (video != null) {
					val interactor = viewModel.storeWatchedSecondsOnVideoInteractor
					val lessonId = contentState.xlesson?.id ?: ""
					val videoId = video.id
					interactor.execute(
						StoreWatchedSecondsRequest(interactor, lessonId, videoId, watchedSeconds),
						WatchedSecondsCallback(viewModel, video),
						WatchedSecondsErrorCallback(viewModel)
					)
				}
			}
			
			termViewModel?.setupMarks(
				flowsViewModel?.vs?.step?.value, flowsViewModel?.vs?.lesson?.value
			)
		}
		// Writing the lesson LiveData's own value back makes it notify its observers again without
		// changing the lesson. openStepAction is then cleared.
		observe(activity, vs.updateLesson) {
			val flowState = flowsViewModel?.vs
			val lesson = flowState?.lesson
			if (lesson != null) {
				lesson.value = flowState?.lesson?.value
			}
			flowsViewModel?.vs?.openStepAction?.value = null
		}
		// Any emission, even null, closes the content through MainActivityCallback.
		observe(activity, vs.closeAction, MainActivityCallback(activity))
		observe(activity, vs.moveToBigPlayer) {
			VideoPlayerStateHelper.changeViewingMode(findViewById<View>(R.id.vVideoPlayer).videoPlayerViewModel.vs, ViewingMode.MINI)
		}
		observe(activity, vs.showVideoPlayerController) {
			videoViewModel?.makeControllerAnimation()
		}
		
		// Each new step becomes a Video built from the step's video fragment, or null if there is
		// none. It is passed to setContent with the term, flow, lesson, step index and
		// orientation; isLightMode selects LIGHT, otherwise COMMON.
		flowsViewModel?.vs?.let { flowState ->
			observe(activity, flowState.step) { step: Lesson.Content.Step? ->
				val videoFragment = step?.video
				val video = if (videoFragment != null) {
					Video(
						videoFragment.id,
						videoFragment.name,
						videoFragment.duration,
						videoFragment.position,
						videoFragment.access.isFree,
						videoFragment.reaction,
						videoFragment.course.fragments.id,
						videoFragment.progress?.fragments?.videoProgress,
						videoFragment.thumbnail.fragments.image,
						videoFragment.source.url,
						null,
						null,
						videoFragment
					)
				} else {
					null
				}
				val term = termViewModel?.vs?.term?.value
				lessonContentViewModel.setContent(
					term,
					flowState.flow.value,
					flowState.lesson.value,
					null,
					step,
					video,
					flowState.stepIndex,
					isLandscape(),
					if (flowState.isLightMode) ContentMode.LIGHT else ContentMode.COMMON
				)
			}
			// The reaction comes from the first item present, in the order DrabeRex, quiz, video,
			// so a step with both a quiz and a video uses the quiz reaction. The chosen button is
			// tinted neptune and the other carbon_1; with no reaction, both are carbon_1.
			observe(activity, flowState.reactionChanged) {
				val contentState = lessonContentViewModel.vs
				val step = flowState.step.value
				var reaction: ReactionType? = null
				if (step != null) {
					val material = step.drabeRex
					if (material != null) {
						reaction = material.reaction
					} else {
						val quiz = step.quiz
						if (quiz != null) {
							reaction = quiz.reaction
						} else {
							val video = step.video
							if (video != null) {
								reaction = video.reaction
							}
						}
					}
				}
				when (reaction) {
					ReactionType.LIKE -> {
						contentState.isLikeSelected.value = R.color.neptune
						contentState.isDislikeSelected.value = R.color.carbon_1
					}
					ReactionType.DISLIKE -> {
						contentState.isLikeSelected.value = R.color.carbon_1
						contentState.isDislikeSelected.value = R.color.neptune
					}
					else -> {
						contentState.isLikeSelected.value = R.color.carbon_1
						contentState.isDislikeSelected.value = R.color.carbon_1
					}
				}
			}
		}
		
		// When the player marks a video watched, the term is reloaded only if the lesson and its
		// id are non-null. The callback receives the lesson id and the current video id, which may
		// be null.
		videoViewModel?.vs?.let { playerState ->
			observe(activity, playerState.markVideoWatched) {
				val lesson = lessonContentViewModel.vs.xlesson
				if (lesson != null) {
					val lessonId = lesson.id
					if (lessonId != null) {
						val videoId = videoViewModel?.vs?.video?.id
						termViewModel?.loadTerm(
							lessonContentViewModel.vs.termData,
							TermUpdateCallback(this, lessonId, videoId)
						)
					}
				}
			}
			// Every viewing-mode change scrolls again to the content being shown.
			observe(activity, playerState.viewingMode) { _: ViewingMode? ->
				setCommentVisible()
			}
		}
		
		// Each infoToastAction emission asks the player ViewModel to create the player if it is
		// missing.
		tokenRefreshViewModel?.vs?.let { tokenState ->
			observe(activity, tokenState.infoToastAction) {
				videoViewModel?.initPlayerIfNeeded()
			}
		}
		
		// The embedded player view receives references to views and ViewModels owned by this
		// layout, all assigned before any of its observers are attached below.
		val videoPlayerView = findViewById<View>(R.id.vVideoPlayer)
		val progressBar = videoProgressBar
		val seekBar = videoProgressSeekBar
		val container = findViewById<ConstraintLayout>(R.id.clContainer)
		val shadowLayout = videoPlayerShadowLayout
		val bottom = bottomContent
		val playerContent = findViewById<View>(R.id.vVideoPlayerContent)
		val player = findViewById<View>(R.id.vVideoPlayer)
		
		videoPlayerView.activity = activity
		videoPlayerView.videoProgressBar = progressBar
		videoPlayerView.videoProgressSeekBar = seekBar
		videoPlayerView.clContainer = container
		videoPlayerView.videoPlayerShadowLayout = shadowLayout
		videoPlayerView.bottomContent = bottom
		videoPlayerView.vVideoPlayerContent = playerContent
		videoPlayerView.vVideoPlayer = player
		// Uses the same activity scope as videoViewModel, so both names refer to one
		// VideoPlayerPresenter instance.
		videoPlayerView.videoPlayerViewModel = ViewModelProvider(activity)[VideoPlayerPresenter::class.java]
		videoPlayerView.lessonViewModel = ViewModelProvider(activity)[LessonViewModel::class.java]
		val playerState = videoPlayerView.videoPlayerViewModel.vs
		// The player's finishAction starts at false, as the content finishAction does above.
		playerState.finishAction.value = false
		// Each player LiveData drives one handler object. Several of them share videoCallback,
		// which is how playback reports back to this view.
		videoPlayerView.observe(activity, playerState.player, PlayerSurfaceBinder(videoPlayerView))
		videoPlayerView.observe(
			activity, playerState.mediaSource,
			MediaSourceObserver(playerState, videoPlayerView, videoCallback, seekBar, progressBar)
		)
		videoPlayerView.observe(
			activity, playerState.currentPosition,
			PlaybackProgressUpdater(videoPlayerView, seekBar, progressBar, videoCallback)
		)
		videoPlayerView.observe(activity, playerState.controlsVisibility, ControlsVisibilityAnimator(videoPlayerView))
		videoPlayerView.observe(
			activity, playerState.isPlayerReady,
			PlaybackStateListener(videoPlayerView, playerState, activity, videoCallback)
		)
		videoPlayerView.observe(activity, playerState.keepScreenOn, KeepScreenOnUpdater(videoPlayerView))
		videoPlayerView.observe(
			activity, playerState.viewingMode,
			ScreenModeChangeHandler(playerState, videoCallback, videoPlayerView)
		)
		videoPlayerView.observe(activity, playerState.isControllerVisible, ControlsFadeAnimator(videoPlayerView, playerState))
		videoPlayerView.observe(activity, playerState.playbackParameters, PlaybackSpeedObserver(playerState))
		videoPlayerView.observe(activity, playerState.isFullScreen, FullScreenIconUpdater(videoPlayerView))
		videoPlayerView.observe(activity, playerState.isVideoLoaded, PlayIconUpdater(videoPlayerView))
		videoPlayerView.observe(activity, playerState.closeAction, CloseMainActivityAction(activity))
		videoPlayerView.observe(activity, playerState.windowFocus, WindowFocusHandler(videoPlayerView))
		// Settings must already be initialized. A null SettingsStoreHolder.instance throws
		// NotInitializedException and aborts the rest of setup.
		val settingsStore = SettingsStoreHolder.instance ?: throw NotInitializedException()
		videoPlayerView.observe(activity, settingsStore.settings(), SettingsObserver(videoPlayerView))
		videoPlayerView.observe(activity, playerState.showPopupMenu, PopupMenuPresenter(videoPlayerView))
		videoPlayerView.findViewById<ImageView>(R.id.ivFullScreen)
			.setSafeOnClickListener(FullScreenClickAction(videoPlayerView))
		videoPlayerView.findViewById<ImageView>(R.id.ivMiniPlayerPlay)
			.setSafeOnClickListener(MiniPlayerPlayClickAction(videoPlayerView))
		videoPlayerView.findViewById<ImageView>(R.id.ivMiniPlayerClose)
			.setSafeOnClickListener(MiniPlayerCloseClickAction(videoPlayerView))
		videoPlayerView.findViewById<PlayerView>(R.id.playerView).videoSurfaceView
			?.setOnClickListener(SurfaceClickListener(videoPlayerView))
		videoPlayerView.findViewById<View>(R.id.vOverlayBack)
			?.setSafeOnClickListener(OverlayBackClickAction(videoPlayerView))
		videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo)
			.setSafeOnClickListener(VideoClickAction(videoPlayerView))
		seekBar?.setOnSeekBarChangeListener(videoPlayerView.seekBarChangeListener)
		videoPlayerView.findViewById<VideoSeekerView>(R.id.videoSeeker).setCallback(SeekListener(videoPlayerView))
		videoPlayerView.findViewById<PlayerView>(R.id.playerView).resizeMode = 0
		// clipToOutline clips the video to the outline of its background, which is the
		// GradientDrawable set just below.
		videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo).clipToOutline = true
		val videoBackground = GradientDrawable()
		videoBackground.setColor(ContextCompat.getColor(videoPlayerView.context, R.color.space2))
		videoPlayerView.findViewById<ConstraintLayout>(R.id.clVideo).background = videoBackground
		// Views faded together with the player controls, with their target alpha
		val controlViews = videoPlayerView.controlViews
		controlViews.add(Pair(videoPlayerView.findViewById<ImageView>(R.id.ivPlay), 1.0f))
		controlViews.add(Pair(videoPlayerView.findViewById<UULATextView>(R.id.tvTimer), 0.3f))
		controlViews.add(Pair(videoPlayerView.findViewById<UULATextView>(R.id.tvLength), 0.3f))
		controlViews.add(Pair(videoPlayerView.findViewById<ImageView>(R.id.ivFullScreen), 1.0f))
		controlViews.add(Pair(videoPlayerView.findViewById<ImageView>(R.id.ivSpeed), 1.0f))
		controlViews.add(Pair(seekBar, 1.0f))
		controlViews.add(Pair(progressBar, 1.0f))
		controlViews.add(Pair(videoPlayerView.findViewById<View>(R.id.vOverlayBack), 1.0f))
		videoPlayerView.updateLayout()
		
		findViewById<View>(R.id.vQuiz).setup(activity)
		findViewById<View>(R.id.vDrabeRex).setup(activity)
		
		// Computes the initial margins, landscape flags and visibility, and scrolls to the current
		// content.
		defineQuizViewMode()
	}
	
	/**
	 * Playback callbacks handed to the player observers above. They read lessonContentViewModel,
	 * so they depend on setup having run.
	 */
	private val videoCallback = object : VideoPlayerCallbacks {
		// The critical time is half the duration in seconds, and pause prevention stays on while
		// the position in milliseconds is below it. With duration 120 the critical time is 60, so
		// time 30000 gives true and 70000 gives false. A null video gives 0 and false.
		override fun videoViewed(video: Video?, time: Int?) {
			val vs = lessonContentViewModel.vs
			vs.xcriticalTime = (video?.duration ?: 0) / 2f
			vs.xisPreventPause = (time ?: 0) < vs.xcriticalTime * 1000
		}
		
		// Full-screen modes set the top padding to 0. Other modes use the nav bar height, which is
		// null when the activity is not a BaseActivity. The mode is then stored and visibility and
		// margins are recomputed.
		override fun viewingModeChanged(viewingMode: ViewingMode?) {
			val topPadding = if (viewingMode == ViewingMode.FULL_SCREEN ||
				viewingMode == ViewingMode.EXPLANATION_FULL_SCREEN
			) 0 else (activity as? BaseActivity<*>)?.navBarsHeight()
			this@LessonContentView.setPaddings(top = topPadding)
			val vs = lessonContentViewModel.vs
			vs.viewingMode = viewingMode
			LessonContentLayoutHelper.updateVisibility(vs)
			defineQuizExplanationMode()
		}
		
		// Outside LIGHT and EXPLANATION, the start is reported once per video: xvideoId remembers
		// the last reported id, so resuming the same video sends nothing. Learning starts only
		// with lessonFlows enabled and a CONNECTED state; a null state fails the check.
		override fun onPlaying() {
			val viewModel = lessonContentViewModel
			val connectState = tokenRefreshViewModel?.vs?.connectState?.value
			val vs = viewModel.vs
			val contentMode = vs.contentMode
			if (contentMode != ContentMode.LIGHT && contentMode != ContentMode.EXPLANATION) {
				val video = vs.video.value
				if (video != null && vs.xvideoId != video.id) {
					val videoId = video.id
					vs.xvideoId = videoId
					val interactor = viewModel.startVideoInteractor
					interactor.execute(
						StartVideoRequest(interactor, videoId),
						StartVideoCallback,
						StartVideoErrorCallback(viewModel)
					)
				}
			}
			if (FeatureFlags.lessonFlows == FeatureState.ENABLED && connectState == ConnectionState.CONNECTED) {
				viewModel.startLearningInteractor.startLearning(StartLearningCallback)
			}
		}
		
		// Stopping learning needs only the feature flag, not a connection.
		override fun onPaused() {
			if (FeatureFlags.lessonFlows == FeatureState.ENABLED) {
				lessonContentViewModel.stopLearningInteractor.stopLearning(StopLearningCallback)
			}
		}
		
		// Time arrives in milliseconds. xwatchedTime truncates to seconds while the stored value
		// rounds to the nearest second. With duration 120 (critical time 60), at 60600 ms
		// xwatchedTime is 60, 61 is stored and xisPreventPause is cleared. Nothing more is stored
		// until twice the critical time, 120 s; after that, each new rounded second is stored
		// once. In that second branch, a critical time of 0 stores nothing.
		override fun watchedTimeChanged(time: Int) {
			lessonContentViewModel.vs.apply {
				val seconds = time / 1000f
				xwatchedTime = seconds.toInt()
				
				val currentSeconds = (seconds + 0.5).toInt()
				if (xisPreventPause && seconds >= xcriticalTime) {
					xisPreventPause = false
					
					storeWatchedSeconds.value = currentSeconds
				} else {
					val criticalTime = xcriticalTime
					if (criticalTime > 0f && seconds >= criticalTime + criticalTime) {
						val storedSeconds = storeWatchedSeconds.value
						if (storedSeconds == null || storedSeconds != currentSeconds) {
							storeWatchedSeconds.value = currentSeconds
						}
					}
				}
			}
		}
	}
	
	/**
	 * Scrolling is posted to the target view with a 200 ms delay; a null view skips it.
	 */
	fun scrollTo(view: View?) {
		view?.postDelayed(ScrollToViewRunnable(this, view), 200L)
	}
	
	/**
	 * Sets the container margins from viewing mode, device kind and orientation. In COMMON mode,
	 * phones only reset the top margin.
	 */
	fun defineQuizExplanationMode() {
		val vs = lessonContentViewModel.vs
		val navigationController = lessonContentViewModel.navigationController
		val activity = activity
		val container: ViewGroup = findViewById<ConstraintLayout>(R.id.clContainer)
		val isLandscape = isLandscape()
		when (vs.viewingMode) {
			ViewingMode.COMMON -> {
				if (UULAApp.isTablet()) {
					val destination = navigationController.navController().currentDestination
					if (destination != null && destination.id == Destination.INBOX.destId) {
						// On the tablet inbox destination, the left margin is measured in tenths
						// of the screen. It is 4 tenths of the longer side in landscape and 5
						// tenths of the shorter side in portrait. A 2000x1200 landscape screen
						// gives 200 x 4 = 800; no activity gives 0.
						var leftMargin = 0
						if (activity != null) {
							val part: Double
							val count: Int
							if (activity.isLandscapeScreen()) {
								part = max(activity.screenSize().width, activity.screenSize().height) / 10.0
								count = 4
							} else {
								part = min(activity.screenSize().width, activity.screenSize().height) / 10.0
								count = 5
							}
							leftMargin = (part * count).toInt()
						}
						container.setMargins(left = leftMargin)
					} else if (isLandscape) {
						// The side panel width is computed once and then reused
						val cachedWidth = ContentSizes.sideContentWidth
						val sideWidth: Int
						if (cachedWidth == null) {
							// The first computation takes 40% of the screen width, so 2000 px
							// gives 800, or 0 when there is no activity.
							sideWidth = ((activity?.screenWidth() ?: 0) * 0.4).toInt()
							ContentSizes.sideContentWidth = sideWidth
						} else {
							sideWidth = cachedWidth
						}
						container.setMargins(right = sideWidth)
					} else {
						container.setMargins(right = 0)
					}
				} else {
					container.setMargins(top = 0)
				}
			}
			ViewingMode.EXPLANATION -> {
				val resources = container.resources
				// For tablet landscape explanations, setMargins receives sideMargin (half the side
				// width, so 800 gives 400), the header height plus the content top margin, and
				// sideMargin again. Elsewhere, only the header height is applied at the top.
				if (UULAApp.isTablet() && isLandscape) {
					val topPanelHeight =
						resources.getDimension(R.dimen.quiz_explanation_header_height)
					val topMargin =
						resources.getDimension(R.dimen.quiz_explanation_content_top_margin) + topPanelHeight
					val cachedWidth = ContentSizes.sideContentWidth
					val sideWidth: Int
					if (cachedWidth == null) {
						sideWidth = ((activity?.screenWidth() ?: 0) * 0.4).toInt()
						ContentSizes.sideContentWidth = sideWidth
					} else {
						sideWidth = cachedWidth
					}
					val sideMargin = sideWidth / 2
					container.setMargins(sideMargin, topMargin.toInt(), sideMargin)
				} else {
					container.setMargins(
						top = resources.getDimension(R.dimen.quiz_explanation_header_height).toInt()
					)
				}
			}
			else -> container.setMargins(right = 0)
		}
	}
	
	/**
	 * Posts a ContentSlideRunnable with a start offset and an end of 0; a null view does nothing.
	 * Tablet landscape EXPLANATION starts from the root view's height. Every other case starts at
	 * minus the actions container height plus the top content height, so 100 and 300 give -400.
	 * These heights are read at call time, not in the posted runnable.
	 */
	fun makeTransitionWithAnimation(view: ViewGroup?, callback: (() -> Unit)?) {
		if (view == null) {
			return
		}
		if (lessonContentViewModel.vs.viewingMode == ViewingMode.EXPLANATION) {
			if (UULAApp.isTablet() && isLandscape()) {
				val rootHeight = view.rootView.height.toFloat()
				view.post(ContentSlideRunnable(view, rootHeight, 0F, this, callback))
				return
			}
		}
		val topContentHeight = findViewById<View>(R.id.vTopContent).height
		val offset = -(findViewById<LinearLayout>(R.id.llActionsContainer).height + topContentHeight).toFloat()
		view.post(ContentSlideRunnable(view, offset, 0F, this, callback))
	}
	
	/**
	 * Scroll priority is quiz, then DrabeRex, then video content; with none of them set, nothing
	 * scrolls.
	 */
	fun setCommentVisible() {
		val vs = lessonContentViewModel.vs
		if (vs.quiz.value != null) {
			scrollTo(findViewById<View>(R.id.vQuiz))
		} else if (vs.drabeRex.value != null) {
			scrollTo(findViewById<View>(R.id.vDrabeRex))
		} else if (vs.video.value != null) {
			scrollTo(findViewById<View>(R.id.vVideoPlayerContent))
		}
	}
	
	/**
	 * Before release, it keeps playWhenReady (forced to false in EXPLANATION mode), the position
	 * and the window index so initPlayer can seek back. With no player these keep their old
	 * values, but screen-on, the player LiveData and both disposables are still cleared.
	 */
	fun releasePlayer() {
		val playerState = findViewById<View>(R.id.vVideoPlayer).videoPlayerViewModel.vs
		val player = playerState.player.value
		if (player != null) {
			playerState.playWhenReady =
				if (playerState.contentMode == ContentMode.EXPLANATION) false else player.playWhenReady
			playerState.playbackPosition = player.currentPosition
			playerState.currentWindow = player.currentWindowIndex
			player.release()
		}
		VideoPlayerStateHelper.setKeepScreenOn(playerState, false)
		playerState.player.value = null
		playerState.progressDisposable?.dispose()
		playerState.timerDisposable?.dispose()
		playerState.timerDisposable = null
	}
	
	/**
	 * A new ExoPlayer is built only when none exists. It restores the autoplay flag, window and
	 * position saved by releasePlayer, along with the stored playback speed. Full-screen mode is
	 * entered again whether or not a player was built.
	 */
	fun initPlayer() {
		val videoPlayerView = findViewById<View>(R.id.vVideoPlayer)
		val videoPlayerViewModel = videoPlayerView.videoPlayerViewModel
		val playerState = videoPlayerViewModel.vs
		val resourceUtils = videoPlayerViewModel.resourceUtils()
		val prepareMediaSource = PrepareMediaSourceAction(videoPlayerViewModel)
		if (playerState.player.value == null) {
			val bandwidthMeter = DefaultBandwidthMeter.Builder(resourceUtils.context).build()
			val trackSelector = DefaultTrackSelector(resourceUtils.context)
			val player = ExoPlayer.Builder(resourceUtils.context)
				.setBandwidthMeter(bandwidthMeter)
				.setTrackSelector(trackSelector)
				.build()
			player.playWhenReady = playerState.playWhenReady
			player.seekTo(playerState.currentWindow, playerState.playbackPosition)
			player.addListener(PlayerStateListener(playerState, playerState, videoPlayerViewModel, prepareMediaSource))
			playerState.player.value = player
			val playbackParameters = playerState.playbackParameters.value
			if (playbackParameters != null) {
				playerState.player.value?.playbackParameters = playbackParameters
			}
			// A source that was already prepared is prepared directly on the new player. An
			// unprepared one is written back into its LiveData so that MediaSourceObserver
			// receives it again.
			if (playerState.mediaSource.value != null) {
				if (playerState.isMediaSourcePrepared) {
					prepareMediaSource.invoke()
				} else {
					playerState.mediaSource.value = playerState.mediaSource.value
				}
			}
		}
		if (videoPlayerView.videoPlayerViewModel.vs.currentViewingMode == ViewingMode.FULL_SCREEN) {
			videoPlayerView.enterFullScreen()
		}
	}
	
	/**
	 * Uses the display rotation relative to its natural orientation, so 90 or 270 degrees counts
	 * as landscape. A missing activity gives false.
	 */
	fun isLandscape(): Boolean {
		val rotation = activity?.windowManager?.defaultDisplay?.rotation
		return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270
	}
	
	/**
	 * Without an activity nothing is observed. The loading collector runs in the activity's
	 * lifecycleScope on Main.immediate, so it starts without a dispatch on the main thread and
	 * stops when the activity is destroyed. A null ViewModel adds no observers. A true finish
	 * requires the activity to be a MainActivity, since it is cast to one.
	 */
	fun observeContent(baseViewModel: BaseViewModel<*>?) {
		val activity = activity ?: return
		activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
			ObserveContentCoroutine(baseViewModel, this@LessonContentView).invoke()
		}
		val state = baseViewModel?.vs
		if (state != null) {
			observe(activity, state.toastAction) { message ->
				(this.activity as? BaseActivity<*>)?.showMessage(message)
			}
			observe(activity, state.finishAction) { finish: Boolean? ->
				if (finish == true) {
					(this.activity as MainActivity).finishContent()
				}
			}
		}
	}
	
	/**
	 * Refreshes the player layout. On tablets it then recomputes margins and writes
	 * shouldShowAnimation's own value back so that observer runs again. Finally it applies the
	 * landscape and visibility rules and scrolls to the content.
	 */
	fun defineQuizViewMode() {
		findViewById<View>(R.id.vVideoPlayer).updateLayout()
		if (UULAApp.isTablet()) {
			defineQuizExplanationMode()
			val shouldShowAnimation = lessonContentViewModel.vs.shouldShowAnimation
			shouldShowAnimation.value = shouldShowAnimation.value
		}
		val viewModel = lessonContentViewModel
		val isLandscape = isLandscape()
		val commentsState = commentsViewModel?.vs
		LessonContentLayoutHelper.updateLandscapeMode(viewModel.vs, isLandscape)
		LessonContentLayoutHelper.updateVisibility(viewModel.vs)
		setCommentVisible()
	}
}
