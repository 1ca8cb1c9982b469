package app.codec

import app.codec.CreateCommentAndGetVideoCommentsCountMutation.AsNotAuthenticatedProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadStopPayloadAdapter2 :
    Function1<ResponseReader, AsNotAuthenticatedProblem> {
  override fun invoke(reader: ResponseReader): AsNotAuthenticatedProblem {

    // __typename is required, and !! throws if it is missing.
    val typename = reader.readString(AsNotAuthenticatedProblem.FIELDS[0])!!
    // The problem interface is read with ProblemInterfaceReader and may be null. The wrapping
    // fragments object is still always created.
    val problemInterface = reader.readFragment<ProblemInterface>(AsNotAuthenticatedProblem.Fragments.FIELDS[0],
        ProblemInterfaceReader)

    val problemFragments = AsNotAuthenticatedProblem.Fragments(
      problemInterface = problemInterface
    )

    return AsNotAuthenticatedProblem(
            __typename = typename,
            fragments = problemFragments
    )
  }
}
