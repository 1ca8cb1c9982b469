package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the cart object of the RemoveProduct response: its typename and the product.
 */
object RemoveProductCartReader : (ResponseReader) -> RemoveProductMutation.Cart {
  override fun invoke(reader: ResponseReader): RemoveProductMutation.Cart =
      RemoveProductMutation.Cart(
          reader.readString(RemoveProductMutation.Cart.SELECTIONS[0])!!,
          reader.readObject(RemoveProductMutation.Cart.SELECTIONS[1], SettingsMapper2)
      )
}
