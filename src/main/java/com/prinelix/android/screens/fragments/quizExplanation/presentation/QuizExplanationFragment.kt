/*
 * Shows a quiz explanation dialog. It binds the activity-scoped explanation view model and wires
 * the close, ask-question and zoom controls. It then observes state to show the explanation image,
 * pass video to the shared lesson presenter and toggle a zoom overlay. Clicking the image copies
 * its URL into zoomImage, and that observer opens the overlay. Setting zoomImage to null closes it
 * again.
 */
package com.prinelix.android.screens.fragments.quizExplanation.presentation

import android.view.View
import androidx.fragment.app.activityViewModels
import api.observeInFragment
import app.ui.dialog.ViewBindingScreen
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentQuizExplanationBinding
import quiz2.ContentStyle
import explanation.QuizExplanationViewModel
import app.lesson.actions.LessonContentPresenter
import app.ui.hide
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setVisibility
import app.ui.show

/**
 * This class extends [ViewBindingScreen] and is responsible for showing the Quiz Explanation.
 */
class QuizExplanationFragment : ViewBindingScreen<QuizExplanationViewModel, FragmentQuizExplanationBinding>() {

    override fun getDialogTag(): String = "QuizExplanationDialog"
    override fun getBindingFactory(): (View) -> FragmentQuizExplanationBinding = FragmentQuizExplanationBinding::bind
    override fun getLayoutRes(): Int = R.layout.fragment_quiz_explanation
    /**
     * Both view models come from the host activity's scope, so their state is shared with other
     * screens in that activity rather than owned by this dialog.
     */
    private val explanationViewModel: QuizExplanationViewModel by activityViewModels()
    private val sharedViewModel: LessonContentPresenter by activityViewModels()
    override fun isFullscreen(): Boolean = false

    override fun setupViews() {
        bindViewModel(explanationViewModel)

        val binding = binding
        binding.clContent.findViewById<View>(R.id.ivClose).setClickListener { viewModel().onClose() }
        // Asking a question closes the dialog first, then sets the askQuestion holder to null.
        binding.btnAskQuestion.setClickListener {
            viewModel().apply {
                onClose()
                state.askQuestion.value = null
            }
        }

        // Copies the current explanation image URL into zoomImage, and the zoomImage observer
        // below then shows the overlay.
        binding.ivExplanation.setClickListener {
            val state = viewModel().state
            state.zoomImage.value = state.explanationImage.value
        }
        // Clearing zoomImage makes its observer hide the overlay.
        binding.ivZoomCancel.setClickListener { viewModel().state?.zoomImage?.value = null }
        val state = viewModel().state
        observeInFragment(this, state.explanationImage) {
            val hasExplanationImage = it != null
            // With no image, ivExplanation becomes INVISIBLE so it keeps its layout space, while
            // ivZoom uses setVisibility's default hidden state.
            setVisibility(binding.ivExplanation, hasExplanationImage, View.INVISIBLE)
            setVisibility(binding.ivZoom, hasExplanationImage)
            loadImage(binding.ivExplanation, it)
        }
        // Each video update rebinds the shared presenter with its current course, chapter, lesson,
        // step and source, passes null in the fifth slot, and uses the EXPLANATION style.
        observeInFragment(this, state.video) {
            sharedViewModel.bindContent(
                sharedViewModel.state.course,
                sharedViewModel.state.chapter,
                sharedViewModel.state.lesson,
                sharedViewModel.state.step,
                null,
                it,
                sharedViewModel.state.source,
                isPremium(),
                ContentStyle.EXPLANATION
            )
        }
        // The binding is read again on each update rather than captured
        observeInFragment(this, state.zoomImage) { url ->
            if (url.isNullOrEmpty()) this@QuizExplanationFragment.binding.flZoom.hide()
            else {
                // Only a non-empty URL opens the overlay and loads it. A null or empty URL hides
                // it.
                this@QuizExplanationFragment.binding.flZoom.show()
                loadImage(this@QuizExplanationFragment.binding.zoomView, url)
            }
        }
    }

    /**
     * Routes to the same onClose as the close icon.
     */
    override fun onCloseClicked() {
        viewModel().onClose()
    }

    override fun onDestroy() {
        // Releases the view model before the superclass teardown runs.
        viewModel().release()
        super.onDestroy()
    }
}
