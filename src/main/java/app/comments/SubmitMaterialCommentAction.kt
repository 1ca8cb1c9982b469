/*
 * Function object that builds a CreateCommentMutation from its stored fields and sends it through
 * the MaterialRequest's commentsRepository with that presenter's callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.CreateCommentMutation
import app.graphql.input.ContentInput
import app.graphql.input.ItemType
import app.graphql.input.LessonCommentCreateInput
import com.apollographql.apollo.api.Input

/**
 * lessonId and materialId go straight into the mutation. text, parentId and the content pair form
 * the LessonCommentCreateInput, with contentId and contentType wrapped together in a ContentInput.
 */
class SubmitMaterialCommentAction(
    val presenter: MaterialRequest,
    val lessonId: String,
    val materialId: String,
    val text: String,
    val contentId: String,
    val contentType: ItemType,
    val parentId: String?
) : () -> ApolloCall<CreateCommentMutation.Data> {

    override fun invoke(): ApolloCall<CreateCommentMutation.Data> {
        // A null parentId is sent as Input.absent(); any other value is sent as
        // Input.optional(parentId).
        return presenter.commentsRepository
            .mutate(
                CreateCommentMutation(
                    lessonId,
                    materialId,
                    LessonCommentCreateInput(
                        text,
                        parentId?.let { Input.optional(it) } ?: Input.absent(),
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
