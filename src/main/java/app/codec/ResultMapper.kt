package app.codec

import app.graphql.Cart
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * All reading is delegated to Cart.fromReader; nothing is read here.
 */
object ResultMapper : (ResponseReader) -> Cart {
  override fun invoke(reader: ResponseReader): Cart {
    return Cart.fromReader(reader)
  }
}
