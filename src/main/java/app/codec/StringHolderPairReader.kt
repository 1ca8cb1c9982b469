package app.codec

import app.query.FieldReader

/**
 * Only the first string is required; the nullable Remove cast accepts absence.
 */
internal val StringHolderPairReader: (FieldReader) -> Any = {
    Coupon(
        it.readString(Coupon.FIELDS[0])!!,
        it.readValue(Coupon.FIELDS[1], PairRecordDecoder) as Remove?
    )
}
