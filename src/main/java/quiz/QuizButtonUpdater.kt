/*
 * Sets the quiz action button's visibility, enabled flag and label from the quiz state and the
 * current question's state, then publishes the button state again.
 */
package quiz

import app.graphql.input.AnswerResult
import app.lesson2.QuizViewState
import com.prinelix.android.R

internal object QuizButtonUpdater {


    fun updateButtonState(viewModelState: QuizViewState) {
        // True only when currentIndex is the last index, e.g. 4 with 5 questions; false when
        // questions is null.
        val latestQuestion =
            viewModelState.questions?.let { viewModelState.currentIndex == it.size - 1 } ?: kotlin.run { false }

        val questionHasAnswered = if (latestQuestion) {
            // A null status leaves the comparison null, which is not equal to true, so the
            // question counts as unanswered.
            viewModelState.questionView.value?.question?.status?.let {
                it != AnswerResult.NOT_ANSWERED
            } == true
        } else {
            false
        }

        val status = viewModelState.quizState?.finished
        val questionStatus = viewModelState.questionView.value?.question?.status

        when {
            // A finished quiz or an answered last question gets the results label.
            status == true || questionHasAnswered -> {
                viewModelState.buttonState.value?.visible = true
                viewModelState.buttonState.value?.enabled = true
                viewModelState.buttonState.value?.textRes = R.string.quiz_results_btn_text
            }
            else -> when (questionStatus) {
                // A graded answer on any question that is not the last one gets Next.
                AnswerResult.CORRECT,
                AnswerResult.PARTIALLY,
                AnswerResult.INCORRECT -> {
                    viewModelState.buttonState.value?.visible = true
                    viewModelState.buttonState.value?.enabled = true
                    viewModelState.buttonState.value?.textRes = R.string.quiz_next_btn_text
                }
                else -> {
                    // Unanswered: the button shows Submit and is enabled only once an option is
                    // selected.
                    viewModelState.buttonState.value?.visible = true
                    viewModelState.buttonState.value?.enabled = viewModelState.selectedOptionIds.isNotEmpty()
                    viewModelState.buttonState.value?.textRes = R.string.quiz_submit_btn_text
                }
            }
        }
        // The fields above are changed on the held object; assigning that object back to value is
        // what passes it through the holder's setter.
        viewModelState.buttonState.value = viewModelState.buttonState.value
    }
}
