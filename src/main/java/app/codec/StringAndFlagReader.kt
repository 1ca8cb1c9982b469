/*
 * Reads the NotAuthenticated problem variant of LikeQuizMutation from a required typename, then a
 * Fragments holder with a ProblemInterface built by ProblemInterface.parse.
 */
package app.codec

import app.codec.LikeQuizMutation.AsNotAuthenticatedProblem

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndFlagReader : (ResponseReader) -> AsNotAuthenticatedProblem {
  override fun invoke(reader: ResponseReader): AsNotAuthenticatedProblem = AsNotAuthenticatedProblem(
      __typename = reader.readString(AsNotAuthenticatedProblem.responseFields[0])!!,
      fragments = reader.run {
        // Both lookups use index 0 of the responseFields lists; the typename is forced with !!,
        // but the fragment is not.
        AsNotAuthenticatedProblem.Fragments(
            problemInterface = readFragment(AsNotAuthenticatedProblem.Fragments.responseFields[0]) { reader ->
              ProblemInterface.parse(reader)
            }
        )
      }
  )
}
