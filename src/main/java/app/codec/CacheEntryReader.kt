/*
 * Builds the not-authorized problem variant of a like-comment result from a response reader. It
 * reads the typename at FIELDS[0], then reads the problem fragment through ProblemInterfaceReader
 * and wraps it in ProblemFragments.
 */
package app.codec

import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object CacheEntryReader : (ResponseReader) -> LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem {
    val typename: String = reader.readString(
      LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem.FIELDS[0])!!
    // There is no !! here, so a missing problem fragment leaves problemInterface null instead of
    // failing the read.
    val problem: ProblemInterface? =
      reader.readFragment(LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem.ProblemFragments.FIELDS[0], ProblemInterfaceReader)
    return LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem(
      typename,
      LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem.ProblemFragments(problemInterface = problem)
    )
  }
}
