/*
 * Reads the NotAuthenticatedProblem branch of the unlike-comment result: a required typename and
 * the ProblemInterface fragment, read through ProfileMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object UnlikeCommentNotAuthenticatedProblemMapper : Function1<ResponseReader, UnlikeCommentMutation.AsNotAuthenticatedProblem> {
  /**
   * A null typename throws, but the fragment is wrapped without a null check and may be absent.
   */
  override fun invoke(reader: ResponseReader): UnlikeCommentMutation.AsNotAuthenticatedProblem =
      UnlikeCommentMutation.AsNotAuthenticatedProblem(reader.readString(UnlikeCommentMutation.AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!, UnlikeCommentMutation.AsNotAuthenticatedProblem.Fragments(reader.readFragment<ProblemInterface>(UnlikeCommentMutation.AsNotAuthenticatedProblem.Fragments.RESPONSE_FIELDS[0],
      ProfileMapper)))
}
