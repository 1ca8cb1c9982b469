package app.codec

import app.query.FieldReader

/**
 * The nullable SubmitChoiceAnswer cast lets the second field be absent without failing.
 */
internal val StringNestedPairReader: (FieldReader) -> Any = {
    ChoiceQuiz(
        it.readString(ChoiceQuiz.FIELDS[0])!!,
        it.readValue(ChoiceQuiz.FIELDS[1], QuadRecordDecoder) as SubmitChoiceAnswer?
    )
}
