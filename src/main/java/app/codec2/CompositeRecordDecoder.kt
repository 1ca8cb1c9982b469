/*
 * Decodes a ContentByQrCodeQuery.Content1 by reading __typename and then trying three fragments in
 * field order (quiz, video and DrabeRex), each through its own reader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


class CompositeRecordDecoder : Function1<ResponseReader, ContentByQrCodeQuery.Content1> {
    override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.Content1 {
        val fields = ContentByQrCodeQuery.Content1.FIELDS
        val __typename = reader.readString(fields[0])!!
        val asQuiz = reader.readFragment<ContentByQrCodeQuery.AsQuiz>(fields[1], NamedPairReader)
        val asVideo = reader.readFragment<ContentByQrCodeQuery.AsVideo>(fields[2], PairReader)
        // None of the three results is null-checked, so any fragment for which readFragment gives
        // null stays null in Content1. A new NamedRefAdapter is built on every call.
        val asDrabeRex = reader.readFragment<ContentByQrCodeQuery.AsDrabeRex>(fields[3], NamedRefAdapter())

        return ContentByQrCodeQuery.Content1(
            __typename = __typename,
            asQuiz = asQuiz,
            asVideo = asVideo,
            asDrabeRex = asDrabeRex
        )
    }
}
