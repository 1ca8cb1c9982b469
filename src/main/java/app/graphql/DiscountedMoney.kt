/*
 * Maps a GraphQL money object between an Apollo ResponseReader and Kotlin data classes, and writes
 * it back through ResponseFieldMarshaller. The top-level invoke reads __typename and then each
 * nested object by its position in the fields array. Each nested invoke reads its own __typename
 * and then passes the same reader to its Fragments, which delegates to Money.fromReader. Every
 * marshaller writes in the same order its matching invoke reads, so array positions and call order
 * must stay aligned in both directions.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Type
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Holds one parsed response object; discount and discountedAmount are null when the response has
 * no value for them, while __typename and originalAmount are required.
 */
data class DiscountedMoney(
    val __typename: String,
    val discount: Discount?,
    val discountedAmount: DiscountedAmount?,
    val originalAmount: OriginalAmount
) {
    /**
     * Wraps a discount whose data is carried by a Money fragment, read from the same object as its
     * __typename.
     */
    data class Discount(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Keeps the Money fragment parsed from the enclosing object's own fields rather than from
         * a nested object.
         */
        data class Fragments(
            val money: Money
        ) {
            companion object {
                /**
                 * Single fragment entry, passed to readFragment in invoke.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()
                    )
                )

                /**
                 * Takes the enclosing object's reader rather than a nested one, so Discount.invoke
                 * calls it with that same reader right after reading __typename.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    // The non-null assertion turns a missing fragment into a NullPointerException
                    // instead of a Fragments with no money.
                    val money = reader.readFragment(fields[0]) {
                        Money.fromReader(it)
                    }!!

                    return Fragments(
                        money = money
                    )
                }
            }

            /**
             * Writes the Money fragment straight into the enclosing object's writer, matching how
             * invoke reads it without a nested object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(money.marshaller())
            }
        }

        companion object {
            /**
             * Both invoke and marshaller use only fields[0], for __typename.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                )
            )

            operator fun invoke(reader: ResponseReader): Discount {
                // __typename is required; a null value throws here before any fragment is read.
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.invoke(reader)

                return Discount(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        /**
         * Writes __typename first, then runs the fragment marshaller on the same writer, so the
         * Money fields end up beside __typename in one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Same layout as Discount: a required __typename plus a Money fragment read from the same
     * object, used for the discountedAmount field.
     */
    data class DiscountedAmount(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val money: Money
        ) {
            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val money = reader.readFragment(fields[0]) {
                        Money.fromReader(it)
                    }!!

                    return Fragments(
                        money = money
                    )
                }
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(money.marshaller())
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                )
            )

            operator fun invoke(reader: ResponseReader): DiscountedAmount {
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.invoke(reader)

                return DiscountedAmount(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Same layout as Discount, used for the required originalAmount field.
     */
    data class OriginalAmount(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val money: Money
        ) {
            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val money = reader.readFragment(fields[0]) {
                        Money.fromReader(it)
                    }!!

                    return Fragments(
                        money = money
                    )
                }
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(money.marshaller())
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                ),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
                )
            )

            operator fun invoke(reader: ResponseReader): OriginalAmount {
                val __typename = reader.readString(fields[0])!!
                val fragments = Fragments.invoke(reader)

                return OriginalAmount(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * invoke and marshaller address these entries by index 0 to 3, so reordering them changes
         * which field each value is read from and written to. Only __typename and originalAmount
         * are marked non-optional.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forObject(
                responseName = "discount",
                fieldName = "discount",
                arguments = null,
                optional = true,
                conditions = null
            ),
            ResponseField.forObject(
                responseName = "discountedAmount",
                fieldName = "discountedAmount",
                arguments = null,
                optional = true,
                conditions = null
            ),
            ResponseField.forObject(
                responseName = "originalAmount",
                fieldName = "originalAmount",
                arguments = null,
                optional = false,
                conditions = null
            )
        )

        /**
         * Reads the four fields in array order, and each readObject call passes a nested reader to
         * the matching nested invoke.
         */
        operator fun invoke(reader: ResponseReader): DiscountedMoney {
            val __typename = reader.readString(fields[0])!!
            // When the response holds null for discount, readObject returns null and the property
            // stays null.
            val discount = reader.readObject(fields[1]) {
                Discount(it)
            }
            val discountedAmount = reader.readObject(fields[2]) {
                DiscountedAmount(it)
            }
            // originalAmount is asserted non-null, so a missing or null value throws a
            // NullPointerException and no DiscountedMoney is built.
            val originalAmount = reader.readObject(fields[3]) {
                OriginalAmount(it)
            }!!

            return DiscountedMoney(
                __typename = __typename,
                discount = discount,
                discountedAmount = discountedAmount,
                originalAmount = originalAmount
            )
        }
    }

    /**
     * Writes the fields in the same order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        // A null discount passes a null marshaller to writeObject for fields[1].
        writer.writeObject(fields[1], discount?.marshaller())
        writer.writeObject(fields[2], discountedAmount?.marshaller())
        // originalAmount is non-null, so its marshaller is always supplied.
        writer.writeObject(fields[3], originalAmount.marshaller())
    }
}
