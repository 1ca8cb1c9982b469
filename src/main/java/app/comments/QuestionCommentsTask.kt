/*
 * Wraps one request for a quiz question's comments as a function. Each invoke builds a
 * QuizQuestionCommentsQuery from the lesson, quiz and question ids and startFrom, using the
 * loader's repository and callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec2.QuizQuestionCommentsQuery
import com.apollographql.apollo.api.Input

internal class QuestionCommentsTask(
  private val loader: QuestionCommentsLoader,
  private val lessonId: String,
  private val quizId: String,
  private val questionId: String,
  private val startFrom: String
) : () -> ApolloCall<QuizQuestionCommentsQuery.Data> {

  override fun invoke(): ApolloCall<QuizQuestionCommentsQuery.Data> {
    return loader.commentsRepository.query(query = QuizQuestionCommentsQuery(
        lessonId = lessonId,
        quizId = quizId,
        questionId = questionId,
        startFrom = Input.optional(startFrom)
      ),
      callback = loader.callback
    )
  }

}
