/*
 * Holds a cart item's type name, ID scalar, price and product, and writes them back out as a
 * GraphQL response through Apollo marshallers. At each level, the FIELDS array lists the response
 * fields, and marshaller() writes values by index into that array. The top-level marshaller writes
 * the scalars and then hands price and product to their own marshallers. Each of those writes its
 * type name and then passes the same writer to its Fragments marshaller, so fragment fields are
 * written inline at that object's level.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * marshaller() reads FIELDS by position, so the order must stay fixed: 0 is __typename, 1 is id, 2
 * is price and 3 is product.
 */
data class CartItem(
        val __typename: String,
        val id: String,
        val price: Price,
        val product: Product
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
                    ResponseField.forObject("price", "price", null, false, null),
                    ResponseField.forObject("product", "product", null, false, null)
                )
    }

    /**
     * Apart from its type name, the price has no fields of its own; its money data comes entirely
     * from the DiscountedMoneyWithSubunits fragment.
     */
    data class Price(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forString("__typename", "__typename", null, false, null)
                    )
        }

        data class Fragments(
                val discountedMoneyWithSubunits: DiscountedMoneyWithSubunits
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.forFragment("__typename", "__typename", null)
                        )
            }

            /**
             * writeFragment writes the fragment's fields into the current object rather than under
             * a new key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(discountedMoneyWithSubunits.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Calling marshal directly with the same writer puts the fragment fields beside
            // __typename instead of in a nested object.
            fragments.marshaller().marshal(writer)
        }
    }

    data class Product(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forString("__typename", "__typename", null, false, null),
                        ResponseField.forString("__typename", "__typename", null, false, null)
                    )
        }

        /**
         * Each fragment is tied to a different type name, so a fragment is null when the product's
         * type does not match its condition.
         */
        data class Fragments(
                val courseIntervalSubscriptionOption: CourseIntervalSubscriptionOption?,
                val courseExpirationSubscriptionOption: CourseExpirationSubscriptionOption?
        ) {
            companion object {
                // Each fragment is only read when the product's type matches its condition.
                val FIELDS: Array<ResponseField> = arrayOf(
                            ResponseField.forFragment("__typename", "__typename",
                                    listOf(ResponseField.Condition.typeCondition(arrayOf("CourseIntervalSubscriptionOption")))),
                            ResponseField.forFragment("__typename", "__typename",
                                    listOf(ResponseField.Condition.typeCondition(arrayOf("CourseExpirationSubscriptionOption"))))
                        )
            }

            /**
             * The safe calls pass null for an absent fragment instead of dereferencing it.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(courseIntervalSubscriptionOption?.marshaller())
                writer.writeFragment(courseExpirationSubscriptionOption?.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // The cast holds because FIELDS[1] is built with forCustomType as an ID scalar.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        // Nested objects are written through their own marshallers, which supply their type name
        // and fragments.
        writer.writeObject(FIELDS[2], price.marshaller())
        writer.writeObject(FIELDS[3], product.marshaller())
    }
}
