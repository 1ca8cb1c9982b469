package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object ReadScalarAdapter : Function1<FieldReader, ProblemInterface?> {
  override fun invoke(reader: FieldReader): ProblemInterface? {
    // Parsing is delegated as is, and a null result is returned unchanged.
    return ProblemInterface.parse(
            reader=reader
    )
  }
}
