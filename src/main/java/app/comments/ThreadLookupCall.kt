/*
 * Wraps the mutation that deletes a comment and returns a quiz comment count, for one lesson,
 * material and comment id. Each invoke sends it through EditCommentResponseMapper's repository and
 * callback, so that mapper maps the reply.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.DeleteCommentAndGetQuizCommentsCountMutation
import app.graphql.input.LessonCommentDeleteInput

class ThreadLookupCall
constructor(val mapper: EditCommentResponseMapper, val lessonId: String, val materialId: String, val commentId: String) : () -> ApolloCall<DeleteCommentAndGetQuizCommentsCountMutation.Data> {

    override fun invoke(): ApolloCall<DeleteCommentAndGetQuizCommentsCountMutation.Data> {
        return mapper.commentsRepository.mutate(DeleteCommentAndGetQuizCommentsCountMutation(lessonId, materialId, LessonCommentDeleteInput(commentId)), mapper.callback)
    }
}
