/*
 * Represents one order from a GraphQL response with value equality and serializes it back through
 * marshaller. The top-level marshaller writes scalars directly and turns both enums into their
 * rawValue strings. It hands total and each list item to their own nested marshallers, which write
 * __typename and then delegate to a Fragments holder. Total carries exactly one fragment, while
 * Item carries two optional ones chosen by type condition. Every write goes through a
 * responseFields index, so each array must stay aligned with its marshaller body.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.PaymentMethod
import app.graphql.input.Platform
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * completedAt and couponCode are the only nullable properties, matching the true optional flag on
 * their response fields. All the others are required.
 */
class UserOrder(
  val typename: String,
  val id: String,
  val completedAt: Any?,
  val couponCode: String?,
  val gateway: PaymentMethod,
  val platform: Platform,
  val total: Total,
  val items: List<Item>
) {
  /**
   * total and items are compared through the equals of Total, Item and List. Two orders are
   * therefore equal only when their items match one by one in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserOrder) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (completedAt != other.completedAt) return false
    if (couponCode != other.couponCode) return false
    if (gateway != other.gateway) return false
    if (platform != other.platform) return false
    if (total != other.total) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Null fields contribute 0. items uses the List hash, which depends on element order, so the
   * same items in a different order hash differently.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (completedAt?.hashCode() ?: 0)
    result = 31 * result + (couponCode?.hashCode() ?: 0)
    result = 31 * result + gateway.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + total.hashCode()
    result = 31 * result + items.hashCode()
    return result
  }

  override fun toString(): String =
      "UserOrder(__typename=$typename, id=$id, completedAt=$completedAt, couponCode=$couponCode, gateway=$gateway, platform=$platform, total=$total, items=$items)"

  companion object {
    /**
     * Index 2 is a nullable ISO8601DATETIME custom scalar, held as Any?. gateway and platform are
     * declared as enums, and total and items as nested object and list.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false,
          null)
      ,
      ResponseField.forCustomType("id", "id", null, false,
          CustomScalarType.ID, null)
      ,
      ResponseField.forCustomType("completedAt", "completedAt", null,
          true, CustomScalarType.ISO8601DATETIME, null)
      ,
      ResponseField.forString("couponCode", "couponCode", null, true, null),
      ResponseField.forEnum("gateway", "gateway", null, false, null),
      ResponseField.forEnum("platform", "platform", null, false, null),
      ResponseField.forObject("total", "total", null, false, null),
      ResponseField.forList("items", "items", null, false, null)
    )
  }

  /**
   * Pairs the order total's __typename with a Fragments holder that always contains a
   * DiscountedMoney.
   */
  class Total(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Total) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Total(__typename=$typename, fragments=$fragments)"

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null)
        ,
        ResponseField.forString("__typename", "__typename", null, false,
            null)
      )
    }

    class Fragments(
      val discountedMoney: DiscountedMoney
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (discountedMoney != other.discountedMoney) return false
        return true
      }

      override fun hashCode(): Int = discountedMoney.hashCode()

      override fun toString(): String = "Fragments(discountedMoney=$discountedMoney)"

      companion object {
        val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))
      }

      /**
       * Passes the fragment's own marshaller, so DiscountedMoney writes its fields through the
       * Total's writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(discountedMoney.marshaller())
      }
    }

    /**
     * Writes typename first, then runs the fragments marshaller on the same writer instead of
     * nesting a separate object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(responseFields[0], typename)
      fragments.marshaller().marshal(writer)
    }
  }

  class Item(
    val typename: String,
    val fragments: Fragments
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Item) return false
      if (typename != other.typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Item(__typename=$typename, fragments=$fragments)"

    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null)
        ,
        ResponseField.forString("__typename", "__typename", null, false,
            null)
      )
    }

    /**
     * Each member is tied by a type condition to one concrete type. Both are nullable, so an Item
     * may carry neither fragment.
     */
    class Fragments(
      val courseOrderItem: CourseOrderItem?,
      val courseBundleOrderItem: CourseBundleOrderItem?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (courseOrderItem != other.courseOrderItem) return false
        if (courseBundleOrderItem != other.courseBundleOrderItem) return false
        return true
      }

      override fun hashCode(): Int {
        // A null fragment contributes 0. For example, with only courseBundleOrderItem set, the
        // result is 31*0 plus its hash, which is just that hash.
        var result = courseOrderItem?.hashCode() ?: 0
        result = 31 * result + (courseBundleOrderItem?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
          "Fragments(courseOrderItem=$courseOrderItem, courseBundleOrderItem=$courseBundleOrderItem)"

      companion object {
        /**
         * Index 0 applies to CourseSubscriptionOrderItem and index 1 to
         * CourseBundleSubscriptionOrderItem. The type conditions, not the repeated __typename
         * names, tell the two entries apart.
         */
        val responseFields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("CourseSubscriptionOrderItem")))
          )
          ,
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("CourseBundleSubscriptionOrderItem")))
          )
        )
      }

      /**
       * Writes both fragments in declaration order. A null fragment passes a null marshaller
       * through the safe call.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(courseOrderItem?.marshaller())
        writer.writeFragment(courseBundleOrderItem?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(responseFields[0], typename)
      fragments.marshaller().marshal(writer)
    }
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(responseFields[0], typename)
    // The casts rely on indices 1 and 2 being built with forCustomType. id is written as an ID,
    // and completedAt as an ISO8601DATETIME value that may be null.
    writer.writeCustom(responseFields[1] as ResponseField.CustomTypeField, id)
    writer.writeCustom(responseFields[2] as ResponseField.CustomTypeField, completedAt)
    writer.writeString(responseFields[3], couponCode)
    // Enums are written as their rawValue strings through writeString.
    writer.writeString(responseFields[4], gateway.rawValue)
    writer.writeString(responseFields[5], platform.rawValue)
    // total is written as a nested object under the total key using Total's own marshaller.
    writer.writeObject(responseFields[6], total.marshaller())
    // Each item becomes one list element, written in list order as an object by its own
    // marshaller. The safe call writes no elements when the lambda receives null values.
    writer.writeList(responseFields[7], items) { values, listItemWriter ->
      values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
  }
}
