/*
 * A function object that runs DeleteCommentAndGetDrabeRexCommentsCountMutation through the given
 * PostCommentResponseMapper's repository and callback, targeting the comment id wrapped in
 * LessonCommentDeleteInput within the given lesson and material.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation
import app.graphql.input.LessonCommentDeleteInput

class LoadMaterialCall(
    private val request: PostCommentResponseMapper,
    private val lessonId: String,
    private val materialId: String,
    private val commentId: String) : () -> ApolloCall<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data> {
    override fun invoke(): ApolloCall<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data> {
        // Nothing is sent until invoke is called, and each call builds a new mutation.
        return request.commentsRepository.mutate(
            mutation = DeleteCommentAndGetDrabeRexCommentsCountMutation(
                lessonId = lessonId, materialId = materialId, input = LessonCommentDeleteInput(
                    id = commentId)),
            callback = request.callback)
    }
}
