package app.codec

import app.query.FieldReader
import app.graphql.ProblemInterface
import kotlin.jvm.internal.Lambda

object ProblemInterfaceReader : Lambda(1), Function1<FieldReader, ProblemInterface> {
  override fun invoke(reader: FieldReader): ProblemInterface {
    val companion = ProblemInterface
    // All field parsing is delegated to ProblemInterface.parse on this reader.
    return ProblemInterface.parse(reader)
  }
}
