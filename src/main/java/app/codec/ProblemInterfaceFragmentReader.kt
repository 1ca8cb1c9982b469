package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

object ProblemInterfaceFragmentReader : Lambda(1), Function1<FieldReader, ProblemInterface> {
  override fun invoke(reader: FieldReader): ProblemInterface {
    val companion = ProblemInterface
    // Same delegation as ProblemInterfaceReader: ProblemInterface.parse does all field reading.
    return ProblemInterface.parse(reader)
  }
}
