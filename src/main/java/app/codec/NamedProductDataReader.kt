/*
 * Decodes CartWrapper from a required string at SELECTIONS[0] and an optional nested object at
 * SELECTIONS[1] parsed by ProductData.invoke.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NamedProductDataReader : Function1<ResponseReader, CartWrapper> {
    override fun invoke(fieldReader: ResponseReader): CartWrapper =
        CartWrapper(
      fieldReader.readString(CartWrapper.SELECTIONS[0])!!,
      fieldReader.readObject(CartWrapper.SELECTIONS[1])
        { reader ->
          ProductData.invoke(reader)
      }
    )
}
