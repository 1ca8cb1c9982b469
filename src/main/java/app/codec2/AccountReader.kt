/*
 * Decodes the account of PaymentOrderGlobalQuery together with its payment union. The payment
 * object is read inline, and its three branches are read from the same object: the Payment
 * fragment through ComposedRecordReader, NotAuthorizedProblem inline with its ProblemInterface
 * fragment through SimpleDelegateReader, and NotFoundProblem through TitledRecordReader.
 */
package app.codec2

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object AccountReader : (ResponseReader) -> PaymentOrderGlobalQuery.Account {
    override fun invoke(reader: ResponseReader): PaymentOrderGlobalQuery.Account {
        return PaymentOrderGlobalQuery.Account(
            __typename = reader.readString(PaymentOrderGlobalQuery.Account.RESPONSE_FIELDS[0])!!,
            payment = reader.readObject(PaymentOrderGlobalQuery.Account.RESPONSE_FIELDS[1]) { p ->
                val fields = PaymentOrderGlobalQuery.Payment.RESPONSE_FIELDS
                // Each branch is a readFragment on the same payment object. A branch whose
                // fragment read gives null stays null, while __typename is always required.
                PaymentOrderGlobalQuery.Payment(
                    __typename = p.readString(fields[0])!!,
                    asPayment = p.readFragment(fields[1], ComposedRecordReader),
                    asNotAuthorizedProblem = p.readFragment(fields[2]) { r ->
                        PaymentOrderGlobalQuery.AsNotAuthorizedProblem(
                            __typename = r.readString(PaymentOrderGlobalQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
                            reason = r.readString(PaymentOrderGlobalQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let {
                                // The reason text reaches safeValueOf only when it is non-null. A
                                // null reason leaves the field null instead of throwing.
                                AccountErrorCode.safeValueOf(it)
                            },
                            fragments = PaymentOrderGlobalQuery.AsNotAuthorizedProblem.Fragments(
                                r.readFragment(PaymentOrderGlobalQuery.AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
                                    SimpleDelegateReader)
                            )
                        )
                    },
                    asNotFoundProblem = p.readFragment(fields[3], TitledRecordReader)
                )
            }!!
        )
    }
}
