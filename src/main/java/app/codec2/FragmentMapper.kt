package app.codec2

import app.graphql.Cart
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper : Function1<ResponseReader, CartQuery.CartInfo> {
    override fun invoke(reader: ResponseReader): CartQuery.CartInfo {
        // __typename and the Cart fragment are both asserted. If either is missing, mapping throws
        // NullPointerException.
        val _f0 = reader.f(CartQuery.CartInfo.FIELDS[0])!!
        return CartQuery.CartInfo(
          __typename = _f0,
          fragments = CartQuery.CartInfo.CartInfoFragments(
            reader.e<Cart>(CartQuery.CartInfo.CartInfoFragments.FIELDS[0], CartFragmentReader)!!
          )
        )
    }
}
