/*
 * Builds the not-found branch of a comment like by reading the typename first and then the
 * ProblemInterface fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the NotFoundProblem branch of the like result: typename and the ProblemInterface fragment.
 */
object LikeCommentNotFoundReader : (ResponseReader) -> LikeCommentMutation.Data.Lesson.Comment.Like.AsNotFoundProblem {
  /**
   * The typename throws NullPointerException on null through !!, while the fragment from
   * ProblemInterfaceReader is wrapped in ProblemFragments without a check.
   */
  override fun invoke(reader: ResponseReader): LikeCommentMutation.Data.Lesson.Comment.Like.AsNotFoundProblem =
      LikeCommentMutation.Data.Lesson.Comment.Like.AsNotFoundProblem(
          reader.readString(LikeCommentMutation.Data.Lesson.Comment.Like.AsNotFoundProblem.FIELDS[0])!!,
          LikeCommentMutation.Data.Lesson.Comment.Like.AsNotFoundProblem.ProblemFragments(reader.readFragment(LikeCommentMutation.Data.Lesson.Comment.Like.AsNotFoundProblem.ProblemFragments.FIELDS[0], ProblemInterfaceReader))
      )
}
