package app.codec2

import app.graphql.ProblemInterface
import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class DirectValueAdapter : Lambda<ProblemInterface>(1), (FieldReader) -> ProblemInterface {
    override operator fun invoke(reader: FieldReader): ProblemInterface {
      // Same behavior as ValueReaderAdapter; every field is read by ProblemInterface.parse.
      return ProblemInterface.parse(reader)
    }

    companion object {
      @JvmField
      val instance = DirectValueAdapter()
    }
  }
