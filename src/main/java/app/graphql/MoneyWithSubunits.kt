/*
 * Converts a GraphQL money object, with a currency and a value string in subunits, between an
 * Apollo response and a Kotlin value. The companion's invoke reads it and marshaller writes it
 * back. Both use the shared RESPONSE_FIELDS array by index, so the array's order decides which
 * field each position stands for.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class MoneyWithSubunits(
  val __typename: String,
  val currency: String,
  val valueWithSubunits: String
) {
  companion object {
    /**
     * Every field is declared non-null, so a missing or null field throws NullPointerException
     * here.
     */
    operator fun invoke(reader: ResponseReader): MoneyWithSubunits {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val currency = reader.readString(RESPONSE_FIELDS[1])!!
      val valueWithSubunits = reader.readString(RESPONSE_FIELDS[2])!!
      return MoneyWithSubunits(
          __typename = __typename,
          currency = currency,
          valueWithSubunits = valueWithSubunits
      )
    }

    val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("currency", "currency", null, false, null),
        ResponseField.forString("valueWithSubunits",
            "valueWithSubunits", null, false, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], currency)
    writer.writeString(RESPONSE_FIELDS[2], valueWithSubunits)
  }
}
