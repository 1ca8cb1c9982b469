/*
 * Builds AsLesson from a required string and a Quiz object that ListMapper2 decodes; the non-null
 * cast fails if that object is absent.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal val StringRecordPairReader: (ResponseReader) -> AsLesson = {
    AsLesson(
        it.readString(AsLesson.FIELDS[0])!!,
        it.readObject(AsLesson.FIELDS[1], ListMapper2) as Quiz
    )
}
