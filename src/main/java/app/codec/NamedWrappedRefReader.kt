/*
 * Builds LikeQuizMutation.AsNotAuthorizedProblem from a typename and a Fragments wrapper that
 * holds a ProblemInterface.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The two reads use different field arrays: the outer responseFields for the typename and the
 * Fragments array for the fragment. The fragment is not null-checked.
 */
val NamedWrappedRefReader2 = { reader: ResponseReader ->
  val typename = reader.readString(LikeQuizMutation.AsNotAuthorizedProblem.responseFields[0])!!
  val problemInterface = reader.readFragment<ProblemInterface>(
      LikeQuizMutation.AsNotAuthorizedProblem.Fragments.responseFields[0], ProblemInterfaceMapper
  )
  val fragments = LikeQuizMutation.AsNotAuthorizedProblem.Fragments(problemInterface)
  LikeQuizMutation.AsNotAuthorizedProblem(typename, fragments)
}
