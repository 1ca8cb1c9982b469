package app.codec

import app.graphql.QuizPassingQuestion
import app.query.FieldReader

internal object ReadSingleWrapper : (FieldReader) -> SubmitChoiceAnswerMutation.Question {
    override fun invoke(reader: FieldReader): SubmitChoiceAnswerMutation.Question {
        val companion = SubmitChoiceAnswerMutation.Question.Companion
        val fields = SubmitChoiceAnswerMutation.Question.FIELDS
        val typeName = reader.readString(fields[0])!!
            val question = SubmitChoiceAnswerMutation.Question.Fragments.companion
            val holder = SubmitChoiceAnswerMutation.Question.Fragments.FIELDS
            // The question fragment is required. If EducationReader yields null, the !! throws and
            // the whole question read fails.
            return SubmitChoiceAnswerMutation.Question(typeName, SubmitChoiceAnswerMutation.Question.Fragments(
                reader.readObject<QuizPassingQuestion?>(
                    holder[0],
                    EducationReader
                )!!
            )
        )
    }
}
