package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object SessionMapper : Function1<ResponseReader, Quiz> {
    /**
     * Typename is required; like may be null and is built by ReadFivePartRecord.
     */
    override fun invoke(reader: ResponseReader) = Quiz(
            typename = reader.readString(Quiz.FIELDS[0])!!,
            like = reader.readObject<Like>(Quiz.FIELDS[1], ReadFivePartRecord::invoke)
    )
}
