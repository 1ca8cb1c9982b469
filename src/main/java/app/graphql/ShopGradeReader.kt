package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ShopGradeReader : (ResponseReader) -> ShopGrade {
  override fun invoke(reader: ResponseReader): ShopGrade {
    // Destructuring is positional; only the fourth field may be null, and the id field must be a
    // ResponseField.CustomTypeField.
    val (typenameField, idField, thirdField, fourthField) = ShopGrade.FIELDS
    return ShopGrade(
        reader.readString(typenameField)!!,
        reader.readCustomType<String>(idField as ResponseField.CustomTypeField)!!,
        reader.readString(thirdField)!!,
        reader.readString(fourthField)
    )
  }
}
