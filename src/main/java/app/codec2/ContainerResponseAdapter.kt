/*
 * Reads the passing object of QuizQuestionsQuery: __typename, then the fragment through
 * QuizPassingQuestionsAdapter. Both are required, so a null throws at !!.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ContainerResponseAdapter : Function1<ResponseReader, QuizQuestionsQuery.Passing> {
  override fun invoke(reader: ResponseReader): QuizQuestionsQuery.Passing =
      QuizQuestionsQuery.Passing(
      reader.readString(QuizQuestionsQuery.Passing.FIELDS[0])!!,
      QuizQuestionsQuery.Passing.Fragments(
          reader.readFragment(QuizQuestionsQuery.Passing.Fragments.FIELDS[0], QuizPassingQuestionsAdapter)!!)
  )
}
