package app.codec

import app.query.FieldReader

/**
 * Both fields are required; a missing dislike fails the non-null cast.
 */
internal val StringEntryPairReader: (FieldReader) -> Any = {
    AsLessonDrabeRexDislikeData(
        it.readString(AsLessonDrabeRexDislikeData.RESPONSE_FIELDS[0])!!,
        it.readValue(AsLessonDrabeRexDislikeData.RESPONSE_FIELDS[1], StringAndEnumReader) as DrabeRexDislike
    )
}
