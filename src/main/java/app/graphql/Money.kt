/*
 * Holds a money amount as four strings (type name, currency, value and a subunit form) read from
 * or written to a GraphQL response. fromReader and marshaller both index the same FIELDS array, so
 * the array order, the constructor order and the write order must agree.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class Money(
    val typename: String,

    val currency: String,

    val value: String,

    val valueWithSubunits: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Money) {
            return false
        }

        if (typename != other.typename) {
            return false
        }

        if (currency != other.currency) {
            return false
        }

        if (value != other.value) {
            return false
        }

        if (valueWithSubunits != other.valueWithSubunits) {
            return false
        }

        return true
    }

    /**
     * Folds the four strings in declaration order with multiplier 31, so objects that are equal
     * under equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()

        result = 31 * result + currency.hashCode()

        result = 31 * result + value.hashCode()

        result = 31 * result + valueWithSubunits.hashCode()

        return result
    }

    override fun toString(): String {
        return "Money(__typename=$typename, currency=$currency, value=$value, " +
            "valueWithSubunits=$valueWithSubunits)"
    }

    /**
     * Every entry is non-optional (the false flag), and this matches the non-null String
     * properties.
     */
    companion object {
        @JvmField
        val FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),

            ResponseField.forString("currency", "currency", null, false, null),

            ResponseField.forString("value", "value", null, false, null),

            ResponseField.forString("valueWithSubunits", "valueWithSubunits", null, false, null)
        )

        /**
         * Reads indices 0 to 3 into the constructor in that order. A null for any field makes its
         * !! throw NullPointerException instead of producing a partial Money.
         */
        fun fromReader(reader: ResponseReader): Money {
            return Money(reader.readString(FIELDS[0])!!, reader.readString(FIELDS[1])!!, reader.readString(FIELDS[2])!!, reader.readString(FIELDS[3])!!)
        }
    }

    /**
     * Writes the same four strings in FIELDS order, as text, with no numeric conversion.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        writer.writeString(FIELDS[1], currency)
        writer.writeString(FIELDS[2], value)
        writer.writeString(FIELDS[3], valueWithSubunits)
    }
}
