package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


/**
 * The third field goes through IntFieldReader instead of a direct ResponseReader call.
 */
internal val StringIntPairReader: (ResponseReader) -> Any = {
    AsDrabeRex(
        it.readString(AsDrabeRex.RESPONSE_FIELDS[0])!!,
        it.readCustomType(AsDrabeRex.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField<*>) as String,
        it.readInt(AsDrabeRex.RESPONSE_FIELDS[2])
    )
}
