package app.codec

import app.query.FieldReader

/**
 * Field order follows FIELDS; `!!` and the non-null Quiz cast throw on absence.
 */
internal val StringRecordPairReader: (FieldReader) -> Any = {
    AsLesson(
        it.readString(AsLesson.FIELDS[0])!!,
        it.readValue(AsLesson.FIELDS[1], ListMapper2) as Quiz
    )
}
