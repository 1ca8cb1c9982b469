package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.SubscriptionState
import app.query.FieldReader

/**
 * expiresOn is typed Any because readCustom returns the ISO8601DATE scalar without a cast.
 */
data class UserSubscription(
    val __typename: String,
    val expires: Boolean,
    val expiresOn: Any,
    val status: SubscriptionState,
    val timeRemaining: String
) {
    companion object {
        val FIELDS = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forBoolean("expires", "expires", null, false, null),
            forCustomType("expiresOn", "expiresOn", null, false, CustomScalarType.ISO8601DATE, null),
            forEnum("status", "status", null, false, null),
            forString("timeRemaining", "timeRemaining", null, false, null)
        )

        /**
         * Fields are read by index into FIELDS, so reordering FIELDS changes which value lands
         * where.
         */
        operator fun invoke(reader: FieldReader) = with(reader) {
            UserSubscription(
                __typename = readString(FIELDS[0])!!,
                expires = readBoolean(FIELDS[1]),
                expiresOn = readCustom(FIELDS[2] as CustomTypeField)!!,
                status = SubscriptionState.safeValueOf(readString(FIELDS[3])!!),
                timeRemaining = readString(FIELDS[4])!!
            )
        }
    }
}
