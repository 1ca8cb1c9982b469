package app.graphql

import g5.p_2
import app.query.o_2

object ShopGradeReader : (o_2) -> ShopGrade {
  override fun invoke(reader: o_2): ShopGrade {
    // Destructuring is positional; only the fourth field may be null, and the id field must be a
    // p_2.c_2.
    val (typenameField, idField, thirdField, fourthField) = ShopGrade.RESPONSE_FIELDS
    return ShopGrade(
        reader.f(typenameField)!!,
        reader.c<String>(idField as p_2.c_2)!!,
        reader.f(thirdField)!!,
        reader.f(fourthField)
    )
  }
}
