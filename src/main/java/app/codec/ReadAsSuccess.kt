/*
 * Maps a response reader to a resend-verification success result: a required type name plus a
 * required nested object read with StringWithWrappedValueReader, and a null for either throws.
 */
package app.codec

import app.codec.ResendVerificationV2Mutation.AsAccountResendVerificationCodeSuccess

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadAsSuccess : (ResponseReader) -> AsAccountResendVerificationCodeSuccess {
  override fun invoke(reader: ResponseReader): AsAccountResendVerificationCodeSuccess {
    val d = AsAccountResendVerificationCodeSuccess.RESPONSE_FIELDS
    return AsAccountResendVerificationCodeSuccess(
        reader.readString(d[0])!!,
        reader.readObject(d[1], StringWithWrappedValueReader)!!
    )
  }
}
