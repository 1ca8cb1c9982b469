/*
 * Builds a PaymentOrderGlobalQuery.AsNotFoundProblem by indexing RESPONSE_FIELDS; the
 * problemInterface fragment from SimpleDelegateReader may be null, while a null __typename throws.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val TitledRecordReader = { reader: ResponseReader ->
  PaymentOrderGlobalQuery.AsNotFoundProblem(
    __typename = reader.readString(PaymentOrderGlobalQuery.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
    fragments = PaymentOrderGlobalQuery.AsNotFoundProblem.Fragments(
      problemInterface = reader.readFragment(
        PaymentOrderGlobalQuery.AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0], SimpleDelegateReader
      ),
    )
  )
}
