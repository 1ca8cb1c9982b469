package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Both fields are required; a missing dislike fails the non-null cast.
 */
internal val StringEntryPairReader: (ResponseReader) -> Any = {
    AsLessonDrabeRexDislikeData(
        it.readString(AsLessonDrabeRexDislikeData.RESPONSE_FIELDS[0])!!,
        it.readObject(AsLessonDrabeRexDislikeData.RESPONSE_FIELDS[1], StringAndEnumReader) as DrabeRexDislike
    )
}
