package app.comments

import app.codec.CreateCommentMutation
import app.graphql.input.ContentInput
import app.graphql.input.ItemType
import app.graphql.input.LessonCommentCreateInput
import g5.i_2

/**
 * Bundles the arguments that MaterialRequest.submitMaterialComment hands to sendRequest.
 */
class SubmitMaterialCommentAction(
    val presenter: MaterialRequest,
    val lessonId: String,
    val materialId: String,
    val text: String,
    val contentId: String,
    val contentType: ItemType,
    val parentId: String?
) : () -> Any? {

    override fun invoke(): Any? {
        // A null parentId is sent as i_2(null, false); any other value is sent as i_2(parentId,
        // true).
        return presenter.commentsRepository
            .execute(
                CreateCommentMutation(
                    lessonId,
                    materialId,
                    LessonCommentCreateInput(
                        text,
                        parentId?.let { i_2(it, true) } ?: i_2(null, false),
                        ContentInput(
                            contentId,
                            contentType
                        )
                    )
                ),
                presenter.callback
            )
    }
}
