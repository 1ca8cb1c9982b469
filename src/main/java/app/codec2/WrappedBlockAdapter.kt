/*
 * Builds the not-found problem of ProblemFragmentQuery from a required type name and a
 * ProblemInterface fragment parsed by ProblemInterface.parse.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object WrappedBlockAdapter : (ResponseReader) -> ProblemFragmentQuery.AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): ProblemFragmentQuery.AsNotFoundProblem {
    with(ProblemFragmentQuery.AsNotFoundProblem) {
      return ProblemFragmentQuery.AsNotFoundProblem(
        __typename = reader.readString(FIELDS[0])!!,
        asNotFoundProblemFragments = with(ProblemFragmentQuery.AsNotFoundProblem.Fragments) {
          // The Fragments wrapper is always built, but its problemInterface has no !! and may be
          // null.
          ProblemFragmentQuery.AsNotFoundProblem.Fragments(
            problemInterface = reader.readFragment(FIELDS[0]) { reader ->
              ProblemInterface.parse(reader)
            }
          )
        }
      )
    }
  }
}
