package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The outer string comes from FIELDS and the fragment from the nested RESPONSE_FIELDS. The
 * fragment may be null.
 */
object NamedValueHolderReader : Function1<FieldReader, AsNotAuthorizedProblem1> {
    override fun invoke(fieldReader: FieldReader): AsNotAuthorizedProblem1 =
      AsNotAuthorizedProblem1(
      fieldReader.readString(AsNotAuthorizedProblem1.FIELDS[0])!!,
      AsNotAuthorizedProblem1.NotAuthorizedProblemFragments(
        fieldReader.readObject(AsNotAuthorizedProblem1.NotAuthorizedProblemFragments.RESPONSE_FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
