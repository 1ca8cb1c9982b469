package app.codec

import app.graphql.Cart
import com.apollographql.apollo.api.internal.ResponseReader

object PlainValueAltReader : (ResponseReader) -> Any? {
  /**
   * Delegates the whole object to the Cart constructor that takes a ResponseReader.
   */
  override fun invoke(reader: ResponseReader): Any? = Cart(reader)
}
