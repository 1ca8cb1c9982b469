/*
 * Decodes PaymentOrderQuery.Account from two fields: __typename and the Payment object read by
 * LessonMapper.
 */
package app.codec2

import app.codec2.PaymentOrderQuery.Account
import app.codec2.PaymentOrderQuery.Payment
import com.apollographql.apollo.api.internal.ResponseReader

public class NestedItemDecoder : Function1<ResponseReader, Account> {
    override fun invoke(reader: ResponseReader): Account {
        val data = reader.run {
            // Either field being null throws through !!, so an Account is never built without its
            // payment.
            Account(
                __typename = readString(Account.RESPONSE_FIELDS[0])!!,
                payment = readObject<Payment>(Account.RESPONSE_FIELDS[1], LessonMapper)!!,
            )
        }

        return data
    }
}
