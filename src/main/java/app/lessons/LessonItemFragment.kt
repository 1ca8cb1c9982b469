/*
 * Shows one lesson page: its name, its list of materials, a progress bar and previous and next
 * buttons, and keeps the activity-scoped material, content, video and term view models in step
 * with that lesson. setupObservers first looks up the LessonViewModel owned by the parent fragment
 * and binds its own view model. It then registers every observer, builds the adapter and only then
 * starts the lesson fetch, so results from the fetch find the observers already in place. Previous
 * and next requests from the materials model pass through this page's events to the pager state
 * held by the parent. On a tablet in landscape, the observers leave the content container alone
 * and onConfigurationChanged sets its height and visibility instead.
 */
package app.lessons

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.databinding.FragmentLessonItemBinding
import api.observeInFragment
import app.callback2.DispatchingCallback
import app.course.lesson.LessonFetchAction
import app.courseterm.TermViewModel
import app.error.ApiException
import app.graphql.Lesson
import app.graphql.ShortLesson
import app.graphql.input.LessonProgressStatus
import app.lesson.MaterialsViewModel
import app.lesson.actions.LessonContentViewModel
import app.lessonpager.LessonViewModel
import app.lessons2.LessonAdapter
import app.progress.applyLessonProgress
import app.ui.dialog.ViewBindingScreen
import app.ui.events.VideoPlayerPresenter
import app.ui.setClickListener
import app.ui.setHeight
import app.ui.setTintColor
import app.ui.setVisibilityDefault

class LessonItemFragment : ViewBindingScreen<LessonItemViewModel, FragmentLessonItemBinding>() {

    override var screenName = "LessonItemFragment"

    /**
     * Stays null until near the end of setupObservers. The observers registered before it use safe
     * calls, so any update they handle while it is null does not reach the list.
     */
    private var lessonAdapter: LessonAdapter? = null

    /**
     * Assigned in setupObservers from the parent fragment. Without a parent fragment it stays
     * uninitialised, and the later reads in setupObservers throw.
     */
    lateinit var lessonViewModel: LessonViewModel

    override val bindingFactory: (View) -> FragmentLessonItemBinding = FragmentLessonItemBinding::bind

    val materialsViewModel: MaterialsViewModel by activityViewModels()

    private val contentViewModel: LessonContentViewModel by activityViewModels()

    private val videoPlayerPresenter: VideoPlayerPresenter by activityViewModels()

    private val termViewModel: TermViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the activity-scoped models above, so each instance of this
     * fragment has its own.
     */
    private val lessonItemViewModel: LessonItemViewModel by viewModels()

    override fun getLayoutRes() = R.layout.fragment_lesson_item

    override fun getLoadingView(): View = binding.lSceleton.root

    override fun showLoading() {
        super.showLoading()
        // The shimmer on the lSceleton placeholder runs only while the loading view is shown, and
        // hideLoading stops it.
        binding.lSceleton.lShimer.startShimmer()
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.lSceleton.lShimer.stopShimmer()
    }

    override fun shouldAnimate() = true

