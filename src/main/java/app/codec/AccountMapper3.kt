package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Reads a StoreVideoWatchedSecondsV2Mutation.QueryLesson. __typename and lesson are both required,
 * and a null from the reader throws NullPointerException.
 */
internal object AccountMapper3 : ( ResponseReader) -> StoreVideoWatchedSecondsV2Mutation.QueryLesson {

    override fun invoke(reader: ResponseReader): StoreVideoWatchedSecondsV2Mutation.QueryLesson =
        StoreVideoWatchedSecondsV2Mutation.QueryLesson(
            __typename = reader.readString(StoreVideoWatchedSecondsV2Mutation.QueryLesson.FIELDS[0])!!,
            lesson = reader.readObject<StoreVideoWatchedSecondsV2Mutation.Lesson>(StoreVideoWatchedSecondsV2Mutation.QueryLesson.FIELDS[1]) { reader ->
                ReadSubmitPhone()(reader)
            }!!
        )
}
