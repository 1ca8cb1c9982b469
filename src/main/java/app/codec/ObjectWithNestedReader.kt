/*
 * Reads the NotFound problem variant of StoreVideoWatchedSecondsV2Mutation from a required
 * typename, then builds a Fragments holder whose ProblemInterface is parsed from the same reader.
 */
package app.codec

import app.codec.StoreVideoWatchedSecondsV2Mutation.AsNotFoundProblem

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ObjectWithNestedReader : (ResponseReader) -> AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): AsNotFoundProblem = AsNotFoundProblem(
      __typename = reader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
      fragments = reader.run {
        // Only the typename is forced with !!, so problemInterface is passed on as null when
        // readFragment returns null.
        AsNotFoundProblem.Fragments(
            problemInterface = readFragment(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0]) { reader ->
              ProblemInterface.parse(reader)
            }
        )
      }
  )
}
