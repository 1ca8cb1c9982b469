package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object SimpleValueAdapter : Lambda<ProblemInterface>(1), (FieldReader) -> ProblemInterface {
  /**
   * All decoding is delegated to ProblemInterface.parse, and this object keeps no state.
   */
  override fun invoke(reader: FieldReader): ProblemInterface = ProblemInterface.parse(reader)
}
