/*
 * Builds AsLessonDrabeRexDislikeData from a string and a nested object that StringAndEnumReader
 * decodes, and both values must be present.
 */
package app.codec

import app.codec.DislikeDrabeRexMutation.AsLessonDrabeRexDislikeData

import com.apollographql.apollo.api.internal.ResponseReader


internal val StringEntryPairReader: (ResponseReader) -> AsLessonDrabeRexDislikeData = {
    AsLessonDrabeRexDislikeData(
        it.readString(AsLessonDrabeRexDislikeData.RESPONSE_FIELDS[0])!!,
        it.readObject(AsLessonDrabeRexDislikeData.RESPONSE_FIELDS[1], StringAndEnumReader)!!
    )
}
