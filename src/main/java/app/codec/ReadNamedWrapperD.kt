/*
 * Decodes the AsNotAuthenticatedProblem type nested under
 * LikeCommentMutation.Data.Lesson.Comment.Like from a type name and a ProblemInterface object read
 * by ReaderFunction.
 */
package app.codec

import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadNamedWrapperD : (ResponseReader) -> LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem {
    override fun invoke(reader: ResponseReader): LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem {
        val companion = LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem.Companion
        // The type name is forced with !!, while the ProblemInterface read through readObject is
        // wrapped in ProblemFragments without a null check.
        return LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem(
            reader.readString(LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem.FIELDS[0])!!,
            LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem.ProblemFragments(
                reader.readObject<ProblemInterface>(
                    LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem.ProblemFragments.FIELDS[0],
                    ReaderFunction
                )
            )
        )
    }
}
