/*
 * Builds a PhoneValue from three required fields: __typename and number as strings, and
 * countryCode as a custom scalar, which needs the second field definition cast to CustomTypeField.
 */
package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object PhoneReader : (ResponseReader) -> PhoneValue {
  override fun invoke(reader: ResponseReader): PhoneValue = PhoneValue(
      __typename = reader.readString(PhoneValue.RESPONSE_FIELDS[0])!!,
      countryCode = reader.readCustomType<String>(PhoneValue.RESPONSE_FIELDS[1] as
      ResponseField.CustomTypeField)!!,
      number = reader.readString(PhoneValue.RESPONSE_FIELDS[2])!!
  )
}
