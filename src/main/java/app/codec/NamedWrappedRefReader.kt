package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A null typename throws NullPointerException. The problem interface comes from the
 * NotAuthorizedFragments responseFields, not the outer list, and is wrapped without a null check.
 */
val NamedWrappedRefReader2 = { reader: ResponseReader ->
  val companion = LikeQuizMutation.AsNotAuthorizedProblem.companion
  val typename = reader.readString(LikeQuizMutation.AsNotAuthorizedProblem.responseFields[0])!!
  val notAuthorizedFragments = LikeQuizMutation.AsNotAuthorizedProblem.NotAuthorizedFragments.absent
  val problemInterface = reader.readFragment<ProblemInterface>(
      LikeQuizMutation.AsNotAuthorizedProblem.NotAuthorizedFragments.responseFields[0], ProblemInterfaceMapper
  )
  val fragments = LikeQuizMutation.AsNotAuthorizedProblem.NotAuthorizedFragments(problemInterface)
  LikeQuizMutation.AsNotAuthorizedProblem(typename, fragments)
}
