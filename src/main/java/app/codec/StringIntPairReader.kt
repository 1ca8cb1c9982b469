package app.codec

import app.graphql.IntFieldReader
import app.query.FieldReader
import app.query.ResponseField

/**
 * The third field goes through IntFieldReader instead of a direct FieldReader call.
 */
internal val StringIntPairReader: (FieldReader) -> Any = {
    AsDrabeRex(
        it.readString(AsDrabeRex.RESPONSE_FIELDS[0])!!,
        it.readCustom(AsDrabeRex.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField<*>) as String,
        IntFieldReader.read(it, AsDrabeRex.RESPONSE_FIELDS[2])
    )
}
