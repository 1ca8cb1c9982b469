/*
 * Builds QuizQuestionsQuery.AsQuiz from the required __typename at FIELDS[0] and a nullable object
 * at FIELDS[1] read through ContainerResponseAdapter.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object MessageReader : Function1<ResponseReader, QuizQuestionsQuery.AsQuiz> {
  public override fun invoke(reader: ResponseReader): QuizQuestionsQuery.AsQuiz =
      QuizQuestionsQuery.AsQuiz(
      reader.readString(QuizQuestionsQuery.AsQuiz.FIELDS[0])!!,
      reader.readObject(QuizQuestionsQuery.AsQuiz.FIELDS[1], ContainerResponseAdapter)
  )
}
