package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


class CompositeRecordDecoder : Function1<ResponseReader, ContentByQrCodeQuery.ContentUnion> {
    override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.ContentUnion {
        val fields = ContentByQrCodeQuery.ContentUnion.FIELDS
        // Only __typename is forced non-null here.
        val __typename = reader.readString(fields[0])!!
        // The three variant objects are read without null checks, so any or all may be null in the
        // result.
        val asQuiz = reader.readFragment<ContentByQrCodeQuery.AsQuiz>(fields[1], NamedPairReader())
        val asVideo = reader.readFragment<ContentByQrCodeQuery.AsVideo>(fields[2], PairReader())
        val asDrabeRex = reader.readFragment<ContentByQrCodeQuery.AsDrabeRex>(fields[3], NamedRefAdapter())

        return ContentByQrCodeQuery.ContentUnion(
            __typename = __typename,
            asQuiz = asQuiz,
            asVideo = asVideo,
            asDrabeRex = asDrabeRex
        )
    }
}
