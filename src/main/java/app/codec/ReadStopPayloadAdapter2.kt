package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object ReadStopPayloadAdapter2 :
    Function1<FieldReader, AsNotAuthenticatedProblem> {
  override fun invoke(reader: FieldReader): AsNotAuthenticatedProblem {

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
