/*
 * Builds a CartItem from four required fields in FIELDS order: a typename, a custom scalar read as
 * String, a price object and an object read by CourseIntervalOptionReader.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopDepartmentReader : (ResponseReader) -> CartItem {
  override fun invoke(reader: ResponseReader): CartItem = CartItem(
      reader.readString(CartItem.FIELDS[0])!!,
      reader.readCustomType<String>(CartItem.FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readObject(CartItem.FIELDS[2]) { r ->
        CartItem.Price(r.readString(CartItem.Price.FIELDS[0])!!,
            CartItem.Price.Fragments(r.readFragment(CartItem.Price.Fragments.FIELDS[0], ContentMapper)!!))
      }!!,
      reader.readObject(CartItem.FIELDS[3], CourseIntervalOptionReader)!!
  )
}
