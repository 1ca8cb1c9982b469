/*
 * Builds the answer data of SubmitChoiceAnswerMutation from __typename and a question object read
 * by ReadSingleWrapper. QuadRecordDecoder uses it for its answer-data fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndStateDecoder :
    (ResponseReader) -> SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData {
    /**
     * question must be non-null and a SubmitChoiceAnswerMutation.Question. Otherwise the call
     * throws NullPointerException or ClassCastException.
     */
    override fun invoke(reader: ResponseReader): SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData =
        SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData(__typename = reader.readString(SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData.FIELDS[0])!!, question =
                reader.readObject(SubmitChoiceAnswerMutation.AsLessonQuizSubmitChoiceAnswerData.FIELDS[1], ReadSingleWrapper)!! as SubmitChoiceAnswerMutation.Question)
}
