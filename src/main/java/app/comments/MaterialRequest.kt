/*
 * Sends a create-comment mutation for a lesson material and maps its response to an ApiException.
 * submitMaterialComment wraps the arguments in a SubmitMaterialCommentAction and hands it to the
 * inherited sendRequest with both callbacks. When the action runs, it mutates through this
 * object's commentsRepository and callback, and mapResponseToState then reads the create result.
 * The mapping follows CommentsRequest, but it reads typename and adds a LessonCommentCreateProblem
 * case.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.CreateCommentMutation
import app.error.ApiException
import app.error.ErrorType
import app.graphql.input.ItemType
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class MaterialRequest(
    val commentsRepository: PlaceholderRequest
) : TokenRefreshInteractor<CreateCommentMutation.Data>() {

    companion object {

        /**
         * This is a static entry point for Java callers. callback2 defaults to null, and a null
         * parentId is passed on to the action unchanged.
         */
        @JvmStatic
        fun submitMaterialComment(
            presenter: MaterialRequest,
            lessonId: String,
            materialId: String,
            text: String,
            contentId: String,
            contentType: ItemType,
            parentId: String?,
            callback: ValueConsumer<CreateCommentMutation.Data>,
            callback2: ResultConsumer<CreateCommentMutation.Data>? = null
        ) {

            // sendRequest receives the action and callback, and the third argument is callback2.
            presenter.sendRequest(
                SubmitMaterialCommentAction(
                    presenter,
                    lessonId,
                    materialId,
                    text,
                    contentId,
                    contentType,
                    parentId
                ),
                callback,
                callback2
            )
        }
    }

    override fun mapResponseToState(response: Response<CreateCommentMutation.Data>): ApiException {
        val error = super.mapResponseToState(response)

        val data = response.data

        return when {
            data != null -> {
                // A null create result keeps the base error. Otherwise the first branch whose
                // variant typename equals the result's typename wins, and absent variants give
                // null, so they never match here. Only the not-authenticated case is tagged
                // SESSIONS_LIMIT_EXCEEDED; the others carry just their problemInterface fragment.
                when (data.lesson?.comment?.create?.typename) {
                    null -> error
                    data.lesson?.comment?.create?.asLessonCommentCreateProblem?.typename -> {
                        ApiException(
                            data.lesson?.comment?.create?.asLessonCommentCreateProblem?.fragments?.problemInterface
                        )
                    }
                    data.lesson?.comment?.create?.asNotAuthenticatedProblem?.typename -> {
                        ApiException(
                            data.lesson?.comment?.create?.asNotAuthenticatedProblem?.fragments?.problemInterface,
                            ErrorType.SESSIONS_LIMIT_EXCEEDED
                        )
                    }
                    data.lesson?.comment?.create?.asNotAuthorizedProblem?.typename -> {
                        ApiException(
                            data.lesson?.comment?.create?.asNotAuthorizedProblem?.fragments?.problemInterface
                        )
                    }
                    data.lesson?.comment?.create?.asNotFoundProblem?.typename -> {
                        ApiException(
                            data.lesson?.comment?.create?.asNotFoundProblem?.fragments?.problemInterface
                        )
                    }
                    else -> error
                }
            }
            else -> error
        }
    }
}
