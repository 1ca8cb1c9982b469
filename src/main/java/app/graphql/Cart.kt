/*
 * Cart holds one cart from a GraphQL response, with its id, an optional coupon code, a total and a
 * list of items, and converts it both ways. fromReader reads the five entries of RESPONSE_FIELDS
 * in order, handing the nested total to TotalReader and each list entry to ItemReader. marshaller
 * writes the same fields back in the same order, and the nested Total and Item each write their
 * __typename before their fragment. Reads and writes both pick fields by array index, so
 * reordering RESPONSE_FIELDS changes which field each index means on both paths.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Cart(
    val __typename: String,
    val id: String,
    val couponCode: String?,
    val total: Total,
    val items: List<Item>
) {
    data class Total(
        val __typename: String,
        val fragments: Total.Fragments
    ) {
        /**
         * Reads the typename first, then the fragment through ContentMapper. The fragment is cast
         * to DiscountedMoneyWithSubunits, so a null or a different type throws instead of
         * producing a Total.
         */
        object TotalReader : Function1<ResponseReader, Total> {
            override fun invoke(reader: ResponseReader): Total {
                val typename = reader.readString(Total.FIELDS[0])!!
                val fragments = reader.readFragment(Total.Fragments.FIELDS[0], ContentMapper) as DiscountedMoneyWithSubunits
                return Total(typename, Total.Fragments(fragments))
            }

        }

        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val discountedMoneyWithSubunits: DiscountedMoneyWithSubunits
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(discountedMoneyWithSubunits.marshaller())
            }
        }

        /**
         * The fragment marshaller writes into the same writer right after the typename, so the
         * fragment's fields sit beside __typename rather than under a separate field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Each list element is read as an object with OfferDecoder, and the result is returned as the
     * Item.
     */
    object ItemReader : Function1<ResponseReader.ListItemReader, Item> {
        override fun invoke(reader: ResponseReader.ListItemReader): Item {
            return reader.readObject(OfferDecoder)
        }

    }
    data class Item(
        val __typename: String,
        val fragments: Item.Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val cartItem: CartItem
        ) {
            companion object {
                val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(cartItem.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }


    companion object {
        /**
         * Index order is typename 0, id 1, couponCode 2, total 3, items 4. Only couponCode passes
         * true for the optional flag; the other four are required.
         */
        val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null), ResponseField.forString("couponCode", "couponCode", null, true, null), ResponseField.forObject("total", "total", null, false, null), ResponseField.forList("items", "items", null, false, null))

        /**
         * Required values are unwrapped with !!, so a missing typename, id or items list throws
         * NullPointerException, while couponCode may stay null. The id is read as the ID custom
         * scalar into a String. Every list element is unwrapped too, so a response with three
         * items gives three Items, but one null element throws.
         */
        fun fromReader(reader: ResponseReader): Cart {
            return Cart(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, reader.readString(RESPONSE_FIELDS[2]), reader.readObject(RESPONSE_FIELDS[3], Total.TotalReader) as Total, reader.readList(RESPONSE_FIELDS[4], ItemReader)!!.map { it!! })
        }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], couponCode)
        writer.writeObject(RESPONSE_FIELDS[3], total.marshaller())
        // Each item is written as a nested object through its own marshaller. The null-safe call
        // writes no elements if the writer passes a null list.
        writer.writeList(RESPONSE_FIELDS[4], items) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
    }
}
