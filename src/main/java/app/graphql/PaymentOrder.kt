/*
 * Models a payment order read from a GraphQL response and writes it back out. fromResponse reads
 * the seven RESPONSE_FIELDS by index into the constructor. It hands each list item to
 * ShopRecordReader and the total's money fragment to SectionReader. The marshaller methods reverse
 * this, writing the same fields in the same order and nesting the marshallers of Item, Total and
 * their Fragments. Reading and writing code share each entry's position in RESPONSE_FIELDS, so
 * reordering the array changes which field every index names.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.RequestStatus
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class PaymentOrder(
        val __typename: String,
        val id: String,
        val completedAt: Any?,
        val couponCode: String?,
        val status: RequestStatus,
        val items: List<Item>,
        val total: Total
) {
    companion object {
        /**
         * Only completedAt and couponCode are read without !!, matching the two entries marked
         * optional in RESPONSE_FIELDS. Every other field throws NullPointerException when absent.
         * The status string is mapped through RequestStatus.fromRawValue.
         */
        fun fromResponse(o: ResponseReader): PaymentOrder {
            val f0 = RESPONSE_FIELDS
            // For items, each element is cast to Item, and map { it!! } also rejects null entries,
            // so a list like [item, null] throws rather than shrinking.
            return PaymentOrder(
                    o.readString(f0[0])!!,
                    o.readCustomType<String>(f0[1] as ResponseField.CustomTypeField)!!,
                    o.readCustomType<Any>(f0[2] as ResponseField.CustomTypeField),
                    o.readString(f0[3]),
                    o.readString(f0[4])!!.let { RequestStatus.fromRawValue(it) },
                    o.readList<Item>(f0[5]) { it.readObject(ShopRecordReader) as Item }!!.map { it!! },
                    o.readObject<Total>(f0[6]) { r -> Total(
                            r.readString(Total.RESPONSE_FIELDS[0])!!,
                            Total.Fragments(
                                    r.readFragment(Total.Fragments.RESPONSE_FIELDS[0], SectionReader) as DiscountedMoney
                            )
                    )} as Total
            )
        }

        /**
         * Index i here is field i of the constructor; the fourth argument marks a field optional,
         * which is true only for completedAt and couponCode.
         */
        val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomScalarType.ISO8601DATETIME, null),
                ResponseField.forString("couponCode", "couponCode", null, true, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forList("items", "items", null, false, null),
                ResponseField.forObject("total", "total", null, false, null)
        )
    }

    /**
     * Holds one order line's type name and its fragments; in fromResponse, ShopRecordReader does
     * the decoding.
     */
    data class Item(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries are __typename strings; the marshaller below writes only the first.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
                val courseOrderItem: CourseOrderItem?,
                val courseBundleOrderItem: CourseBundleOrderItem?
        ) {
            companion object {
                /**
                 * The two fragments carry type conditions for different types,
                 * CourseSubscriptionOrderItem and CourseBundleSubscriptionOrderItem.
                 */
                val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename",
                                listOf(ResponseField.Condition.typeCondition(arrayOf("CourseSubscriptionOrderItem")))),
                        ResponseField.forFragment("__typename", "__typename",
                                listOf(ResponseField.Condition.typeCondition(arrayOf("CourseBundleSubscriptionOrderItem"))))
                )
            }

            /**
             * Each fragment is written only through ?., so an absent one passes null to
             * writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(courseOrderItem?.marshaller())
                writer.writeFragment(courseBundleOrderItem?.marshaller())
            }
        }

        /**
         * The fragments are marshalled into the same writer, so their fields sit beside __typename
         * in this item instead of under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Wraps the order total; fromResponse fills its fragment through SectionReader.
     */
    data class Total(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        data class Fragments(
                val discountedMoney: DiscountedMoney
        ) {
            companion object {
                /**
                 * This fragment has no type condition, so it is not limited to any listed type.
                 */
                val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * discountedMoney is non-null, so this always writes the money fragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(discountedMoney.marshaller())
            }
        }

        /**
         * As with Item, the fragment fields land flat in the same object as __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The writes follow RESPONSE_FIELDS order; status is written as its rawValue string, the form
     * fromResponse passes to fromRawValue.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, completedAt)
        writer.writeString(RESPONSE_FIELDS[3], couponCode)
        writer.writeString(RESPONSE_FIELDS[4], status.rawValue)
        // Each Item writes itself through its own marshaller; values?. skips the loop if the
        // callback receives null.
        writer.writeList(RESPONSE_FIELDS[5], items) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        // The total is nested as an object whose contents come from Total's marshaller.
        writer.writeObject(RESPONSE_FIELDS[6], total.marshaller())
    }
}
