/*
 * Builds a ResendVerificationCodeValue from the required __typename, an optional message that
 * stays null when absent, and a Fragments holder around the FormProblem read by
 * ResendVerificationCodeFragmentReader. Only a missing __typename throws NullPointerException.
 */
package app.codec

import app.graphql.FormProblem
import com.apollographql.apollo.api.internal.ResponseReader

internal object ResendVerificationCodeReader : (ResponseReader) -> ResendVerificationCodeValue {
  override fun invoke(reader: ResponseReader): ResendVerificationCodeValue = ResendVerificationCodeValue(
      __typename = reader.readString(ResendVerificationCodeValue.RESPONSE_FIELDS[0])!!,
      message = reader.readString(ResendVerificationCodeValue.RESPONSE_FIELDS[1]),
      fragments = ResendVerificationCodeValue.Fragments(
          reader.readFragment<FormProblem>(ResendVerificationCodeValue.Fragments.RESPONSE_FIELDS[0],
          ResendVerificationCodeFragmentReader))
  )
}
