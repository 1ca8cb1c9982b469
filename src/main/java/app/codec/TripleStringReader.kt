package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * All three strings are required; any null throws a NullPointerException.
 */
internal val TripleStringReader: (ResponseReader) -> Any = {
    Field2(
        it.readString(Field2.responseFields[0])!!,
        it.readString(Field2.responseFields[1])!!,
        it.readString(Field2.responseFields[2])!!
    )
}
