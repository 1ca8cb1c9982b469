package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object ProblemAdapter : Lambda<ProblemInterface>(1), (FieldReader) -> ProblemInterface {
  /**
   * Uses the same ProblemInterface.parse delegation as the simple and read-only value adapters.
   */
  override fun invoke(reader: FieldReader): ProblemInterface = ProblemInterface.parse(reader)
}
