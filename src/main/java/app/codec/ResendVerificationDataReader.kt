/*
 * Builds a ResendVerificationDataValue from the required __typename and a Fragments holder around
 * the ProblemInterface read by ResendVerificationDataFragmentReader. A missing __typename throws
 * NullPointerException; the fragment gets no null check here.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

internal object ResendVerificationDataReader : (ResponseReader) -> ResendVerificationDataValue {
  override fun invoke(reader: ResponseReader): ResendVerificationDataValue =
      ResendVerificationDataValue(
      __typename = reader.readString(ResendVerificationDataValue.RESPONSE_FIELDS[0])!!,
      fragments = ResendVerificationDataValue.Fragments(
          reader.readFragment<ProblemInterface>(ResendVerificationDataValue.Fragments.RESPONSE_FIELDS[0],
          ResendVerificationDataFragmentReader))
  )
}
