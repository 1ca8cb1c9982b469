package app.graphql

import app.query.FieldReader
import app.graphql.input.CustomScalarType
import app.response.ResponseField

/**
 * Order item for a single course. Only the two image URLs may be null.
 */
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
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField(responseType = ResponseField.Type2.STRING, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()), ResponseField(responseType = ResponseField.Type2.STRING, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()))
    }

    data class PriceFragments(
      val discountedMoney: DiscountedMoney
    ) {
      override fun toString(): String = "Fragments(discountedMoney=$discountedMoney)"

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField(responseType = ResponseField.Type2.FRAGMENT, responseName = "__typename", fieldName = "__typename", arguments = emptyMap(), optional = false, conditions = emptyList()))
      }
    }
  }

  companion object {
    val instance: CourseOrderItem? = null

    /**
     * invoke reads by index, so this order must hold: __typename, id, name, expiresOn, gradeName,
     * horizontalImageUrl, squareImageUrl, price.
     */
    val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", condition = null, optional = false, conditions = null), ResponseField.forCustomType(responseName = "id", fieldName = "id", condition = null, optional = false, scalarType = CustomScalarType.ID, conditions = null), ResponseField.forString(responseName = "name", fieldName = "name", condition = null, optional = false, conditions = null), ResponseField.forCustomType(responseName = "expiresOn", fieldName = "expiresOn", condition = null, optional = false, scalarType = CustomScalarType.ISO8601DATE, conditions = null), ResponseField.forString(responseName = "gradeName", fieldName = "gradeName", condition = null, optional = false, conditions = null), ResponseField.forString(responseName = "horizontalImageUrl", fieldName = "horizontalImageUrl", condition = null, optional = true, conditions = null), ResponseField.forString(responseName = "squareImageUrl", fieldName = "squareImageUrl", condition = null, optional = true, conditions = null), ResponseField.forObject(responseName = "price", fieldName = "price", condition = null, optional = false, conditions = null))

    /**
     * Throws when any non-optional field is null.
     */
    operator fun invoke(reader: FieldReader): CourseOrderItem {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readCustom(FIELDS[1] as ResponseField.CustomTypeField) as String
      val name = reader.readString(FIELDS[2])!!
      // expiresOn is an ISO8601DATE custom scalar. It is kept as Any, so its type is whatever
      // readCustom returns.
      val expiresOn = reader.readCustom(FIELDS[3] as ResponseField.CustomTypeField) as Any
      val gradeName = reader.readString(FIELDS[4])!!
      // These fields are optional, so a null is stored as is rather than rejected with !!.
      val horizontalImageUrl = reader.readString(FIELDS[5])
      val squareImageUrl = reader.readString(FIELDS[6])
      // price is parsed inline, first its __typename and then the required DiscountedMoney
      // fragment. A null price or fragment fails a cast.
      val price = reader.readValue(FIELDS[7]) {
        val __typename = it.readString(Price.FIELDS[0])!!
        val discountedMoney = it.readObject(Price.PriceFragments.FIELDS[0]) {
          MoneyValueReader(it)
        } as DiscountedMoney
        val fragments = Price.PriceFragments(discountedMoney)
        Price(__typename, fragments)
      } as Price
      return CourseOrderItem(__typename, id, name, expiresOn, gradeName, horizontalImageUrl, squareImageUrl, price)
    }
  }
}
