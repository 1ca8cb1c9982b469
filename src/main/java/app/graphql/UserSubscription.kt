/*
 * Maps a subscription response object to UserSubscription and back: the companion invoke reads
 * each FIELDS entry by index, and marshaller writes the entries in the same order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

import app.graphql.input.CustomScalarType
import app.graphql.input.SubscriptionState
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class UserSubscription(
    val __typename: String,
    val expires: Boolean,
    val expiresOn: Any,
    val status: SubscriptionState,
    val timeRemaining: String
) {
    companion object {
        /**
         * Every entry is non-nullable. expiresOn is an ISO8601DATE custom scalar kept untyped as
         * Any.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("expires", "expires", null, false, null),
            ResponseField.forCustomType("expiresOn", "expiresOn", null, false, CustomScalarType.ISO8601DATE, null),
            ResponseField.forEnum("status", "status", null, false, null),
            ResponseField.forString("timeRemaining", "timeRemaining", null, false, null)
        )

        /**
         * Any null field fails on !!; status is read as a raw string and converted with
         * SubscriptionState.fromRawValue.
         */
        operator fun invoke(reader: ResponseReader) = with(reader) {
            UserSubscription(
                __typename = readString(FIELDS[0])!!,
                expires = readBoolean(FIELDS[1])!!,
                expiresOn = readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!,
                status = SubscriptionState.fromRawValue(readString(FIELDS[3])!!),
                timeRemaining = readString(FIELDS[4])!!
            )
        }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeBoolean(FIELDS[1], expires)
        writer.writeCustom(FIELDS[2] as ResponseField.CustomTypeField, expiresOn)
        // status goes out as its raw string, the reverse of the fromRawValue step in invoke.
        writer.writeString(FIELDS[3], status.rawValue)
        writer.writeString(FIELDS[4], timeRemaining)
    }
}