    override fun setupObservers() {
        parentFragment?.run {
            // Scoping the provider to the parent fragment gives every lesson page the same
            // LessonViewModel as the pager that holds them.
            lessonViewModel = ViewModelProvider(this).get(LessonViewModel::class.java)
        }
        bind(lessonItemViewModel)

        val state = viewModel.state
        observeInFragment(state.lesson) { lesson ->
            binding.run {
                tvLessonName.text = lesson?.name
                // The click listeners are set again on every lesson emission, and button
                // visibility comes from the state flags at that moment.
                vNavigation.btnNext.setClickListener(NextButtonClick(this@LessonItemFragment))
                vNavigation.btnNext.setVisibilityDefault(state.isNextVisible)

                vNavigation.btnPrev.setClickListener(PreviousButtonClick(this@LessonItemFragment))
                vNavigation.btnPrev.setVisibilityDefault(state.isPreviousVisible)

                lessonAdapter?.apply {
                    items = lesson?.contents
                    notifyDataSetChanged()
                }
            }
        }

        observeInFragment(state.loadedLesson) { lesson ->
            if (lessonViewModel.state.currentLessonId.value == lesson?.id) {
                materialsViewModel.setLessonData(lesson)
                val materialsState = materialsViewModel.state
                val videoId = materialsState.pendingVideoId
                val quizId = materialsState.pendingQuizId
                val textId = materialsState.pendingTextId
                if (videoId != null || quizId != null || textId != null) {
                    // Position of the requested material in the lesson, -1 if it is not there
                    val index = materialsViewModel.state.lesson.value?.contents?.indexOfFirst { content ->
                        val video = content.fragments.video
                        val quiz = content.fragments.quiz
                        val text = content.fragments.text
                        // The branch order matters. A content with a video fragment is compared
                        // only by video id, even if it also has a quiz or text. For example, with
                        // contents [video v1, quiz q1] and pendingQuizId q1, the index is 1.
                        when {
                            video != null -> video.id == videoId
                            quiz != null -> quiz.id == quizId
                            text != null -> text.id == textId
                            else -> false
                        }
                    } ?: -1
                    if (index == -1) {
                        // The message names the first non-null id among video, quiz and text.
                        val message = materialsViewModel.resourceUtils
                            .getString(R.string.error_material_not_found)
                            .format(videoId ?: quizId ?: textId)
                        materialsViewModel.handleError(ApiException(message))
                    }
                    // Stored even when it is -1. The selectedMaterial observer below skips
                    // scrolling the list for -1.
                    materialsViewModel.state.selectedMaterialIndex = index
                }
                // All pending ids are cleared after the first matching load, whether or not one
                // was set, so a request is applied to only one load.
                materialsState.pendingVideoId = null
                materialsState.pendingQuizId = null
                materialsState.pendingTextId = null
                // With no material chosen, for example when nothing was requested, the first
                // material is selected.
                if (!materialsViewModel.isMaterialSelected()) {
                    materialsViewModel.selectMaterial(0)
                }
            }
        }

        observeInFragment(state.pauseContentEvent) {
            videoPlayerPresenter.pause()
        }

        observeInFragment(state.nextLessonEvent) {
            val pagerState = lessonViewModel.state
            // With 5 lesson ids, lastIndex is 4, so a page at index 4 does not advance. A null id
            // list gives -1, so the pager never advances. In every case the material selection
            // resets to 0.
            val lastIndex = (pagerState.lessonIds.value?.size ?: 0) - 1
            if (pagerState.currentIndex < lastIndex) {
                pagerState.showNextLesson.j(null)
            }
            materialsViewModel.selectMaterial(0)
        }

        observeInFragment(state.previousLessonEvent) {
            val pagerState = lessonViewModel.state
            // Going back is only requested from index 1 upward, and the material selection still
            // resets to 0.
            if (pagerState.currentIndex > 0) {
                pagerState.showPreviousLesson.j(null)
            }
            materialsViewModel.selectMaterial(0)
        }

        observeInFragment(state.progress) { progress ->
            binding.vLessonProgress.setProgress(progress)
            // At 100 or above the star is tinted neptune, and below that the tint is set to null.
            binding.ivScoreStar.setTintColor(if (progress >= 100) R.color.neptune else null)
        }

        val contentState = contentViewModel.state
        observeInFragment(contentState.isContentVisible) { isVisible ->
            if (!UULAApp.isTablet || !isLandscapeMode()) {
                binding.vCurrentContentContainer.setVisibilityDefault(isVisible)
            }
        }

        observeInFragment(contentState.contentHeight) { height ->
            if (!UULAApp.isTablet || !isLandscapeMode()) {
                // The status bar height is subtracted from the reported height. For example, 800
                // with a 24 status bar gives 776, while 0 stays 0 instead of becoming -24.
                binding.vCurrentContentContainer.setHeight(
                    if (height != 0) height - getStatusBarHeight() else 0,
                    ContentResizeCallback(this@LessonItemFragment)
                )
            }
        }

        observeInFragment(contentState.progressUpdated) { progress ->
            applyLessonProgress(viewModel.state, contentState.lesson?.id, progress)
        }

        val materialsState = materialsViewModel.state
        observeInFragment(materialsState.selectedMaterial) {
            lessonAdapter?.notifyDataSetChanged()
            if (materialsState.selectedMaterialIndex > -1) {
                binding.rvMaterials.m0(materialsState.selectedMaterialIndex)
            }
        }

        // Copies the result and score of this page's lesson into every module of the term that
        // lists the same lesson id. A missing score becomes 0.
        observeInFragment(materialsState.materialsChanged) {
            lessonAdapter?.notifyDataSetChanged()
            val lesson = viewModel.state.lesson.value
            val termState = termViewModel.state
            if (lesson != null) {
                // Copy the lesson's result and score into the matching lesson of the term
                termState.term.value?.modules?.forEach { module ->
                    val termLesson = module.fragments.module.lessons.firstOrNull {
                        it.fragments.shortLesson.id == lesson.id
                    }
                    termLesson?.fragments?.shortLesson?.result = lesson.result
                    termLesson?.fragments?.shortLesson?.progress = ShortLesson.Progress(
                        score = lesson.progress?.fragments?.lessonProgress?.score ?: 0
                    )
                }
            }
        }

        observeInFragment(materialsState.completedLesson) { lesson ->
            if (lesson != null && lesson.id == viewModel.state.lessonId) {
                materialsState.completedLesson.j(null)
                viewModel.state.pauseContentEvent.j(null)
            }
        }

        observeInFragment(materialsState.previousRequested) {
            // Routes the materials model's request into this page's event, so the bound checks in
            // the navigation observers above apply to it.
            viewModel.state.previousLessonEvent.j(null)
        }

        observeInFragment(materialsState.nextRequested) {
            viewModel.state.nextLessonEvent.j(null)
        }

        // When the pager switches to this page, the lesson it already holds is pushed into the
        // shared materials model. The loadedLesson observer does this only if the page was current
        // when the lesson arrived.
        observeInFragment(lessonViewModel.state.currentLessonId) { lessonId ->
            val lesson = viewModel.state.lesson.value
            if (lesson != null && lessonId == lesson.id) {
                materialsViewModel.setLessonData(viewModel.state.lesson.value)
            }
        }

        // Every kind of material click selects by adapter position, which matches the index into
        // lesson contents that the lesson observer passes to the adapter.
        lessonAdapter = LessonAdapter(
            materialsViewModel.state,
            materialsViewModel.resourceUtils,
            object : LessonAdapter.MaterialClickListener {
                override fun onVideoClick(content: Lesson.Content, position: Int) {
                    materialsViewModel.selectMaterial(position)
                }

                override fun onTextClick(content: Lesson.Content, position: Int) {
                    materialsViewModel.selectMaterial(position)
                }

                override fun onQuizClick(content: Lesson.Content, position: Int) {
                    materialsViewModel.selectMaterial(position)
                }
            }
        )
        binding.rvMaterials.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = lessonAdapter
        }

