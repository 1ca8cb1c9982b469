/*
 * Models a payment order with its total and its purchased items, and writes it back out through
 * Apollo response marshalling. The top-level marshaller walks FIELDS in order. It writes scalars
 * directly, enums as raw strings, the total as a nested object and the items as a list of objects.
 * Total and Item each write their typename and then pass the same writer to their Fragments, which
 * emit the fragment data.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.PaymentMethod
import app.graphql.input.Platform
import app.graphql.input.RequestStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class PaymentOrderGlobal(
  public val __typename: String,
  public val id: String,
  public val completedAt: Any?,
  public val couponCode: String?,
  public val gateway: PaymentMethod,
  public val platform: Platform,
  public val status: RequestStatus,
  public val total: Total,
  public val items: List<Item>,
) {
  public data class Total(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val discountedMoney: DiscountedMoney,
    ) {
      public companion object {
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(discountedMoney.marshaller())
        }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          // The fragment is marshalled into the current writer, not into a nested object, just as
          // in Item.
          fragments.marshaller().marshal(writer)
      }
  }

  public data class Item(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    /**
     * Both fragments are nullable because each one is tied to a different concrete item type.
     */
    public data class Fragments(
      public val courseOrderItem: CourseOrderItem?,
      public val courseBundleOrderItem: CourseBundleOrderItem?,
    ) {
      public companion object {
        // Each fragment only applies to its own concrete item type.
        public val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(
              ResponseField.Condition.typeCondition(arrayOf("CourseSubscriptionOrderItem"))
            )
          ),
          ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(
              ResponseField.Condition.typeCondition(arrayOf("CourseBundleSubscriptionOrderItem"))
            )
          )
        )
      }

        /**
         * Both fragments are handed to writeFragment even when null, in the same order as FIELDS
         * above.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(courseOrderItem?.marshaller())
            writer.writeFragment(courseBundleOrderItem?.marshaller())
        }
    }

    public companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
      }
  }

  public companion object {
    /**
     * completedAt and couponCode are the only entries marked optional, and they match the two
     * nullable properties.
     */
    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false,
          CustomScalarType.ID, null),
      ResponseField.forCustomType("completedAt", "completedAt", null, true,
          CustomScalarType.ISO8601DATETIME, null),
      ResponseField.forString("couponCode", "couponCode", null, true, null),
      ResponseField.forEnum("gateway", "gateway", null, false, null),
      ResponseField.forEnum("platform", "platform", null, false, null),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forObject("total", "total", null, false, null),
      ResponseField.forList("items", "items", null, false, null)
    )
  }

    /**
     * Slot order here must match FIELDS. Slots 1 and 2 are cast to CustomTypeField, and slots 4 to
     * 6 are enum entries that take rawValue strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, completedAt)
        writer.writeString(FIELDS[3], couponCode)
        // The value on the wire comes from the enum's rawValue, not from its Kotlin constant name.
        writer.writeString(FIELDS[4], gateway.rawValue)
        writer.writeString(FIELDS[5], platform.rawValue)
        writer.writeString(FIELDS[6], status.rawValue)
        writer.writeObject(FIELDS[7], total.marshaller())
        // Each Item is written as its own object through its marshaller. The null-safe forEach
        // writes no elements when values is null, and an empty list writes none either.
        writer.writeList(FIELDS[8], items) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }
}
