/*
 * Holds a verification state read from a GraphQL response and can write it back. fromResponse
 * decodes the seven RESPONSE_FIELDS by index. It maps the kind and loginType strings to enums, the
 * status string through VerificationStep.fromRawValue, and builds the nested Phone inline from its
 * three fields. marshaller writes the same indices in the same order and turns each enum back into
 * its rawValue. status is declared var, so it can change after decoding, and marshaller writes
 * whatever value it holds then.
 */
package app.graphql

import app.graphql.input.ContactMethod
import app.graphql.input.CustomScalarType
import app.graphql.input.VerificationPurpose
import app.graphql.input.VerificationStep
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Verification2(
        val __typename: String,
        val delay: Int,
        val kind: VerificationPurpose,
        val token: String,
        val phone: Phone?,
        val loginType: ContactMethod,
        var status: VerificationStep
) {
    /**
     * Replaces the data-class default so the printed name is Verification rather than
     * Verification2; properties appear in constructor order.
     */
    override fun toString(): String =
            "Verification(__typename=$__typename, delay=$delay, kind=$kind, token=$token, phone=$phone, " +
                    "loginType=$loginType, status=$status)"

    companion object {
        /**
         * An unrecognised kind or loginType string does not fail: for example "FOO" matches no
         * rawValue and becomes UNKNOWN__. Every field except phone is forced with !! and throws
         * NullPointerException when absent. When phone is present, all three of its fields are
         * forced too.
         */
        fun fromResponse(o: ResponseReader): Verification2 {
            val f0 = RESPONSE_FIELDS
            return Verification2(
                    o.readString(f0[0])!!,
                    o.readInt(f0[1])!!,
                    o.readString(f0[2])!!.let { rawValue ->
                        VerificationPurpose.values().find { it.rawValue == rawValue }
                                ?: VerificationPurpose.UNKNOWN__
                    },
                    o.readString(f0[3])!!,
                    o.readObject<Phone>(f0[4]) { r -> Phone(
                            r.readString(Phone.RESPONSE_FIELDS[0])!!,
                            r.readCustomType<Any>(Phone.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                            r.readString(Phone.RESPONSE_FIELDS[2])!!
                    )} as Phone?,
                    o.readString(f0[5])!!.let { rawValue ->
                        ContactMethod.values().find { it.rawValue == rawValue }
                                ?: ContactMethod.UNKNOWN__
                    },
                    o.readString(f0[6])!!.let { VerificationStep.fromRawValue(it) }
            )
        }

        /**
         * phone is the only entry marked optional; the three forEnum entries are still read as
         * strings in fromResponse.
         */
        val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("delay", "delay", null, false, null),
                ResponseField.forEnum("kind", "kind", null, false, null),
                ResponseField.forString("token", "token", null, false, null),
                ResponseField.forObject("phone", "phone", null, true, null),
                ResponseField.forEnum("loginType", "loginType", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null)
        )
    }

    /**
     * countryCode comes from the COUNTRYPHONECODE custom scalar with no narrower Kotlin type, so
     * it is held as Any and passed back unchanged to writeCustom.
     */
    data class Phone(
            val __typename: String,
            val countryCode: Any,
            val number: String
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("countryCode", "countryCode", null, false, CustomScalarType.COUNTRYPHONECODE, null),
                    ResponseField.forString("number", "number", null, false, null)
            )
        }

        /**
         * Writes the three phone fields in RESPONSE_FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, countryCode)
            writer.writeString(RESPONSE_FIELDS[2], number)
        }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], delay)
        writer.writeString(RESPONSE_FIELDS[2], kind.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], token)
        // A null phone gives writeObject a null marshaller.
        writer.writeObject(RESPONSE_FIELDS[4], phone?.marshaller())
        writer.writeString(RESPONSE_FIELDS[5], loginType.rawValue)
        // Writes the current value of the mutable status, which may differ from what was decoded.
        writer.writeString(RESPONSE_FIELDS[6], status.rawValue)
    }
}