        binding.vLessonProgress.setClickListener {
            viewModel.state.pauseContentEvent.j(null)
            val navigationController = viewModel.navigationController
            val status = viewModel.state.lesson.value?.progress?.fragments?.lessonProgress?.status
            // COMPLETED or PASSED opens the completed dialog. Any other status, including a
            // missing one, opens the not-completed dialog. Content is paused first.
            navigationController.navigate(
                when (status) {
                    LessonProgressStatus.COMPLETED, LessonProgressStatus.PASSED -> R.id.lessonStatusCompletedDialog
                    else -> R.id.lessonStatusNotCompletedDialog
                }
            )
        }

        val itemViewModel = viewModel
        // The id is stored before the fetch so the completedLesson check can compare against it.
        // If the argument is missing, the fetch uses "1".
        val lessonId = arguments?.getString("ext_arg_lesson_id")
        itemViewModel.state.lessonId = lessonId
        val lessonInteractor = itemViewModel.lessonInteractor
        lessonInteractor.execute(
            LessonFetchAction(lessonInteractor, lessonId ?: "1"),
            DispatchingCallback(itemViewModel),
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets react. Landscape collapses and hides the content container. Portrait
        // restores it from the content state, using the same status-bar subtraction as the
        // observer, with a null height giving 0.
        if (UULAApp.isTablet) {
            with(contentViewModel.state) {
                if (isLandscapeMode()) {
                    binding.vCurrentContentContainer.layoutParams.height = 0
                    binding.vCurrentContentContainer.setVisibilityDefault(false)
                } else {
                    binding.vCurrentContentContainer.layoutParams.height =
                        if (contentHeight.value != 0) {
                            contentHeight.value?.let { it - getStatusBarHeight() } ?: 0
                        } else {
                            0
                        }
                    isContentVisible.value?.let { binding.vCurrentContentContainer.setVisibilityDefault(it) }
                }
            }
        }
    }

    override fun closeScreen() {
        // Closing this screen finishes the whole hosting activity, not just this page.
        activity?.finish()
    }
}
