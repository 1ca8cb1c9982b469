/*
 * Builds an AsProblem from two positional reads: __typename at index 0, forced with !! so a null
 * throws, and the message at index 1, which may stay null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Problem branch of resendVerificationCode: typename and message.
 */
object ResendVerificationV2ProblemReader : (ResponseReader) -> ResendVerificationV2Mutation.AsProblem {
  override fun invoke(reader: ResponseReader): ResendVerificationV2Mutation.AsProblem =
      ResendVerificationV2Mutation.AsProblem(
          reader.readString(ResendVerificationV2Mutation.AsProblem.RESPONSE_FIELDS[0])!!,
          reader.readString(ResendVerificationV2Mutation.AsProblem.RESPONSE_FIELDS[1])
      )
}
