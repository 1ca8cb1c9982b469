package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a StartQuizMutation.NodeList. __typename is required (!!), and passingQuestions may come
 * back null.
 */
object AvatarMapper : (ResponseReader) -> StartQuizMutation.NodeList {
    override fun invoke(reader: ResponseReader): StartQuizMutation.NodeList = StartQuizMutation.NodeList(
        __typename = reader.readString(StartQuizMutation.NodeList.FIELDS[0])!!,
        passingQuestions = reader.readObject(StartQuizMutation.NodeList.FIELDS[1], WrappedRecordDecoder)
    )
}
