package app.codec

import app.query.FieldReader

/**
 * The nested object is decoded by StringRecordPairReader, so its required-field rules apply.
 */
internal val StringNestedRecordReader: (FieldReader) -> Any = {
    Lesson1(
        it.readString(Lesson1.FIELDS[0])!!,
        it.readObject<AsLesson>(Lesson1.FIELDS[1], StringRecordPairReader)
    )
}
