/*
 * Wraps a query for the children of one parent comment under a lesson and material in a
 * no-argument function; each invoke runs it via ReplyListResponseMapper's repository and callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec2.DrabeRexCommentChildrenQuery

class ReplyListCall
constructor(val mapper: ReplyListResponseMapper, val lessonId: String, val materialId: String, val parentCommentId: String) : () -> ApolloCall<DrabeRexCommentChildrenQuery.Data> {

    override fun invoke(): ApolloCall<DrabeRexCommentChildrenQuery.Data> {
        return mapper.commentsRepository.query(DrabeRexCommentChildrenQuery(lessonId, materialId, parentCommentId), mapper.callback)
    }
}
