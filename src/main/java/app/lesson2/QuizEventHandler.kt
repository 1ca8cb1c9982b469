/*
 * Turns quiz query results into QuizViewState changes for QuizViewModel, acting as the consumer
 * handed to an interactor's execute. The view model supplies the state and resourceUtils, and kind
 * picks which response type value is cast to. A whole-quiz result updates completion and hands the
 * quiz to QuizStateUpdater. A single-question result is rebuilt as a one-question
 * QuizPassingQuestion that replaces the question list and is pushed to questionView.
 */
package app.lesson2

import app.graphql.QuizPassingQuestion
import app.graphql.QuizPassingAnswer
import app.graphql.QuizPassingTextAnswer
import app.codec2.QuizQuery
import app.codec2.LessonQuizQuestionQuery
import app.graphql.input.QuestionType
import app.quiz.model.QuizState
import app.ui.dialog.ValueConsumer
import quiz.QuizOptionsMapper
import quiz.QuizStateUpdater
import com.prinelix.android.R

class QuizEventHandler<T>(
    val viewModel: QuizViewModel,
    val kind: Int
) : ValueConsumer<T> {

    override fun accept2(value: T) {
        // kind 0 handles a whole quiz response, any other kind a single question response
        when (kind) {
            0 -> with(viewModel) {
                val data = value as QuizQuery.Data
                val vs = state as QuizViewState
                // progress is only updated when it already exists; a missing lesson or a null
                // completed counts as not completed.
                vs.progress?.completed = data.lesson.asLesson?.completed == true
                val quiz = data.lesson.asLesson?.quiz?.fragments?.quiz
                QuizStateUpdater.applyQuizResult(vs, quiz)
                // The result is applied first, and resetQuizState then runs on the already updated
                // state.
                QuizStateUpdater.resetQuizState(vs, resourceUtils)
            }

            else -> with(viewModel) {
                val data = value as LessonQuizQuestionQuery.Data?
                val question = data?.lesson?.asLesson?.quiz?.asQuiz?.question?.fragments?.quizQuestion
                val vs = state as QuizViewState
                // Each answer becomes a text answer that carries only its text, with empty ids and
                // both flags false. A null or non-text answer gives "", and a missing answer list
                // gives an empty list. Example: answers [text "4", null] give two answers with
                // texts "4" and "".
                val aList = question?.answers?.map {
                    QuizPassingQuestion.Answer(
                        "",
                        QuizPassingQuestion.Answer.Fragments(
                            QuizPassingAnswer(
                                "",
                                QuizPassingAnswer.AsQuizPassingTextAnswer(
                                    "",
                                    QuizPassingAnswer.AsQuizPassingTextAnswer.Fragments(
                                        QuizPassingTextAnswer(
                                            "",
                                            "",
                                            false,
                                            false,
                                            it?.asTextAnswer?.text ?: ""
                                        )
                                    )
                                )
                            )
                        )
                    )
                } ?: emptyList()
                // A missing kind falls back to single-answer, and missing text or quiz name falls
                // back to "", so the question can always be built.
                val newQuestion = QuizPassingQuestion(
                    "",
                    aList,
                    vs.quizName ?: "",
                    question?.kind ?: QuestionType.SINGLEANSWERQUESTION,
                    null,
                    question?.text ?: "",
                    QuizPassingQuestion.Question(
                        "",
                        vs.quizName ?: "",
                        QuizPassingQuestion.CanCreateComment(
                            "",
                            question?.canCreateComment?.value ?: false
                        ),
                        null
                    )
                )
                val list = listOf(newQuestion)
                // The list is replaced rather than appended to, and old selections are cleared
                // before the options are mapped, so the mapper sees only this question and no
                // earlier choices.
                vs.questions = list.toTypedArray()
                vs.selectedOptionIds.clear()
                vs.questionView.value = QuizState().apply {
                    // Any kind other than the two handled leaves titleRes and colorRes at
                    // QuizState's defaults.
                    when (question?.kind) {
                        QuestionType.SINGLEANSWERQUESTION -> {
                            titleRes = R.string.quiz_choise_one_answer
                            colorRes = R.color.carbon_2
                        }

                        QuestionType.MULTIPLEANSWERSQUESTION -> {
                            titleRes = R.string.quiz_multiple_selection
                            colorRes = R.color.sun
                        }

                        else -> {}
                    }
                    answerOptions = QuizOptionsMapper.mapAnswerOptions(vs, newQuestion)
                    this.question = newQuestion
                }
            }
        }
    }
}
