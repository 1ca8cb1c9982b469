package app.codec2

import app.codec2.PaymentOrderQuery.Account
import app.codec2.PaymentOrderQuery.Payment
import app.query.FieldReader

public class NestedItemDecoder : Function1<FieldReader, Account> {
    override fun invoke(reader: FieldReader): Account {
        val data = reader.run {
            // Both fields are mandatory; a missing __typename or payment value throws.
            Account(
                __typename = readString(Account.RESPONSE_FIELDS[0])!!,
                payment = readValue<Payment>(Account.RESPONSE_FIELDS[1], LessonMapper())!!,
            )
        }

        return data
    }
}
