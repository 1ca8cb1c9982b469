package app.graphql

import app.query.FieldReader

/**
 * Builds a Progress from its __typename and its QuizProgress fragment. It fails if the fragment is
 * missing.
 */
object TotalReader : Function1<FieldReader, Progress> {
  override fun invoke(reader: FieldReader): Progress {
    val __typename = reader.readString(Progress.FIELDS[0])!!
    val quizProgress = reader.readObject(Progress.ProgressFragments.FIELDS[0]) {
      CountsReader(it)
    } as QuizProgress
    val fragments = Progress.ProgressFragments(quizProgress)
    return Progress(__typename, fragments)
  }
}
