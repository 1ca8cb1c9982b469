package app.codec

import app.graphql.Cart
import com.apollographql.apollo.api.internal.ResponseReader

object PlainValueAltReader : (ResponseReader) -> Cart {
  /**
   * Delegates the whole object to Cart.fromReader.
   */
  override fun invoke(reader: ResponseReader): Cart = Cart.fromReader(reader)
}
