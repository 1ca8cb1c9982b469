package app.comments

import app.codec2.QuizQuestionCommentsQuery
import app.network.Input

/**
 * Fetches comments on one quiz question from startFrom on, via the loader's repository and
 * callback.
 */
internal class QuestionCommentsTask(
  private val loader: QuestionCommentsLoader,
  private val lessonId: String,
  private val quizId: String,
  private val questionId: String,
  private val startFrom: String
) : () -> Any {

  override fun invoke(): Any {
    return loader.commentsRepository.execute(
      query = QuizQuestionCommentsQuery(
        lessonId = lessonId,
        quizId = quizId,
        questionId = questionId,
        startFrom = Input(startFrom, true)
      ),
      callback = loader.callback
    )
  }

}
