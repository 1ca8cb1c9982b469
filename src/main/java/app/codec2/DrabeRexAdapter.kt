package app.codec2

import app.graphql.DrabeRex
import app.query.FieldReader

/**
 * Delegates entirely to DrabeRex.invoke and adds no checks of its own.
 */
object DrabeRexAdapter : (FieldReader) -> DrabeRex {
  override fun invoke(reader: FieldReader): DrabeRex {
    return DrabeRex.invoke(reader)
  }
}
