package app.codec2

import app.graphql.DrabeRex
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates entirely to DrabeRex.invoke and adds no checks of its own.
 */
object DrabeRexAdapter : (ResponseReader) -> DrabeRex {
  override fun invoke(reader: ResponseReader): DrabeRex {
    return DrabeRex.invoke(reader)
  }
}
