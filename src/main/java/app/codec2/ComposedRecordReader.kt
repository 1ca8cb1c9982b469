/*
 * Builds a PaymentOrderGlobalQuery.AsPayment from the reader by position in RESPONSE_FIELDS;
 * __typename and order must be non-null, while details may be null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

val ComposedRecordReader = { reader: ResponseReader ->
  with(PaymentOrderGlobalQuery.AsPayment.Companion) {
    PaymentOrderGlobalQuery.AsPayment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      order = reader.readObject(RESPONSE_FIELDS[1],
          WrapperRecordReader)!!,
      details = reader.readObject(RESPONSE_FIELDS[2], HandleReader)
    )
  }
}
