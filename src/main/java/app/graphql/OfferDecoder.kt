package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object OfferDecoder : Function1<ResponseReader, CartItem> {
  /**
   * Typename and the ShopDepartmentReader fragment are both required; a null from either throws.
   */
  public override operator fun invoke(objectReader: ResponseReader): CartItem =
      CartItem(objectReader.readString(CartItem.FIELDS[0])!!, CartItemFragments(objectReader.readFragment(CartItemFragments.FIELDS[0],
      ShopDepartmentReader)!!))
}
