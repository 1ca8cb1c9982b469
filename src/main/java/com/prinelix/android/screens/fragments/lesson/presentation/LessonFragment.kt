/*
 * Shows a pager of the lessons the user may open, driven by several activity-scoped view models
 * and its own RootViewModel. In bindViews, a change of the current term rebuilds the list of
 * allowed lesson ids in the root state. The lessonIds observer then swaps in a new pager adapter
 * and jumps to selectedIndex. Swipes and next/previous events report the page back through
 * viewModel.selectPage. On tablets, updateLayout narrows the pager to a cached panel width, and
 * refreshLesson either calls learningViewModel.collapse() or reschedules autoHideRunnable after
 * 400 ms. Mode changes and onStop cancel that pending callback.
 */
package com.prinelix.android.screens.fragments.lesson.presentation

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import autohide.AutoHideRunnable
import app.ui.dialog.AccountVerificationHost
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager
import app.comments2.CommentsViewModel
import common.ScreenMetrics
import api.observeInFragment
import display.maxWindowSize
import app.graphql.Lesson
import app.graphql.input.SubscriptionState
import lesson.LessonPagerAdapter
import app.lesson.LessonViewModel
import app.lesson.actions.LessonContentPresenter
import lessonroot.RootViewModel
import lessonroot.RootViewState
import app.ui.events.VideoPlayerPresenter
import quiz2.PlayerLayout
import app.courseterm.TermViewModel
import app.ui.setClickListener
import app.filter2.setMargins
import app.ui.setMarginsRespectingLayoutDirection
import app.ui.setVisibilityDefault

class LessonFragment : AccountVerificationHost<RootViewModel>() {
    override var screenName: String = "LessonFragment"

    /**
     * These activityViewModels instances are scoped to the host activity, so other fragments of
     * that activity see the same state; only viewModel below is scoped to this fragment.
     */
    val lessonViewModel by activityViewModels<LessonViewModel>()
    val playbackViewModel by activityViewModels<LessonContentPresenter>()
    private val courseViewModel by activityViewModels<VideoPlayerPresenter>()

    val videoViewModel by activityViewModels<TermViewModel>()

    val learningViewModel by activityViewModels<CommentsViewModel>()
    override val viewModel by viewModels<RootViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_lesson

    override fun hasToolbar(): Boolean = false

    /**
     * Posted on the view with a 400 ms delay and removed before every repost, on MINI/FULL_SCREEN,
     * on collapse and in onStop, so at most one run stays pending.
     */
    var autoHideRunnable: Runnable = AutoHideRunnable(this)

