/*
 * Builds a QuizQuestion by reading its six descriptors in order, using inline lambdas for the
 * answer list items and for the comment-permission object. Every top-level value is asserted
 * non-null, so a missing one throws.
 */
package app.graphql

import app.graphql.input.QuestionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object QuizQuestionReader : Function1<ResponseReader, QuizQuestion> {
    override fun invoke(reader: ResponseReader): QuizQuestion {
        val fields = QuizQuestion.responseFields
        val typename = reader.readString(fields[0])!!
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        // Each list item is read as an object holding a typename and an optional fragment from
        // ScalarPairReader; the fragment is not asserted, but the list itself is.
        val answers = reader.readList(fields[2]) { item ->
            item.readObject { answer ->
                QuizQuestion.Answer(
                    answer.readString(QuizQuestion.Answer.responseFields[0])!!,
                    answer.readFragment(QuizQuestion.Answer.responseFields[1], ScalarPairReader)
                )
            }
        }!!
        val kind = QuestionType.safeValueOf(reader.readString(fields[3])!!)
        // text is read as an untyped (Any) custom scalar.
        val text = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!
        // Both inner values are asserted, so a permission object lacking its boolean throws.
        val canCreateComment = reader.readObject(fields[5]) { c ->
            QuizQuestion.CanCreateComment(
                c.readString(QuizQuestion.CanCreateComment.responseFields[0])!!,
                c.readBoolean(QuizQuestion.CanCreateComment.responseFields[1])!!
            )
        }!!
        return QuizQuestion(typename, id, answers, kind, text, canCreateComment)
    }
}
