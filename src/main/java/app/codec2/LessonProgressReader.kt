/*
 * Builds a ShortQuizQuery.Quiz from a response reader: the required __typename string first, where
 * `!!` throws if absent, then the nullable ShortQuiz fragment read through MoneyReader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.ShortQuiz

object LessonProgressReader : Function1<ResponseReader, ShortQuizQuery.Quiz> {
  public override fun invoke(reader: ResponseReader): ShortQuizQuery.Quiz = ShortQuizQuery.Quiz(
      reader.readString(ShortQuizQuery.Quiz.FIELDS[0])!!,
      ShortQuizQuery.Quiz.Fragments(
          reader.readFragment<ShortQuiz>(ShortQuizQuery.Quiz.Fragments.FIELDS[0],
          app.graphql.MoneyReader)
      )
  )
}
