/*
 * Maps one course order item between an Apollo response and a Kotlin value. The companion invoke
 * reads the eight fields in FIELDS by index, and marshaller writes them back in the same order.
 * The nested Price holds its __typename plus a DiscountedMoney fragment, which MoneyValueReader
 * reads and PriceFragments.marshaller writes. Reading and writing share the FIELDS indices, so
 * reordering FIELDS means changing both.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class CourseOrderItem(
  val __typename: String,
  val id: String,
  val name: String,
  val expiresOn: Any,
  val gradeName: String,
  val horizontalImageUrl: String?,
  val squareImageUrl: String?,
  val price: Price
) {
  override fun toString(): String = "CourseOrderItem(__typename=$__typename, id=$id, name=$name, expiresOn=$expiresOn, gradeName=$gradeName, horizontalImageUrl=$horizontalImageUrl, squareImageUrl=$squareImageUrl, price=$price)"

  data class Price(
    val __typename: String,
    val fragments: PriceFragments
  ) {
    override fun toString(): String = "Price(__typename=$__typename, fragments=$fragments)"

    companion object {
      /**
       * Both entries describe __typename; the shown read and write paths use index 0 only.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
    }

    data class PriceFragments(
      val discountedMoney: DiscountedMoney
    ) {
      override fun toString(): String = "Fragments(discountedMoney=$discountedMoney)"

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(discountedMoney.marshaller())
      }
    }

    /**
     * Writes __typename first, then has the fragment marshaller write the money fields into the
     * same writer, so there is no nested object for them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    val instance: CourseOrderItem? = null

    /**
     * Index order: 0 __typename, 1 id, 2 name, 3 expiresOn, 4 gradeName, 5 horizontalImageUrl, 6
     * squareImageUrl, 7 price. Only 5 and 6 are optional. Indices 1 and 3 are custom scalars (ID,
     * ISO8601DATE), so they are cast to CustomTypeField.
     */
    val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null), ResponseField.forCustomType(responseName = "id", fieldName = "id", arguments = null, optional = false, scalarType = CustomScalarType.ID, conditions = null), ResponseField.forString(responseName = "name", fieldName = "name", arguments = null, optional = false, conditions = null), ResponseField.forCustomType(responseName = "expiresOn", fieldName = "expiresOn", arguments = null, optional = false, scalarType = CustomScalarType.ISO8601DATE, conditions = null), ResponseField.forString(responseName = "gradeName", fieldName = "gradeName", arguments = null, optional = false, conditions = null), ResponseField.forString(responseName = "horizontalImageUrl", fieldName = "horizontalImageUrl", arguments = null, optional = true, conditions = null), ResponseField.forString(responseName = "squareImageUrl", fieldName = "squareImageUrl", arguments = null, optional = true, conditions = null), ResponseField.forObject(responseName = "price", fieldName = "price", arguments = null, optional = false, conditions = null))

    operator fun invoke(reader: ResponseReader): CourseOrderItem {
      // Each !! throws when a required field comes back null, so a partial response fails the
      // whole item.
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(FIELDS[2])!!
      val expiresOn = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
      val gradeName = reader.readString(FIELDS[4])!!
      val horizontalImageUrl = reader.readString(FIELDS[5])
      val squareImageUrl = reader.readString(FIELDS[6])
      // The nested reader reads Price's own __typename, then the DiscountedMoney fragment. A null
      // fragment or a null price object makes the cast throw.
      val price = reader.readObject(FIELDS[7]) {
        val __typename = it.readString(Price.FIELDS[0])!!
        val discountedMoney = it.readFragment(Price.PriceFragments.FIELDS[0]) {
          MoneyValueReader(it)
        } as DiscountedMoney
        val fragments = Price.PriceFragments(discountedMoney)
        Price(__typename, fragments)
      } as Price
      return CourseOrderItem(__typename, id, name, expiresOn, gradeName, horizontalImageUrl, squareImageUrl, price)
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(FIELDS[0], __typename)
    writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(FIELDS[2], name)
    writer.writeCustom(FIELDS[3] as ResponseField.CustomTypeField, expiresOn)
    writer.writeString(FIELDS[4], gradeName)
    writer.writeString(FIELDS[5], horizontalImageUrl)
    writer.writeString(FIELDS[6], squareImageUrl)
    // Price.marshaller writes in the same order as the read path: __typename, then the money
    // fragment.
    writer.writeObject(FIELDS[7], price.marshaller())
  }
}
