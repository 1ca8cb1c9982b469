/*
 * Builds a DislikeOperation.Dislike from a reader. It reads __typename first, then four nested
 * objects in RESPONSE_FIELDS order, each through its own reader object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object FiveFieldDecoder :
    (ResponseReader) -> DislikeOperation.Dislike {
    /**
     * Only __typename is asserted non-null. The video and the three error objects stay null when
     * the reader yields none.
     */
    override fun invoke(reader: ResponseReader): DislikeOperation.Dislike =
        DislikeOperation.Dislike(__typename = reader.readString(DislikeOperation.Dislike.RESPONSE_FIELDS[0])!!, lessonVideo = reader.readObject(DislikeOperation.Dislike.RESPONSE_FIELDS[1],
            AccountDataReader), errorUnauthenticated = reader.readObject(DislikeOperation.Dislike.RESPONSE_FIELDS[2], LabelReader),
            errorUnauthorized = reader.readObject(DislikeOperation.Dislike.RESPONSE_FIELDS[3], StringWrapperReader), errorNotFound =
                reader.readObject(DislikeOperation.Dislike.RESPONSE_FIELDS[4], StringWrapperSizedReader))
}
