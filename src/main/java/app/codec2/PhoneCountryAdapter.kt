/*
 * Builds a PhoneCountry from four required strings and a required custom-typed phone code, read
 * through the CustomTypeField entry.
 */
package app.codec2

import app.graphql.PhoneCountry
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PhoneCountryAdapter : (ResponseReader) -> PhoneCountry {
  override fun invoke(reader: ResponseReader): PhoneCountry {
    with(PhoneCountry) {
      // The cast throws if RESPONSE_FIELDS[4] is not a CustomTypeField, and phoneCode stays typed
      // as Any.
      return PhoneCountry(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        nativeName = reader.readString(RESPONSE_FIELDS[1])!!,
        englishName = reader.readString(RESPONSE_FIELDS[2])!!,
        code = reader.readString(RESPONSE_FIELDS[3])!!,
        phoneCode = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      )
    }
  }
}
