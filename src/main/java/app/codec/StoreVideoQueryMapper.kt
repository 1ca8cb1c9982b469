package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Reads a StoreVideoWatchedSecondsV2Mutation.Query. __typename and lesson are both required,
 * and a null from the reader throws NullPointerException.
 */
internal object StoreVideoQueryMapper : ( ResponseReader) -> StoreVideoWatchedSecondsV2Mutation.Query {

    override fun invoke(reader: ResponseReader): StoreVideoWatchedSecondsV2Mutation.Query =
        StoreVideoWatchedSecondsV2Mutation.Query(
            __typename = reader.readString(StoreVideoWatchedSecondsV2Mutation.Query.RESPONSE_FIELDS[0])!!,
            lesson = reader.readObject<StoreVideoWatchedSecondsV2Mutation.Lesson1>(StoreVideoWatchedSecondsV2Mutation.Query.RESPONSE_FIELDS[1], StoreVideoQueryLessonReader)!!
        )
}
