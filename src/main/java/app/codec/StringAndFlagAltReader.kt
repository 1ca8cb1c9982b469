/*
 * Reads the NotAuthenticated problem variant of RemoveUserReactionVideoMutation from a required
 * typename in RESPONSE_FIELDS[0], then a Fragments holder whose ProblemInterface is parsed from
 * the same reader.
 */
package app.codec

import app.codec.RemoveUserReactionVideoMutation.AsNotAuthenticatedProblem

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object StringAndFlagAltReader : (ResponseReader) -> AsNotAuthenticatedProblem {
  override fun invoke(reader: ResponseReader): AsNotAuthenticatedProblem = AsNotAuthenticatedProblem(
      __typename = reader.readString(AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!,
      fragments = reader.run {
        // Inside reader.run the lambda parameter named reader shadows the outer one, and the
        // fragment is passed on as null when readFragment returns null.
        AsNotAuthenticatedProblem.Fragments(
            problemInterface =
                readFragment(AsNotAuthenticatedProblem.Fragments.RESPONSE_FIELDS[0]) { reader ->
                  ProblemInterface.parse(reader)
                }
        )
      }
  )
}
