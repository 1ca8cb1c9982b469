/*
 * Turns one response object into a CartQuery.CartInfo. It reads the type name first, then reads
 * the Cart fragment through CartFragmentReader.
 */
package app.codec2

import app.graphql.Cart
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentMapper : Function1<ResponseReader, CartQuery.CartInfo> {
    override fun invoke(reader: ResponseReader): CartQuery.CartInfo {
        // A null type name or a null fragment throws NullPointerException.
        val _f0 = reader.readString(CartQuery.CartInfo.POSSIBLE_TYPES[0])!!
        return CartQuery.CartInfo(
          typeName = _f0,
          fragments = CartQuery.CartInfo.CartInfoFragments(
            reader.readFragment<Cart>(CartQuery.CartInfo.CartInfoFragments.POSSIBLE_TYPES[0], CartFragmentReader)!!
          )
        )
    }
}
