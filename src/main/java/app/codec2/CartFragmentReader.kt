/*
 * Exposes Cart.fromReader as a Function1 so it can be passed wherever a reader function is
 * expected.
 */
package app.codec2

import app.graphql.Cart
import com.apollographql.apollo.api.internal.ResponseReader

object CartFragmentReader : Function1<ResponseReader, Cart> {
    override fun invoke(reader: ResponseReader): Cart {
        return Cart.fromReader(reader)
    }
}
