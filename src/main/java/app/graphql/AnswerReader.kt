package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AnswerReader : (ResponseReader) -> PaymentOrderGlobal.Item {
  override fun invoke(reader: ResponseReader): PaymentOrderGlobal.Item {
    // The typename is required; the ScoreMapper and courseBundleOrderItemReader fragments are not
    // asserted, so either may be null.
    return PaymentOrderGlobal.Item(
        reader.readString(PaymentOrderGlobal.Item.FIELDS[0])!!,
        PaymentOrderGlobal.Item.Fragments(
            reader.readFragment(PaymentOrderGlobal.Item.Fragments
                .FIELDS[0], ScoreMapper
            ),
            reader.readFragment(PaymentOrderGlobal.Item.Fragments
                .FIELDS[1], courseBundleOrderItemReader
            )
        )
    )
  }
}
