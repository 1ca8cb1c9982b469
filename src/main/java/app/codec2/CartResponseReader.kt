/*
 * Reads the optional cart object with FragmentMapper and wraps the result in CartData; a null cart
 * in the response stays null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartResponseReader : ResponseFieldMapper<CartQuery.CartData> {
    override fun map(reader: ResponseReader): CartQuery.CartData {
        val reason = reader.readObject<CartQuery.CartInfo>(CartQuery.CartData.POSSIBLE_TYPES[0], FragmentMapper)
        return CartQuery.CartData(cart = reason)
    }
}
