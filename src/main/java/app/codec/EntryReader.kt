/*
 * Builds a StartQuizMutation.AsNotFoundProblem from an Apollo ResponseReader, reading its first
 * string field and then a fragment decoded by ProblemInterfaceReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object EntryReader : (ResponseReader) -> StartQuizMutation.AsNotFoundProblem {
  /**
   * The !! throws when that string field reads as null, so no object is built without it.
   */
  override fun invoke(reader: ResponseReader): StartQuizMutation.AsNotFoundProblem =
      StartQuizMutation.AsNotFoundProblem(
          reader.readString(StartQuizMutation.AsNotFoundProblem.FIELDS[0])!!,
          StartQuizMutation.AsNotFoundProblem.Fragments(
              reader.readFragment(StartQuizMutation.AsNotFoundProblem.Fragments.FIELDS[0], ProblemInterfaceReader),
          ),
      )
}
