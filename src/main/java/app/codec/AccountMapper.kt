/*
 * Builds an AsLessonVideoStoreWatchedSecondsV2Data from a response reader. It reads its three
 * fields by index into RESPONSE_FIELDS and hands the nested video progress and query objects to
 * NamedNestedReader and StoreVideoQueryMapper.
 */
package app.codec

import app.codec.StoreVideoWatchedSecondsV2Mutation.AsLessonVideoStoreWatchedSecondsV2Data
import app.codec.StoreVideoWatchedSecondsV2Mutation.Query
import app.codec.StoreVideoWatchedSecondsV2Mutation.VideoProgress
import com.apollographql.apollo.api.internal.ResponseReader

object AccountMapper : Function1<ResponseReader, AsLessonVideoStoreWatchedSecondsV2Data> {
    override operator fun invoke(reader: ResponseReader): AsLessonVideoStoreWatchedSecondsV2Data {
        // Every field is required here. The !! on each read throws if the response holds null for
        // that field, so no partial object is ever built.
        return AsLessonVideoStoreWatchedSecondsV2Data(
            __typename = reader.readString(AsLessonVideoStoreWatchedSecondsV2Data.RESPONSE_FIELDS[0])!!,
            videoProgress = reader.readObject<VideoProgress>(AsLessonVideoStoreWatchedSecondsV2Data.RESPONSE_FIELDS[1], NamedNestedReader)!!,
            query = reader.readObject<Query>(AsLessonVideoStoreWatchedSecondsV2Data.RESPONSE_FIELDS[2], StoreVideoQueryMapper)!!
        )
    }
}
