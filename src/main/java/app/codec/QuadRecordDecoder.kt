/*
 * Builds SubmitChoiceAnswerMutation.SubmitChoiceAnswer by reading __typename and then three
 * fragments in FIELDS order, each through its own decoder. StringAndStateDecoder decodes the
 * answer-data fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object QuadRecordDecoder :
    (ResponseReader) -> SubmitChoiceAnswerMutation.SubmitChoiceAnswer {
    /**
     * Each fragment stays null when the reader yields none, so any number of them may be set. Only
     * a missing __typename throws NullPointerException.
     */
    override fun invoke(reader: ResponseReader): SubmitChoiceAnswerMutation.SubmitChoiceAnswer =
        SubmitChoiceAnswerMutation.SubmitChoiceAnswer(__typename = reader.readString(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.FIELDS[0])!!,
            asLessonQuizSubmitChoiceAnswerData = reader.readFragment(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.FIELDS[1], StringAndStateDecoder), asNotAuthorizedProblem = reader.readFragment(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.FIELDS[2],
                RecordWithRefMapper), asProblemInterface = reader.readFragment(SubmitChoiceAnswerMutation.SubmitChoiceAnswer.FIELDS[3], CountMapper))
}
