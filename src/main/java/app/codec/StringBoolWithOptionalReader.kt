package app.codec

import app.graphql.BooleanReader
import app.query.FieldReader

/**
 * completed is read through BooleanReader, not a direct read. progress is decoded by
 * WrapperDecoder and may be null.
 */
internal object StringBoolWithOptionalReader : (FieldReader) -> StoreVideoWatchedSecondsV2Mutation.AsLesson {
    override fun invoke(fieldReader: FieldReader): StoreVideoWatchedSecondsV2Mutation.AsLesson =
        StoreVideoWatchedSecondsV2Mutation.AsLesson(
            __typename = fieldReader.readString(StoreVideoWatchedSecondsV2Mutation.AsLesson.RESPONSE_FIELDS[0])!!,
            completed = BooleanReader.read(fieldReader, StoreVideoWatchedSecondsV2Mutation.AsLesson.RESPONSE_FIELDS[1]),
            progress = fieldReader.readValue(StoreVideoWatchedSecondsV2Mutation.AsLesson.RESPONSE_FIELDS[2], { WrapperDecoder(it) })
        )
}
