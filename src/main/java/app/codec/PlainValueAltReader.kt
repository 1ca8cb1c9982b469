package app.codec

import app.graphql.Cart
import com.apollographql.apollo.api.internal.ResponseReader

object PlainValueAltReader : (ResponseReader) -> Cart {
  /**
   * Delegates the whole object to the Cart constructor that takes a ResponseReader.
   */
  override fun invoke(reader: ResponseReader): Cart = Cart(reader)
}
