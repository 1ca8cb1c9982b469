/*
 * Builds an AsAccountRequestPhoneChangeData from a ResponseReader by reading __typename and then
 * the verification object, which RequestPhoneChangeVerificationMapper decodes.
 */
package app.codec

import app.codec.RequestPhoneChangeMutation.AsAccountRequestPhoneChangeData

import com.apollographql.apollo.api.internal.ResponseReader

object InterfaceFieldMapper : (ResponseReader) -> AsAccountRequestPhoneChangeData {
  override fun invoke(reader: ResponseReader): AsAccountRequestPhoneChangeData {
    // Both fields are forced with !!, so a response missing either one throws
    // NullPointerException.
    return AsAccountRequestPhoneChangeData(
        `__typename` = reader.readString(AsAccountRequestPhoneChangeData.responseFields[0])!!,
        verification = reader.readObject(AsAccountRequestPhoneChangeData.responseFields[1], RequestPhoneChangeVerificationMapper)!!
    )
  }
}
