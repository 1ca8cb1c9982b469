package app.comments

import app.codec.ReportCommentMutation
import app.graphql.input.LessonCommentReportInput

/**
 * Sends the report mutation for one comment id through the loader's repository and callback.
 */
internal class CommentReportTask(
  private val loader: CommentActionLoader,
  private val commentId: String
) : () -> Any {

  override fun invoke(): Any {
    return loader.commentsRepository.executeMutation(
      mutation = ReportCommentMutation(
        input = LessonCommentReportInput(id = commentId)
      ),
      callback = loader.callback
    )
  }

}
