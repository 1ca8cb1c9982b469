package app.codec2

import app.query.FieldReader

/**
 * Reads the typename, then the quiz object, by index; `!!` throws if either is null.
 */
object ProgressDataReader : Function1<FieldReader, QuizQuestionCommentsQuery.AsQuiz> {
  override fun invoke(responseReader: FieldReader): QuizQuestionCommentsQuery.AsQuiz {
    val fields = QuizQuestionCommentsQuery.AsQuiz.RESPONSE_FIELDS
    val typename = responseReader.readString(fields[0])!!
    val quizObject = responseReader.readObject(fields[1], QuizCommentsAsQuizObjectReader)!!
    return QuizQuestionCommentsQuery.AsQuiz(typename, quizObject)
  }
}
