/*
 * Builds a QuizQuery.AsNotFoundProblem from a required __typename and an optional problemInterface
 * fragment that is read through ProblemInterfaceReaderAdapter.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val TitledItemReader = { reader: ResponseReader ->
  QuizQuery.AsNotFoundProblem(
    __typename = reader.readString(QuizQuery.AsNotFoundProblem.FIELDS[0])!!,
    fragments = QuizQuery.AsNotFoundProblem.Fragments(
      problemInterface = reader.readFragment(QuizQuery.AsNotFoundProblem.Fragments.FIELDS[0],
          ProblemInterfaceReaderAdapter)
    )
  )
}
