/*
 * Reads a CommentQuestionQuery.Question from a response reader: its first field as a string, and
 * one fragment through CommentQuestionReader wrapped in Fragments. If either comes back null, the
 * !! throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object QuestionFieldsMapper :
    Function1<ResponseReader, CommentQuestionQuery.Question> {
    override fun invoke(reader: ResponseReader): CommentQuestionQuery.Question =
        CommentQuestionQuery.Question(
            reader.readString(CommentQuestionQuery.Question.FIELDS[0])!!,
            CommentQuestionQuery.Question.Fragments(
                commentQuestion = reader.readFragment(
                    CommentQuestionQuery.Question.Fragments.FIELDS[0],
                    CommentQuestionReader
                )!!
            )
        )
}
