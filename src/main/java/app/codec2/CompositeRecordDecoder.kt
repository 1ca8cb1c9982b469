package app.codec2

import app.query.FieldReader

class CompositeRecordDecoder : Function1<FieldReader, ContentByQrCodeQuery.ContentUnion> {
    override fun invoke(reader: FieldReader): ContentByQrCodeQuery.ContentUnion {
        val fields = ContentByQrCodeQuery.ContentUnion.FIELDS
        // Only __typename is forced non-null here.
        val __typename = reader.readString(fields[0])!!
        // The three variant objects are read without null checks, so any or all may be null in the
        // result.
        val asQuiz = reader.readObject<ContentByQrCodeQuery.AsQuiz>(fields[1], NamedPairReader())
        val asVideo = reader.readObject<ContentByQrCodeQuery.AsVideo>(fields[2], PairReader())
        val asDrabeRex = reader.readObject<ContentByQrCodeQuery.AsDrabeRex>(fields[3], NamedRefAdapter())

        return ContentByQrCodeQuery.ContentUnion(
            __typename = __typename,
            asQuiz = asQuiz,
            asVideo = asVideo,
            asDrabeRex = asDrabeRex
        )
    }
}
