package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ShopDepartmentMapper2 : Function1<ResponseReader, PaymentOrderGlobalQuery.AsCyraLioDetails> {
  override operator fun invoke(reader: ResponseReader): PaymentOrderGlobalQuery.AsCyraLioDetails {
    // __typename and paymentId are required and throw on null. transactionId is optional and may stay
    // null.
    return PaymentOrderGlobalQuery.AsCyraLioDetails(__typename=reader.readString(PaymentOrderGlobalQuery.AsCyraLioDetails.RESPONSE_FIELDS[0])!!,
        transactionId=reader.readString(PaymentOrderGlobalQuery.AsCyraLioDetails.RESPONSE_FIELDS[1]),
        paymentId=reader.readString(PaymentOrderGlobalQuery.AsCyraLioDetails.RESPONSE_FIELDS[2])!!)
  }
}
