/*
 * Builds an AccountV2Payload from a reader by taking FIELDS[0] as a string and FIELDS[1] as an
 * object via AccountReader, and asserts each one non-null with !!.
 */
package app.codec

import app.codec.AccountData.AccountV2Payload
import com.apollographql.apollo.api.internal.ResponseReader

class AccountDataReader : (ResponseReader) -> AccountV2Payload {

    override fun invoke(valueReader: ResponseReader): AccountV2Payload {
        return AccountV2Payload(
            valueReader.readString(
                AccountV2Payload.FIELDS[0]
            )!!,
            valueReader.readObject(
                AccountV2Payload.FIELDS[1],
                AccountReader
            )!!
        )
    }
}
