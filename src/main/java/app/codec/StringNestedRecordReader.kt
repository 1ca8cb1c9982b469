/*
 * Builds Lesson1 from a required string and an optional AsLesson read through
 * StringRecordPairReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal val StringNestedRecordReader: (ResponseReader) -> Lesson1 = {
    Lesson1(
        it.readString(Lesson1.FIELDS[0])!!,
        it.readObject<AsLesson>(Lesson1.FIELDS[1], StringRecordPairReader)
    )
}
