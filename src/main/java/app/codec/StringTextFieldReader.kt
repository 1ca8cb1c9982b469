package app.codec

import app.query.FieldReader
import app.query.ResponseField

/**
 * The second field is a custom scalar cast to String; Progress may be null.
 */
internal val StringTextFieldReader: (FieldReader) -> Any = {
    LannoZaDetails(
        it.readString(LannoZaDetails.FIELDS[0])!!,
        it.readCustom(LannoZaDetails.FIELDS[1] as ResponseField.CustomTypeField<*>) as String,
        it.readValue(LannoZaDetails.FIELDS[2], VerificationMapper) as Progress?
    )
}
