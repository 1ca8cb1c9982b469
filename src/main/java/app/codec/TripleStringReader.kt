package app.codec

import app.query.FieldReader

/**
 * All three strings are required; any null throws a NullPointerException.
 */
internal val TripleStringReader: (FieldReader) -> Any = {
    Field2(
        it.readString(Field2.responseFields[0])!!,
        it.readString(Field2.responseFields[1])!!,
        it.readString(Field2.responseFields[2])!!
    )
}
