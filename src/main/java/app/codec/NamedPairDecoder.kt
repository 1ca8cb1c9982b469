/*
 * Decodes AsCartProductRemoveData from the typename and a cart object, both located by position in
 * SELECTIONS.
 */
package app.codec

import app.codec.RemoveProductMutation.AsCartProductRemoveData

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object NamedPairDecoder : Function1<ResponseReader, AsCartProductRemoveData> {
    operator override fun invoke(reader: ResponseReader): AsCartProductRemoveData {
        val __typename = reader.readString(AsCartProductRemoveData.SELECTIONS[0])!!
        // TypenameMapper decodes the cart, and it is not asserted, so a missing cart passes
        // through as null.
        val cart = reader.readObject(AsCartProductRemoveData.SELECTIONS[1], TypenameMapper)
        return AsCartProductRemoveData(
            __typename = __typename,
            cart = cart,
        )
    }
}
