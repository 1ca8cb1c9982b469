/*
 * Builds a Quiz from a required string and an optional SubmitChoiceAnswer that QuadRecordDecoder
 * decodes, and a missing object stays null.
 */
package app.codec

import app.codec.SubmitChoiceAnswerMutation.Quiz
import app.codec.SubmitChoiceAnswerMutation.SubmitChoiceAnswer

import com.apollographql.apollo.api.internal.ResponseReader


internal val StringNestedPairReader: (ResponseReader) -> Quiz = {
    Quiz(
        it.readString(Quiz.FIELDS[0])!!,
        it.readObject(Quiz.FIELDS[1], QuadRecordDecoder) as SubmitChoiceAnswer?
    )
}
