package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadNamedWrapperD : (ResponseReader) -> LikeCommentMutation.AsNotAuthenticatedProblem {
    override fun invoke(reader: ResponseReader): LikeCommentMutation.AsNotAuthenticatedProblem {
        val companion = LikeCommentMutation.AsNotAuthenticatedProblem.Companion
        // The type name must be present. The problem fragment, read from ProblemFragments' own
        // field list, may be null and is wrapped as read.
        return LikeCommentMutation.AsNotAuthenticatedProblem(
            reader.readString(LikeCommentMutation.AsNotAuthenticatedProblem.FIELDS[0])!!,
            LikeCommentMutation.AsNotAuthenticatedProblem.ProblemFragments(
                reader.readObject<ProblemInterface?>(
                    LikeCommentMutation.AsNotAuthenticatedProblem.ProblemFragments.FIELDS[0],
                    ReaderFunction
                )
            )
        )
    }
}
