/*
 * Decodes PurchaseMutation.AsCyraLioSystem from three strings read by FIELDS index: typename,
 * paymentId and host.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ThreeStringReader : (ResponseReader) -> PurchaseMutation.AsCyraLioSystem {
    /**
     * Every read ends in !!, so a null at any of FIELDS[0], [1] or [2] throws.
     */
    override fun invoke(fieldReader: ResponseReader): PurchaseMutation.AsCyraLioSystem =
        PurchaseMutation.AsCyraLioSystem(
            __typename = fieldReader.readString(PurchaseMutation.AsCyraLioSystem.FIELDS[0])!!,
            paymentId = fieldReader.readString(PurchaseMutation.AsCyraLioSystem.FIELDS[1])!!,
            host = fieldReader.readString(PurchaseMutation.AsCyraLioSystem.FIELDS[2])!!
        )
}
