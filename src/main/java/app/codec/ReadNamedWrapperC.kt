/*
 * Decodes the not-authorized problem of DeleteCommentAndGetQuizCommentsCountMutation, but unlike
 * the sibling wrappers it reads the ProblemInterface part with readObject and ReadDelegatedData
 * instead of readFragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadNamedWrapperC : (ResponseReader) -> DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem {
    override fun invoke(reader: ResponseReader): DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem {
        val companion = DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem
        // A missing type name throws NullPointerException.
        val name = reader.readString(DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.FIELDS[0])!!
        val empty = DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.Fragments
        // The explicit ProblemInterface type argument fixes what ReadDelegatedData must return,
        // and the nullable result is wrapped in Fragments without a check.
        val problemFragments = reader.readObject<ProblemInterface>(DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0], ReadDelegatedData)
        return DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem(name, DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.Fragments(problemFragments))
    }
}
