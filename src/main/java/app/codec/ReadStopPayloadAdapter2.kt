package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object ReadStopPayloadAdapter2 :
    Function1<ResponseReader, AsNotAuthenticatedProblem> {
  override fun invoke(reader: ResponseReader): AsNotAuthenticatedProblem {

    // __typename is required, and !! throws if it is missing.
    val typename = reader.readString(AsNotAuthenticatedProblem.FIELDS[0])!!
    // The problem interface is read with CustomScalarReader and may be null. The wrapping
    // fragments object is still always created.
    val problemInterface = reader.readObject<ProblemInterface>(AsNotAuthenticatedProblemFragments.FIELDS[0],
        CustomScalarReader)

    val problemFragments = AsNotAuthenticatedProblemFragments(
      problemInterface = problemInterface
    )

    return AsNotAuthenticatedProblem(
            __typename = typename,
            problemFragments = problemFragments
    )
  }
}
