package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object ReadNamedWrapperC : (FieldReader) -> DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem {
    override fun invoke(reader: FieldReader): DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem {
        val companion = DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.COMPANION
        // A null type name throws here.
        val name = reader.readString(DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.FIELDS[0])!!
        val empty = DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.Fragments.EMPTY
        // The fragment is read from the Fragments field list, not the outer one. It may be null
        // and is wrapped as read.
        val problemFragments = reader.readObject<ProblemInterface?>(DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0], ReadDelegatedData)
        return DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem(name, DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthorizedProblem.Fragments(problemFragments))
    }
}
