/*
 * Builds ExitQuizMutation.AsNotFoundProblem in three steps. It reads the typename, reads a
 * ProblemInterface fragment through SimpleValueAdapter, and wraps that fragment in Fragments
 * before building the result.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Index 0 is read from each of the two FIELDS arrays, and only the typename must be present.
 */
val NamedWrappedRefReaderB = { reader: ResponseReader ->
  val companion = ExitQuizMutation.AsNotFoundProblem
  val typename = reader.readString(ExitQuizMutation.AsNotFoundProblem.FIELDS[0])!!
  val asNotFoundProblemFragments = ExitQuizMutation.AsNotFoundProblem.Fragments
  val problemInterface = reader.readFragment<ProblemInterface>(
      ExitQuizMutation.AsNotFoundProblem.Fragments.FIELDS[0],
      SimpleValueAdapter
  )
  val fragments = ExitQuizMutation.AsNotFoundProblem.Fragments(problemInterface)
  ExitQuizMutation.AsNotFoundProblem(typename, fragments)
}
