/*
 * Wraps the mutation that deletes a comment and returns a video comment count, for one lesson,
 * material and comment id. Each invoke sends it through DeleteCommentResponseMapper's repository
 * and callback, so that mapper turns the reply into state.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.DeleteCommentAndGetVideoCommentsCountMutation
import app.graphql.input.LessonCommentDeleteInput

class EditCommentCall
constructor(val mapper: DeleteCommentResponseMapper, val lessonId: String, val materialId: String, val commentId: String) : () -> ApolloCall<DeleteCommentAndGetVideoCommentsCountMutation.Data> {

    override fun invoke(): ApolloCall<DeleteCommentAndGetVideoCommentsCountMutation.Data> {
        return mapper.commentsRepository.mutate(DeleteCommentAndGetVideoCommentsCountMutation(lessonId, materialId, LessonCommentDeleteInput(commentId)), mapper.callback)
    }
}
