package app.request

import app.codec.ReportCommentMutation
import app.graphql.Comment
import app.ui.dialog.ValueConsumer

/**
 * Result of CommentsViewModel.reportComment: hands the reported comment to onSuccess, or null when
 * any step of the response path is absent.
 */
class RequestCallback(
    private val onSuccess: (Comment?) -> Unit
) : ValueConsumer<ReportCommentMutation.Data> {
    override fun accept2(data: ReportCommentMutation.Data?) {
        onSuccess(data?.lesson?.comment?.report?.asLessonCommentReportData?.comment?.fragments?.comment)
    }
}
