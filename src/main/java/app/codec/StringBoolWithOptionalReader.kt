/*
 * Decodes a StoreVideoWatchedSecondsV2Mutation.AsLesson by reading RESPONSE_FIELDS by index, in
 * order: the typename string, the completed flag, then the nested progress object decoded by
 * WrapperDecoder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringBoolWithOptionalReader : (ResponseReader) -> StoreVideoWatchedSecondsV2Mutation.AsLesson {
    /**
     * The !! on typename and completed throws if the response lacks them, while a missing progress
     * object is passed on as null.
     */
    override fun invoke(fieldReader: ResponseReader): StoreVideoWatchedSecondsV2Mutation.AsLesson =
        StoreVideoWatchedSecondsV2Mutation.AsLesson(
            __typename = fieldReader.readString(StoreVideoWatchedSecondsV2Mutation.AsLesson.RESPONSE_FIELDS[0])!!,
            completed = fieldReader.readBoolean(StoreVideoWatchedSecondsV2Mutation.AsLesson.RESPONSE_FIELDS[1])!!,
            progress = fieldReader.readObject(StoreVideoWatchedSecondsV2Mutation.AsLesson.RESPONSE_FIELDS[2], { WrapperDecoder(it) })
        )
}
