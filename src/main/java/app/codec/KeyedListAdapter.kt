package app.codec

import app.codec.ApplyCouponMutation.Coupon
import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedListAdapter : (ResponseReader) -> Coupon {
  override fun invoke(reader: ResponseReader): Coupon {
    // The typename comes from FIELDS[0] and the nested record from FIELDS[1] via
    // EightPartRecordReader2.
    val fields = Coupon.FIELDS
    return Coupon(
        __typename = reader.readString(fields[0])!!,
        apply = reader.readObject(fields[1], EightPartRecordReader2),
    )
  }
}
