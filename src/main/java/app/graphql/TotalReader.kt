package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a Quiz.Progress from its __typename and its QuizProgress fragment. It fails if the fragment is
 * missing.
 */
object TotalReader : Function1<ResponseReader, Quiz.Progress> {
  override fun invoke(reader: ResponseReader): Quiz.Progress {
    val __typename = reader.readString(Quiz.Progress.FIELDS[0])!!
    val quizProgress = reader.readFragment(Quiz.Progress.Fragments.FIELDS[0]) {
      CountsReader(it)
    } as QuizProgress
    val fragments = Quiz.Progress.Fragments(quizProgress)
    return Quiz.Progress(__typename, fragments)
  }
}
