package app.codec2

import app.graphql.ProblemInterface
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class ValueReaderAdapter : Lambda<ProblemInterface>(1), (FieldReader) -> ProblemInterface {
    /**
     * Adds no field reading of its own; ProblemInterface.parse does it all.
     */
    override operator fun invoke(reader: FieldReader): ProblemInterface =
        ProblemInterface.parse(reader)

    companion object {
      @JvmField
      val instance = ValueReaderAdapter()
    }
  }
