/*
 * Builds a QuizQuestionCommentsQuery.AsQuiz from a response reader: the __typename at index 0 and
 * the nested object at index 1 through TripleRecordReader2, both forced non-null with !!.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ProgressDataReader : Function1<ResponseReader, QuizQuestionCommentsQuery.AsQuiz> {
  override fun invoke(responseReader: ResponseReader): QuizQuestionCommentsQuery.AsQuiz {
    val fields = QuizQuestionCommentsQuery.AsQuiz.fields
    val typename = responseReader.readString(fields[0])!!
    val quizObject = responseReader.readObject(fields[1], TripleRecordReader2)!!
    return QuizQuestionCommentsQuery.AsQuiz(typename, quizObject)
  }
}
