/*
 * Builds DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthenticatedProblem from a typename
 * and a ProblemInterface fragment. The fragment is read with ProblemInterfaceReader and then
 * wrapped in Fragments.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The outer FIELDS[0] gives the required typename and Fragments.FIELDS[0] gives the fragment. The
 * fragment reaches the wrapper as returned, even if it is null, because it has no !!.
 */
val NamedWrappedRefReaderF = { reader: ResponseReader ->
  val companion = DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthenticatedProblem
  val typename = reader.readString(DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthenticatedProblem.FIELDS[0])!!
  val asNotAuthenticatedProblemFragments =
      DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthenticatedProblem.Fragments
  val problemInterface = reader.readFragment<ProblemInterface>(
      DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthenticatedProblem.Fragments.FIELDS[0],
      ProblemInterfaceReader
  )
  val fragments = DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthenticatedProblem.Fragments(problemInterface)
  DeleteCommentAndGetQuizCommentsCountMutation.AsNotAuthenticatedProblem(typename, fragments)
}
