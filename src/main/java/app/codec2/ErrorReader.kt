/*
 * Builds QuizQuestionCommentsQuery.AsLesson by reading the typename, the id and the quiz object in
 * the order of AsLesson.fields, using QuizQuestionCommentsQuizReader for the quiz. A null in any
 * of the three throws a NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ErrorReader : Function1<ResponseReader, QuizQuestionCommentsQuery.AsLesson> {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.AsLesson {
        val fields = QuizQuestionCommentsQuery.AsLesson.fields
        val typename = reader.readString(fields[0])!!
        val id = reader.readString(fields[1])!!


        val quiz = reader.readObject<QuizQuestionCommentsQuery.Quiz>(fields[2], QuizQuestionCommentsQuizReader)!!
        return QuizQuestionCommentsQuery.AsLesson(typename, id, quiz)
    }
}
