/*
 * Shows a dialog that summarizes a lesson's progress across three tracks and offers one main
 * action button. Lessons from the activity-scoped LessonViewModel are handed to the screen's view
 * model, and its LessonStatusState drives the labels, colors, progress bars and button text. A
 * click on the main button posts to returnClicks or subscribeClicks, chosen by buttonType. The
 * observers of those streams dismiss the dialog, and the subscribe path also reloads the term.
 * setupObservers casts viewModel.state to LessonStatusState and fails if the state has any other
 * type.
 */
package com.prinelix.android.screens.dialogs.lessonStatus.presentation.notCompleted

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.courseterm.TermViewModel
import app.lesson.LessonViewModel
import app.lesson.LessonViewState
import app.subscription.SubscriptionScreen
import app.ui.dialog.ViewBindingFragment
import app.ui.events.VideoPlayerPresenter
import app.ui.events.VideoPlayerViewState
import app.ui.setClickListener
import app.ui.setMarginsRespectingLayoutDirection
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.databinding.DialogLessonStatusNotCompletedBinding
import lesson2.LessonDialogButton
import lesson2.LessonStatusState

internal class LessonStatusNotCompletedDialog :
    ViewBindingFragment<SubscriptionScreen, DialogLessonStatusNotCompletedBinding>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override val layoutRes = R.layout.dialog_lesson_status_not_completed
    override val bindingFactory = DialogLessonStatusNotCompletedBinding::bind

    private val subscriptionViewModel by viewModels<SubscriptionScreen>()

    private val termViewModel by activityViewModels<TermViewModel>()
    private val lessonViewModel by activityViewModels<LessonViewModel>()
    private val videoPlayerPresenter by activityViewModels<VideoPlayerPresenter>()

    override val dialogTheme = 7

    override val contentViews: List<View>
        get() = listOf(binding.dialogContainer)

    /**
     * Window setup runs before super.onStart(). On tablets the window keeps its default size, so
     * only the margins and the transparent background apply there.
     */
    override fun onStart() {
        val horizontalMargin =
            resources.getDimension(R.dimen.lesson_status_dialog_horizontal_margin).toInt()
        binding.dialogContainer.setMarginsRespectingLayoutDirection(
            start = horizontalMargin,
            end = horizontalMargin
        )

        // With a transparent window background, only the margined dialogContainer is visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        if (!UULAApp.isTablet()) {
            // Be full width on phones
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        super.onStart()
    }

    override fun setupObservers() {
        bind(subscriptionViewModel)

        with(viewModel.state as LessonStatusState) {
            // The state's first, second and third slots map to the files, video and quiz rows.
            // Each slot supplies a label, a label color, a caption color and a percent.
            observeInFragment(this@LessonStatusNotCompletedDialog, lessonStatus) { lesson ->
                binding.progress.run {
                    tvProgressQuiz.text = thirdLabel
                    tvProgressQuiz.setTextColor(thirdTextRes)
                    tvProgressVideo.text = secondLabel
                    tvProgressVideo.setTextColor(secondTextRes)
                    tvProgressFiles.text = firstLabel
                    tvProgressFiles.setTextColor(firstTextRes)

                    tvQuizzesText.setTextColor(thirdColorRes)
                    tvFilesText.setTextColor(firstColorRes)
                    tvVideoText.setTextColor(secondColorRes)

                    progressQuiz.setProgress(thirdPercent)
                    progressVideo.setProgress(secondPercent)
                    progressFiles.setProgress(firstPercent)
                }

                binding.btnMainAction.setText(buttonType.getButtonText())
            }
            observeInFragment(this@LessonStatusNotCompletedDialog, returnClicks) {
                dismiss()
            }
            // On phones, dialogStyle is set after dismiss(). TermViewModel is then asked to
            // refresh the term.
            observeInFragment(this@LessonStatusNotCompletedDialog, subscribeClicks) {
                dismiss()
                if (!UULAApp.isTablet()) {
                    dialogStyle = 7
                }
                termViewModel.refreshTerm()
            }
        }

        with(lessonViewModel.state as LessonViewState) {
            // Every lesson emitted while the dialog is observing goes to updateProgress, so the
            // dialog follows lesson changes made while it is open.
            observeInFragment(this@LessonStatusNotCompletedDialog, lessonLiveData) { lesson ->
                viewModel.updateProgress(lesson)
            }
        }

        binding.btnMainAction.setClickListener {
            // postValue(null) is used only as a signal, and the dismiss runs later when the
            // observer receives it. Button types other than RETURN and SUBSCRIBE do nothing on
            // click.
            when ((viewModel.state as LessonStatusState).buttonType) {
                LessonDialogButton.RETURN -> (viewModel.state as LessonStatusState).returnClicks.postValue(
                    null
                )
                LessonDialogButton.SUBSCRIBE -> (viewModel.state as LessonStatusState).subscribeClicks.postValue(
                    null
                )
                else -> {}
            }
        }

        binding.ivClose.setClickListener {
            dismiss()
        }

        with(videoPlayerPresenter.state as VideoPlayerViewState) {
            // Any emission of isPlayingLive, whatever its value, calls onPlaybackPaused on the
            // shared player presenter.
            observeInFragment(this@LessonStatusNotCompletedDialog, isPlayingLive) {
                videoPlayerPresenter.onPlaybackPaused()
            }
        }
    }
}