    override fun bindViews() {
        bind(viewModel)
        observeViewModel(videoViewModel)
        observeViewModel(lessonViewModel)
        with(videoViewModel.state) {
            observeInFragment(this@LessonFragment, currentTerm) {
                // Observers can fire before the root state exists; the null check below drops
                // those emissions.
                val rootState = viewModel.state as RootViewState?
                val lessonState = lessonViewModel.state
                val course = currentCourse.value
                if (rootState == null) return@observeInFragment
                // Skips repeat emissions for the lesson already shown, so the pager is not
                // rebuilt. When both ids are null the check fails and the list is recomputed.
                if (rootState.currentLessonId != null && rootState.currentLessonId == it?.id) return@observeInFragment
                rootState.currentLessonId = it?.id
                // Only lessons the user can open: all of them with an active subscription, otherwise the free ones
                val validLessonIds = it?.chapters
                    ?.flatMap { chapter ->
                        chapter.fragments.chapterFields.lessons
                            .filter { lesson ->
                                course?.userSubscription?.fragments?.subscriptionFields?.status == SubscriptionState.ACTIVE || lesson.fragments.lessonFields.free
                            }
                            .map { lesson ->
                                lesson.fragments.lessonFields.id
                            }
                    }.orEmpty()

                // indexOf gives -1 when contentTitle is not among the ids. For ids [a, b, c] and
                // contentTitle b it gives 1.
                lessonState.playbackPosition = validLessonIds.indexOf(lessonState.contentTitle)
                // selectedIndex must be set before lessonIds changes, because the lessonIds
                // observer reads it straight away to pick the pager page.
                rootState.selectedIndex = lessonState.playbackPosition
                rootState.lessonIds.value = validLessonIds
            }
            observeInFragment(this@LessonFragment, resetEvent) {
                learningViewModel.collapse()
                playbackViewModel.hideOverlays()
            }
            observeInFragment(this@LessonFragment, courseEvent) { videoViewModel.clearSelection() }

            with(lessonViewModel.state) {
                observeInFragment(this@LessonFragment, currentContent) {
                    refreshLesson(it, false)
                }

                observeInFragment(this@LessonFragment, likeEvent) { navigateBack() }
                observeInFragment(this@LessonFragment, lessonLiveData) {
                    // The bottom subscribe button is visible unless the status is ACTIVE, so a
                    // missing lesson, course or subscription also shows it.
                    view!!.findViewById<View>(R.id.btnSubscribeBottom).setVisibilityDefault(it?.course?.userSubscription?.status != SubscriptionState.ACTIVE)
                }
            }
            with(courseViewModel.state) {
                observeInFragment(this@LessonFragment, screenMode) {
                    when (it) {
                        // Leaving the common layout cancels any pending auto-hide and collapses
                        // the learning state.
                        PlayerLayout.MINI, PlayerLayout.FULL_SCREEN -> {
                            view?.removeCallbacks(autoHideRunnable)
                            learningViewModel.collapse()
                        }
                        PlayerLayout.COMMON -> {
                            // Auto-hide is scheduled only on a tablet in tablet layout with
                            // fullscreen video and no selected material.
                            if (UULAApp.isTablet()) {
                                if (playbackViewModel.state.isVideoFullscreen.value == true && isTabletLayout()) {
                                    if (playbackViewModel.state.selectedMaterial.value == null) {
                                        view?.postDelayed(autoHideRunnable, 400)
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            with(learningViewModel.state) {
                observeInFragment(this@LessonFragment, pendingCounts) {
                    // Assigning the same value re-emits currentContent, so its observer runs
                    // refreshLesson again after the pending counts change.
                    lessonViewModel.state.currentContent.value =
                        lessonViewModel.state.currentContent.value
                    playbackViewModel.updateCommentsCount()
                }
            }

            with(viewModel.state as RootViewState) {

                nextEvent.observe(viewLifecycleOwner) {
                    // Steps one page forward with animation; ViewPager clamps the target to the
                    // adapter's range, so the last page stays put.
                    view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).setCurrentItem(view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).currentItem + 1, true)
                }
                previousEvent.observe(viewLifecycleOwner) {
                    view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).setCurrentItem(view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).currentItem - 1, true)
                }

                lessonIds.observe(viewLifecycleOwner, Observer {
                    // Each new id list gets a fresh adapter, then the page at selectedIndex is
                    // chosen and reported to the view model directly.
                    view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).adapter = LessonPagerAdapter(it, childFragmentManager)
                    view!!.findViewById<NonSwipeableViewPager>(R.id.viewPager).setCurrentItem(selectedIndex)
                    viewModel.selectPage(selectedIndex)
                })
            }
        }
        with(view!!) {
            findViewById<View>(R.id.ivBack).setClickListener {
                navigateBack()
            }
            findViewById<NonSwipeableViewPager>(R.id.viewPager).addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                // Fires for swipes and for programmatic setCurrentItem calls alike, keeping the
                // view model's page in step with the pager.
                override fun onPageSelected(position: Int) {
                    viewModel.selectPage(position)
                }
            })
            findViewById<View>(R.id.btnSubscribeBottom).setClickListener {
                if (!UULAApp.isTablet()) {
                    // On phones the orientation is forced back to sensor portrait before the
                    // selection is cleared.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
                videoViewModel.clearSelection()
            }
        }
        // Tablets apply the panel or full-width layout once at bind time; onConfigurationChanged
        // repeats it later.
        if (UULAApp.isTablet()) updateLayout()
    }

    /**
     * The first branch runs unless every tablet-panel condition holds: tablet, tablet layout,
     * non-quiz content, fullscreen video and COMMON default mode. When all of them hold, the else
     * branch reschedules auto-hide.
     */
    fun refreshLesson(content: Lesson.Content.Fragments?, force: Boolean) {
        if (!UULAApp.isTablet() || !isTabletLayout() || content?.quizFragments != null || playbackViewModel.state.isVideoFullscreen.value != true || courseViewModel.state.defaultScreenMode != PlayerLayout.COMMON) {
            // Collapses when forced, or when the current content's subtitleUrl differs from
            // subtitleLiveData. The URL is taken from video, then article, then quiz, and null
            // becomes "". A video with a null URL against a stored "x" gives "" != "x", so it
            // collapses. The comparison reads currentContent.value, not the content parameter.
            if (force || (lessonViewModel.state.currentContent.value?.let {
                    val video = it.videoFragments
                    val article = it.articleFragments
                    val quiz = it.quizFragments
                    when {
                        video != null -> video.subtitleUrl
                        article != null -> article.subtitleUrl
                        quiz != null -> quiz.subtitleUrl
                        else -> ""
                    } ?: ""
                }) != learningViewModel.state.subtitleLiveData.value) {
                view?.removeCallbacks(autoHideRunnable)
                learningViewModel.collapse()
            }
        } else {
            // Removing first keeps a single pending run, restarting the 400 ms delay on each call.
            view?.removeCallbacks(autoHideRunnable)
            view?.postDelayed(autoHideRunnable, 400)
        }
    }

    fun updateLayout() {
        // force=true so a layout change always collapses outside the tablet-panel case.
        refreshLesson(lessonViewModel.state.currentContent.value, true)
        if (UULAApp.isTablet()) {
            if (isTabletLayout()) {
                val activity = requireActivity()
                // The side panel width is computed once and cached
                val maxSize = ScreenMetrics.panelWidth
                    ?: ((activity.maxWindowSize ?: 0) * 0.4).toInt().also { ScreenMetrics.panelWidth = it }
                with(view!!) {
                    findViewById<NonSwipeableViewPager>(R.id.viewPager).layoutParams.apply {
                        width = maxSize
                    }
                    // The end margin equals the panel width, keeping the button clear of the
                    // pager. The existing bottom margin is kept, or 0 when the params carry no
                    // margins.
                    findViewById<View>(R.id.btnSubscribeBottom).setMarginsRespectingLayoutDirection(
                        end = maxSize, bottom = (view!!.findViewById<View>(R.id.btnSubscribeBottom).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    findViewById<View>(R.id.viewPager).setMargins(top = 0)
                    // When clearSelectionIfAny reports that nothing was cleared, the first item is
                    // selected instead.
                    if (!lessonViewModel.clearSelectionIfAny()) lessonViewModel.selectIndex(0)
                }
            } else {
                with(view!!) {
                    // Outside tablet layout the pager sits below the toolbar at full width and the
                    // button's end margin returns to 0.
                    findViewById<View>(R.id.viewPager).setMargins(top = toolbarHeight())
                    findViewById<View>(R.id.btnSubscribeBottom).setMarginsRespectingLayoutDirection(
                        end = 0,
                        bottom = (view!!.findViewById<View>(R.id.btnSubscribeBottom).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    findViewById<NonSwipeableViewPager>(R.id.viewPager).layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-runs the tablet or phone layout whenever the fragment receives a configuration
        // change, such as a rotation.
        updateLayout()
    }

    override fun onResume() {
        super.onResume()
        playbackViewModel.showOverlaysIfHidden()
    }

    override fun onStop() {
        // Removed before super.onStop so the delayed runnable cannot fire on a stopped fragment.
        view?.removeCallbacks(autoHideRunnable)
        super.onStop()
    }

    override fun navigateBack() {
        if (!UULAApp.isTablet()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        with(playbackViewModel) {
            // openLessonIfNotLight(false) runs on the playback view model before the back stack is
            // popped.
            openLessonIfNotLight(false)
        }
        // The inclusive flag (true) pops lessonFragment itself along with anything above it.
        viewModel.navigationController.popBackStackTo(
            R.id.lessonFragment, true
        )
    }
}
