/*
 * Builds Field2 from three string fields at positions 0 to 2. Each is required, so any null throws
 * NullPointerException.
 */
package app.codec

import app.codec.EnterByPasswordMutation.Field2

import com.apollographql.apollo.api.internal.ResponseReader


internal val TripleStringReader: (ResponseReader) -> Field2 = {
    Field2(
        it.readString(Field2.RESPONSE_FIELDS[0])!!,
        it.readString(Field2.RESPONSE_FIELDS[1])!!,
        it.readString(Field2.RESPONSE_FIELDS[2])!!
    )
}
