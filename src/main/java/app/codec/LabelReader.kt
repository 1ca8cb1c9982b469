/*
 * Reads the not-authenticated branch of the dislike-video mutation. It takes the typename from the
 * companion's RESPONSE_FIELDS[0], then an optional problem fragment decoded by RawValueReader, and
 * stores the fragment inside NotAuthenticatedProblemFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object LabelReader : (ResponseReader) -> DislikeVideoMutation.NotAuthenticatedFragment {
  override fun invoke(reader: ResponseReader): DislikeVideoMutation.NotAuthenticatedFragment {
    val typename: String = reader.readString(DislikeVideoMutation.NotAuthenticatedFragment.Companion.RESPONSE_FIELDS[0])!!
    // Only the typename is forced with !!. This fragment may be null and is passed through as it
    // is.
    val problemInterface: ProblemInterface? =
      reader.readFragment(DislikeVideoMutation.NotAuthenticatedFragment.NotAuthenticatedProblemFragments.Companion.RESPONSE_FIELDS[0], RawValueReader)
    return DislikeVideoMutation.NotAuthenticatedFragment(
      typename,
      DislikeVideoMutation.NotAuthenticatedFragment.NotAuthenticatedProblemFragments(problemInterface = problemInterface)
    )
  }
}
