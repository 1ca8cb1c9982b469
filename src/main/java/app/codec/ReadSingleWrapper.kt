/*
 * Decodes SubmitChoiceAnswerMutation.Question from a type name and a QuizPassingQuestion fragment
 * read by EducationReader and wrapped in the Fragments holder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.QuizPassingQuestion

internal object ReadSingleWrapper : (ResponseReader) -> SubmitChoiceAnswerMutation.Question {
    override fun invoke(reader: ResponseReader): SubmitChoiceAnswerMutation.Question {
        val companion = SubmitChoiceAnswerMutation.Question.Companion
        val fields = SubmitChoiceAnswerMutation.Question.FIELDS
        val typeName = reader.readString(fields[0])!!
            // The fragment's field comes from Fragments.FIELDS, and because both the type name and
            // the fragment use !!, either one missing throws NullPointerException.
            val holder = SubmitChoiceAnswerMutation.Question.Fragments.FIELDS
            return SubmitChoiceAnswerMutation.Question(typeName, SubmitChoiceAnswerMutation.Question.Fragments(
                reader.readFragment<QuizPassingQuestion>(
                    holder[0],
                    EducationReader
                )!!
            )
        )
    }
}
