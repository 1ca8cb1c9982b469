package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The string is required and the problem fragment is optional. A null fragment is wrapped, not
 * rejected.
 */
object NamedNotFoundRecordReader : Function1<FieldReader, AsNotFoundProblem1> {
  override fun invoke(fieldReader: FieldReader): AsNotFoundProblem1 =
      AsNotFoundProblem1(
      fieldReader.readString(AsNotFoundProblem1.FIELDS[0])!!,
      AsNotFoundProblem1.NotFoundFragments(fieldReader.readObject(AsNotFoundProblem1.NotFoundFragments.FIELDS[0])
    { reader ->
        ProblemInterface.parse(reader)
    })
  )
}
