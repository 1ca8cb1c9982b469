/*
 * Shows a lesson-completion dialog with three progress rows (files, video, quiz) and one main
 * action button whose text and action depend on the state's buttonType. Lessons emitted by the
 * activity-scoped LessonViewModel are passed to selectLesson, and each lessonStatus emission
 * redraws the progress rows and the button text. A button click calls one of three click events
 * chosen by buttonType. Each event's observer dismisses the dialog and then acts on
 * activity-scoped view models shared with the host.
 */
package com.prinelix.android.screens.dialogs.lessonStatus.presentation.completed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeLive
import app.courseterm.TermViewModel
import databinding.DialogLessonStatusCompletedBinding
import app.ui.dialog.ViewBindingFragment
import app.ui.events.VideoPlayerPresenter
import app.lesson.LessonViewModel
import lesson2.LessonDialogButton
import lessonstatus.LessonStatusCompletedViewModel
import app.ui.setClickListener
import app.ui.setMarginsRespectingLayoutDirection
import com.prinelix.android.R
import com.prinelix.android.UULAApp

class LessonStatusCompletedDialog : ViewBindingFragment<LessonStatusCompletedViewModel, DialogLessonStatusCompletedBinding>() {

    override val layoutRes = R.layout.dialog_lesson_status_completed
    override val bindingFactory = DialogLessonStatusCompletedBinding::bind
    override val animationStyle: Int? = 7
    /**
     * This is a getter, so binding is read on every access and is valid only while the view
     * exists.
     */
    override val animatedViews: List<View> get() = listOf(binding.dialogContainer)

    /**
     * These three are activity-scoped, so their state is shared with the host activity and
     * outlives this dialog.
     */
    private val lessonViewModel by activityViewModels<TermViewModel>()
    private val progressViewModel by activityViewModels<LessonViewModel>()
    private val nextLessonViewModel by activityViewModels<VideoPlayerPresenter>()
    private val lessonStatusViewModel by viewModels<LessonStatusCompletedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is shown as a dialog, so a dialog window exists for the dialog?.window calls
        // in onStart.
        showsDialog = true
    }

    /**
     * Margins and window settings are applied before super.onStart(). On phones the dialog spans
     * the full width and wraps its height; on tablets the window keeps its default size.
     */
    override fun onStart() {
        resources.getDimension(R.dimen.lesson_status_dialog_horizontal_margin).toInt().let {
            binding.dialogContainer.setMarginsRespectingLayoutDirection(
                start = it,
                end = it
            )
        }

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        if (!UULAApp.isTablet()) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        super.onStart()
    }

    override fun observeState() {
        bind(lessonStatusViewModel)

        viewModel.state.apply {

            // The "first" values drive the files row, "second" the video row and "third" the quiz
            // row. The button text is read from buttonType only here, so it changes only when
            // lessonStatus emits.
            observeLive(lessonStatus) {
                binding.progress.apply {
                    tvProgressQuiz.setText(thirdLabel)
                    tvProgressQuiz.setTextColor(thirdTextRes)

                    tvProgressVideo.setText(secondLabel)
                    tvProgressVideo.setTextColor(secondTextRes)

                    tvProgressFiles.setText(firstLabel)
                    tvProgressFiles.setTextColor(firstTextRes)

                    tvQuizzesText.setTextColor(thirdColorRes)
                    tvFilesText.setTextColor(firstColorRes)
                    tvVideoText.setTextColor(secondColorRes)

                    progressQuiz.setProgress(thirdPercent)
                    progressVideo.setProgress(secondPercent)
                    progressFiles.setProgress(firstPercent)

                    binding.btnMainAction.setText(viewModel.state.buttonType.buttonText)
                }
            }

            observeLive(returnClicks) {
                dismiss()
            }

            // The dialog is dismissed first, the exit animation style is set on phones only, and
            // then the current course is reloaded.
            observeLive(subscribeClicks) {
                dismiss()
                if(!UULAApp.isTablet()) {
                    exitAnimationStyle = 7
                }
                lessonViewModel.loadCurrentCourse()
            }

            observeLive(nextLessonClicks) {
                dismiss()
                // Clears the pending video event in the shared lesson state.
                progressViewModel.state.videoEvent.value = null
            }
        }

        observeLive(progressViewModel.state.lessonLiveData) { lesson ->
            viewModel.selectLesson(lesson)
        }

        binding.btnMainAction.setClickListener {
            with(viewModel.state) {
                // Routes the click to the event whose observer above does the actual work.
                when (buttonType) {
                    LessonDialogButton.RETURN -> returnClicks.call()
                    LessonDialogButton.SUBSCRIBE -> subscribeClicks.call()
                    LessonDialogButton.NEXT_LESSON -> nextLessonClicks.call()
                }
            }
        }

        binding.ivClose.setClickListener {
            dismiss()
        }

        // Every emission, whatever its value, calls onPlaybackPaused.
        observeLive(nextLessonViewModel.state.isPlayingLive) {
            nextLessonViewModel.onPlaybackPaused()
        }

    }
}
