/*
 * Builds a Cart.Item from its typename and a fragment decoded by ShopDepartmentReader; both are
 * required, and a null throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OfferDecoder : Function1<ResponseReader, Cart.Item> {
  public override operator fun invoke(objectReader: ResponseReader): Cart.Item =
      Cart.Item(objectReader.readString(Cart.Item.FIELDS[0])!!, Cart.Item.Fragments(objectReader.readFragment(Cart.Item.Fragments.FIELDS[0],
      ShopDepartmentReader)!!))
}
