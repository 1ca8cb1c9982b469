/*
 * Builds a ResendVerificationCode from three reads at fixed RESPONSE_FIELDS positions: the
 * __typename, then the success branch through ReadAsSuccess and the problem branch through
 * ResendVerificationV2ProblemReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the resendVerificationCode result: typename and one branch per type condition.
 */
object ResendVerificationV2CodeReader : (ResponseReader) -> ResendVerificationV2Mutation.ResendVerificationCode {
  /**
   * __typename is forced with !!, so a missing value throws NullPointerException; both branch
   * values stay nullable.
   */
  override fun invoke(reader: ResponseReader): ResendVerificationV2Mutation.ResendVerificationCode =
      ResendVerificationV2Mutation.ResendVerificationCode(
          reader.readString(ResendVerificationV2Mutation.ResendVerificationCode.RESPONSE_FIELDS[0])!!,
          reader.readFragment(ResendVerificationV2Mutation.ResendVerificationCode.RESPONSE_FIELDS[1], ReadAsSuccess),
          reader.readFragment(ResendVerificationV2Mutation.ResendVerificationCode.RESPONSE_FIELDS[2], ResendVerificationV2ProblemReader)
      )
}
