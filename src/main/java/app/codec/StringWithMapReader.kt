package app.codec

import app.query.FieldReader

/**
 * start is read through StartReader and is not asserted, so it may be null.
 */
internal object StringWithMapReader : (FieldReader) -> StartQuizMutation.StartQuizData {
    override fun invoke(fieldReader: FieldReader): StartQuizMutation.StartQuizData =
        StartQuizMutation.StartQuizData(
            __typename = fieldReader.readString(StartQuizMutation.StartQuizData.FIELDS[0])!!,
            start = fieldReader.readValue(StartQuizMutation.StartQuizData.FIELDS[1], { StartReader(it) })
        )
}
