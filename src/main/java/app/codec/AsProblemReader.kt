/*
 * Builds an AsProblemValue from a response reader. It reads the required __typename, then wraps in
 * a ProblemFragments holder the ProblemInterface that AsProblemFragmentReader reads from the
 * holder's first fragment field.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

internal object AsProblemReader : (ResponseReader) -> AsProblemValue {
  override fun invoke(reader: ResponseReader): AsProblemValue = AsProblemValue(
      __typename = reader.readString(AsProblemValue.RESPONSE_FIELDS[0])!!,
      fragments = AsProblemValue.ProblemFragments(
          reader.readFragment<ProblemInterface>(AsProblemValue.ProblemFragments.RESPONSE_FIELDS[0],
          AsProblemFragmentReader))
  )
}
