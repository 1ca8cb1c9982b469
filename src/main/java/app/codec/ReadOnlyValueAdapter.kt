package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object ReadOnlyValueAdapter : Lambda<ProblemInterface>(1), (FieldReader) -> ProblemInterface {
  /**
   * Delegates to ProblemInterface.parse exactly as SimpleValueAdapter does.
   */
  override fun invoke(reader: FieldReader): ProblemInterface = ProblemInterface.parse(reader)
}
