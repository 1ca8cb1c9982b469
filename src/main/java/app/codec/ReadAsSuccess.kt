package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are required; !! throws if either is missing.
 */
public object ReadAsSuccess : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val d = AsAccountResendVerificationCodeSuccess.RESPONSE_FIELDS
    return AsAccountResendVerificationCodeSuccess(
        reader.readString(d[0])!!,
        reader.readObject(d[1], ReadResentVerification)!! as ResentVerification
    )
  }
}
