package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Only the string is asserted. A missing fragment is kept as null inside LikeProblemFragments.
 */
object NamedRecordHolderReader : Function1<FieldReader, AsNotFoundProblem> {
    override fun invoke(fieldReader: FieldReader): AsNotFoundProblem =
        AsNotFoundProblem(
      fieldReader.readString(AsNotFoundProblem.FIELDS[0])!!,
      AsNotFoundProblem.LikeProblemFragments(
        fieldReader.readObject(AsNotFoundProblem.LikeProblemFragments.FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
