package app.codec

import app.query.FieldReader

/**
 * ProductData may be absent. Only the first selection is asserted non-null.
 */
object NamedProductDataReader : Function1<FieldReader, CartWrapper> {
    override fun invoke(fieldReader: FieldReader): CartWrapper =
        CartWrapper(
      fieldReader.readString(CartWrapper.SELECTIONS[0])!!,
      fieldReader.readValue(CartWrapper.SELECTIONS[1])
        { reader ->
          ProductData.invoke(reader)
      }
    )
}
