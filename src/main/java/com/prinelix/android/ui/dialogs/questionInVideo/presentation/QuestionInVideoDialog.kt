/*
 * Shows an in-video question as a full-screen Compose dialog and reports its outcome to the parent
 * fragment manager when it is dismissed. The ViewModel's viewState supplies flows for the layout
 * state, the answer state, the question and a feedback flag. Content collects these flows and
 * draws the question layout, a comment button and, after a correct answer, a confetti animation.
 * The feedback flag hides or shows the system bars while the dialog is open, and when the dialog
 * is created it also makes the window non-focusable. User actions go through
 * QuestionInVideoActionHandler instances indexed 0 to 5, while the comment button and cancellation
 * call the ViewModel directly.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.hideSystemBars
import com.prinelix.android.arch.utils.ext.showSystemBars
import com.prinelix.android.ui.common.utils.observe
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.UULAFullscreenCommentButton
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class QuestionInVideoDialog: Hilt_QuestionInVideoDialog() {
    /**
     * The ViewModel is scoped to this dialog fragment, so onCreateDialog, Content and onDismiss
     * all read the same viewState.
     */
    val viewModel: QuestionInVideoViewModel by viewModels()
    override val TAG = "QuestionInVideoDialog"
    override val isFullScreen: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or it would not
        // apply to the window.
        setStyle(STYLE_NORMAL, R.style.QuestionInVideoDialogStyle)
    }

    /**
     * Packs the current selectedIndex and isAnswered values into a bundle for whoever listens for
     * RESULT_KEY on the parent fragment manager.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val result = Bundle()
        result.putSerializable(
            KEY_RESULT_REWIND_TO_SECONDS,
            viewModel.viewState.selectedIndex
        )
        result.putBoolean(
            KEY_RESULT_START_ASKING_CONTENT_QUESTION,
            viewModel.viewState.isAnswered
        )
        // The result is published before super.onDismiss, while the ViewModel is still reachable.
        parentFragmentManager.setFragmentResult(RESULT_KEY,result)
        super.onDismiss(dialog)
    }

    override fun setup() {
        // Reading the lazy property creates the ViewModel, which is bound here.
        bindViewModel(viewModel,true)

        // A true value hides the system bars, and false or null shows them. The window is looked
        // up on each emission and nothing happens if there is no dialog yet.
        observe(viewModel.viewState.feedbackFlow){ fullscreen ->
            dialog?.window?.also {
                if (fullscreen == true)  {
                    it.hideSystemBars(requireView())
                }
                else
                    it.showSystemBars(requireView())
            }
        }
    }

    @Composable
    override fun Content() {

        // Nothing is drawn until the layout state, the answer states and the question content are
        // non-null.
        val state = viewModel.viewState.statesFlow.collectAsState().value ?: return
        val answerState = viewModel.viewState.answersFlow.collectAsState()
        val question = viewModel.viewState.questionFlow.collectAsState()
        val questionContent = question.value?.content ?: return
        val answerStates = answerState.value ?: return

        // Each handler is remembered with the dialog as its key, so every index keeps one instance
        // across recompositions. Indices 0 and 1 are the answer buttons and 2 to 4 are the other
        // buttons.
        val answerActionHandler = AnswersButtonsCallbacks(
            remember(this) { QuestionInVideoActionHandler(this, 0) },
            remember(this) { QuestionInVideoActionHandler(this, 1) }
        )
        val buttonsCallback = QuestionInVideoButtonsCallback(
            remember(this) { QuestionInVideoActionHandler(this, 2) },
            remember(this) { QuestionInVideoActionHandler(this, 3) },
            remember(this) { QuestionInVideoActionHandler(this, 4) }
        )
        // A click anywhere on the full-size container goes to handler index 5.
        val modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = remember(this) {
                    QuestionInVideoActionHandler(this, 5)
                })


        ConstraintLayout(
            modifier = modifier
        ) {
            val (main, showConfetti, fullscreenComment) = createRefs()



            // The rewatch button is shown only when the question has an explanationSecond.
            QuestionWithAnswerLayout(
                modifier = Modifier.constrainAs(main){
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                questionContent = questionContent,
                questionState = state,
                showRetry = question.value?.explanationSecond != null,
                callback = buttonsCallback,
                states = answerStates,
                callbacks = answerActionHandler,
            )

            // This acts as a latch: an incorrect answer switches the button to EXPANDED, and
            // nothing in this composition switches it back to COLLAPSED.
            var commentMode by remember {mutableStateOf(FullscreenCommentButtonState.COLLAPSED)}
            if (state == QuestionInVideoState.ANSWERED_INCORRECT) {
                commentMode = FullscreenCommentButtonState.EXPANDED
            }
            UULAFullscreenCommentButton(
                modifier = Modifier.constrainAs(fullscreenComment) {
                    absoluteRight.linkTo(parent.absoluteRight, margin = defaultSpacing)
                    bottom.linkTo(parent.bottom, margin = defaultSpacing)
                },
                state = commentMode,
                onClick = remember(this@QuestionInVideoDialog) {{
                    viewModel.viewState.isAnswered = true
                    viewModel.navigationController.navigateBack()
                }},
                colors = Colors.BackgroundElevation4
            )


            // Confetti is composed only while the answer state is ANSWERED_CORRECT and is pinned
            // to the top edge.
            if(state == QuestionInVideoState.ANSWERED_CORRECT)
                showConfetti(
                    modifier = Modifier.constrainAs(showConfetti) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                )


        }
    }

    @Composable
    fun showConfetti(modifier: Modifier){
        // The composition value stays null until the asset has loaded, and with iterations set to
        // 1 the animation plays once.
        val composition = rememberLottieComposition(
            spec = LottieCompositionSpec.Asset(
                "confetti_animation.json"
            )
        )
        LottieAnimation(
            composition = composition.value,
            modifier = modifier,
            iterations = 1
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The feedback flag is read only once, when the dialog is created, so later changes to it
        // do not alter focusability.
        if (viewModel.viewState.feedbackFlow.value) {
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling a dialog also dismisses it, so onDismiss still posts the result after this
        // call.
        viewModel.onDialogCancelled()
    }

    companion object{
        const val RESULT_KEY = "QUESTION_IN_VIDEO_RESULT_KEY"
        const val KEY_RESULT_REWIND_TO_SECONDS = "QUESTION_IN_VIDEO_REWIND_TO_SECONDS"
        const val KEY_RESULT_START_ASKING_CONTENT_QUESTION = "QUESTION_IN_VIDEO_START_ASKING_CONTENT_QUESTION"
    }
}
