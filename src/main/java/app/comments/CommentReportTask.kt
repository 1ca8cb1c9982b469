/*
 * Wraps one report request as a function. Each invoke builds a new ReportCommentMutation for the
 * stored comment id and sends it through the loader's commentsRepository with the loader's
 * callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.ReportCommentMutation
import app.graphql.input.LessonCommentReportInput

internal class CommentReportTask(
  private val loader: CommentActionLoader,
  private val commentId: String
) : () -> ApolloCall<ReportCommentMutation.Data> {

  override fun invoke(): ApolloCall<ReportCommentMutation.Data> {
    return loader.commentsRepository.mutate(
      mutation = ReportCommentMutation(
        input = LessonCommentReportInput(id = commentId)
      ),
      callback = loader.callback
    )
  }

}
