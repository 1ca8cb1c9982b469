package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only __typename is required. The DrabeRex and NotFoundProblem fragments are each null
 * unless the response type matches their condition.
 */
object QuizMapper : Function1<ResponseReader, DrabeRexCommentsQuery.DrabeRex> {
    override fun invoke(reader: ResponseReader): DrabeRexCommentsQuery.DrabeRex {
        return DrabeRexCommentsQuery.DrabeRex(
            __typename = reader.readString(DrabeRexCommentsQuery.DrabeRex.FIELDS[0])!!,
            asDrabeRex = reader.readFragment(DrabeRexCommentsQuery.DrabeRex.FIELDS[1], CountedRecordReader),
            asNotFoundProblem = reader.readFragment(DrabeRexCommentsQuery.DrabeRex.FIELDS[2], TitledEntryReader)
        )
    }
}
