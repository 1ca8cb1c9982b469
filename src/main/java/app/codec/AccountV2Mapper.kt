/*
 * Builds a RemoveUserReactionVideoMutation.AsLessonVideoRemoveUserReactionData from one reader,
 * reading __typename and then the video object through KeyedValueDecoder. Because it is a
 * Function1 object, it can be passed straight to readObject or readFragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object AccountV2Mapper : Function1<ResponseReader, RemoveUserReactionVideoMutation.AsLessonVideoRemoveUserReactionData> {
    override fun invoke(reader: ResponseReader): RemoveUserReactionVideoMutation.AsLessonVideoRemoveUserReactionData {
        // Both fields are required, so a null from either read throws through !!.
        return RemoveUserReactionVideoMutation.AsLessonVideoRemoveUserReactionData(
            __typename = reader.readString(
                field = RemoveUserReactionVideoMutation.AsLessonVideoRemoveUserReactionData.RESPONSE_FIELDS[0]
            )!!,
            video = reader.readObject(
                RemoveUserReactionVideoMutation.AsLessonVideoRemoveUserReactionData.RESPONSE_FIELDS[1],
                KeyedValueDecoder
            )!!
        )
    }
}
