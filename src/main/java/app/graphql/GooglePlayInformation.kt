/*
 * Holds a product's Google Play details decoded from a GraphQL response, with a nested price whose
 * content comes from a fragment. fromReader reads the typename and productId strings and hands the
 * price object to PriceDecoder, which reads the price typename and fills Fragments through
 * AltValueReader. Writing mirrors this: each marshaller writes its own fields and passes the
 * nested part to the marshaller one level down.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

public data class GooglePlayInformation(
  public val typename: String,
  public val price: Price,
  public val productId: String
) {
  public override fun toString(): String =
      "GooglePlayInformation(__typename=$typename, price=$price, productId=$productId)"

  public companion object {
    /**
     * Indices matter: fromReader and marshaller address fields as 0 typename, 1 price and 2
     * productId, so reordering this array changes both paths.
     */
    public val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forObject("price", "price", null, false,
        null), ResponseField.forString("productId", "productId", null, false, null))

    /**
     * All three fields are non-null in the schema and asserted with !!, so a missing value throws
     * NullPointerException instead of producing a partial object.
     */
    public fun fromReader(reader: ResponseReader): GooglePlayInformation =
        GooglePlayInformation(reader.readString(responseFields[0])!!,
        reader.readObject<Price>(responseFields[1], PriceDecoder)!!,
        reader.readString(responseFields[2])!!)
  }

  public object PriceDecoder : Function1<ResponseReader, Price> {
    /**
     * Only Price.responseFields[0] is read here, and the fragment result must be non-null or the
     * !! throws.
     */
    public override operator fun invoke(objectReader: ResponseReader): Price =
        Price(objectReader.readString(Price.responseFields[0])!!, Price.Fragments(objectReader.readFragment(Price.Fragments.responseFields[0],
        AltValueReader)!!))
  }

  public data class Price(
    public val typename: String,
    public val fragments: Fragments
  ) {
    public override fun toString(): String = "Price(__typename=$typename, fragments=$fragments)"

    public companion object {
      public val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))
    }

    public data class Fragments(
      public val money: Money
    ) {
      public override fun toString(): String = "Fragments(money=$money)"

      public companion object {
        public val responseFields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
            "__typename", null))
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(money.marshaller())
        }
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(responseFields[0], typename)
          // The fragment fields are written after the typename on the same writer, so both end up
          // in the one price object.
          fragments.marshaller().marshal(writer)
      }
  }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeObject(responseFields[1], price.marshaller())
        writer.writeString(responseFields[2], productId)
    }
}
