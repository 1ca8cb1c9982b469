package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object CacheEntryReader : (ResponseReader) -> LikeCommentMutation.AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): LikeCommentMutation.AsNotAuthorizedProblem {
    // The typename is required. A missing value throws through !!, which fails the whole read.
    val typename: String = reader.readString(
      LikeCommentMutation.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!
    // The problem fragment is optional, and a null result is passed into ProblemFragments
    // unchanged.
    val problem: ProblemInterface? =
      reader.readObject(LikeCommentMutation.AsNotAuthorizedProblem.ProblemFragments.RESPONSE_FIELDS[0], ProblemReader)
    return LikeCommentMutation.AsNotAuthorizedProblem(
      typename,
      LikeCommentMutation.AsNotAuthorizedProblem.ProblemFragments(problem = problem)
    )
  }
}
