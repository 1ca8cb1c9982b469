package app.graphql

import g5.p_2
import app.query.o_2

data class MoneyWithSubunits(
  val __typename: String,
  val currency: String,
  val valueWithSubunits: String
) {
  companion object {
    /**
     * Every field is required; a null from the reader fails the !! with a NullPointerException
     * instead of building a partial object.
     */
    operator fun invoke(reader: o_2): MoneyWithSubunits {
      val __typename = reader.f(RESPONSE_FIELDS[0])!!
      val currency = reader.f(RESPONSE_FIELDS[1])!!
      val valueWithSubunits = reader.f(RESPONSE_FIELDS[2])!!
      return MoneyWithSubunits(
          __typename = __typename,
          currency = currency,
          valueWithSubunits = valueWithSubunits
      )
    }

    /**
     * invoke reads these by index, so the order must stay.
     */
    val RESPONSE_FIELDS = arrayOf(
        p_2.h("__typename", "__typename", null, false, null),
        p_2.h("currency", "currency", null, false, null),
        p_2.h("valueWithSubunits",
            "valueWithSubunits", null, false, null)
    )
  }
}
