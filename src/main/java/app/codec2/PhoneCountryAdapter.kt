package app.codec2

import app.api.ResponseField
import app.graphql.PhoneCountry
import app.query.FieldReader

object PhoneCountryAdapter : (FieldReader) -> PhoneCountry {
  override fun invoke(reader: FieldReader): PhoneCountry {
    with(PhoneCountry) {
      // dialingCode needs RESPONSE_FIELDS[4] to be a CustomTypeField, otherwise the cast throws
      // ClassCastException. All five values are required.
      return PhoneCountry(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        nativeName = reader.readString(RESPONSE_FIELDS[1])!!,
        englishName = reader.readString(RESPONSE_FIELDS[2])!!,
        iso2 = reader.readString(RESPONSE_FIELDS[3])!!,
        dialingCode = reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      )
    }
  }
}
