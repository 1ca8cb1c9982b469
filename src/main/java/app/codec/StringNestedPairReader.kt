package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * The nullable SubmitChoiceAnswer cast lets the second field be absent without failing.
 */
internal val StringNestedPairReader: (ResponseReader) -> Any = {
    ChoiceQuiz(
        it.readString(ChoiceQuiz.FIELDS[0])!!,
        it.readObject(ChoiceQuiz.FIELDS[1], QuadRecordDecoder) as SubmitChoiceAnswer?
    )
}
