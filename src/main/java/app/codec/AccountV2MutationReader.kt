package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the accountV2 object of the ResendVerificationV2 response: its typename and the resendVerificationCode result.
 */
object AccountV2MutationReader : (ResponseReader) -> ResendVerificationV2Mutation.AccountV2 {
  override fun invoke(reader: ResponseReader): ResendVerificationV2Mutation.AccountV2 =
      ResendVerificationV2Mutation.AccountV2(
          reader.readString(ResendVerificationV2Mutation.AccountV2.RESPONSE_FIELDS[0])!!,
          reader.readObject(ResendVerificationV2Mutation.AccountV2.RESPONSE_FIELDS[1], ResendVerificationV2CodeReader)
      )
}
