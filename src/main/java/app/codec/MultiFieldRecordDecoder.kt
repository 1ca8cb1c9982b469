/*
 * Decodes a Checkout from the typename and four nested objects. Each object is read from its own
 * Checkout.FIELDS slot with its own mapper and kept nullable.
 */
package app.codec

import app.codec.PurchaseMutation.Checkout

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object MultiFieldRecordDecoder : Function1<ResponseReader, Checkout?> {
    operator override fun invoke(reader: ResponseReader): Checkout? {
        val __typename = reader.readString(Checkout.FIELDS[0])!!
        // The nested objects are read in index order 1 to 4. Only the typename is asserted, so
        // none of these four is checked for null here.
        val purchasesCheckoutData = reader.readObject(Checkout.FIELDS[1], ConfigMapper)
        val notAuthorized = reader.readObject(Checkout.FIELDS[2], TypedNameDecoder)
        val purchasesNoItemsProblem = reader.readObject(Checkout.FIELDS[3], NodeMapper)
        val purchasesStaleItemsProblem =
            reader.readObject(Checkout.FIELDS[4], NamedValueWrapperReader)
        return Checkout(
            __typename = __typename,
            purchasesCheckoutData = purchasesCheckoutData,
            notAuthorized = notAuthorized,
            purchasesNoItemsProblem = purchasesNoItemsProblem,
            purchasesStaleItemsProblem = purchasesStaleItemsProblem,
        )
    }
}
