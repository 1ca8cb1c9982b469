package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * start is read through StartReader and is not asserted, so it may be null.
 */
internal object StringWithMapReader : (ResponseReader) -> StartQuizMutation.StartQuizData {
    override fun invoke(fieldReader: ResponseReader): StartQuizMutation.StartQuizData =
        StartQuizMutation.StartQuizData(
            __typename = fieldReader.readString(StartQuizMutation.StartQuizData.FIELDS[0])!!,
            start = fieldReader.readObject(StartQuizMutation.StartQuizData.FIELDS[1], { StartReader(it) })
        )
}
