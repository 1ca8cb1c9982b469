/*
 * Builds a PurchaseMutation AsPurchasesNoItemsProblem by reading the required typename, then
 * reading the fragment field through DateMapper and wrapping that result in Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : (ResponseReader) -> PurchaseMutation.AsPurchasesNoItemsProblem {
  override fun invoke(p1: ResponseReader): PurchaseMutation.AsPurchasesNoItemsProblem {
    val typename = p1.readString(PurchaseMutation.AsPurchasesNoItemsProblem.FIELDS[0])!!
    val fragment = p1.readFragment(
        PurchaseMutation.AsPurchasesNoItemsProblem.Fragments.FIELDS[0], DateMapper
    )
    return PurchaseMutation.AsPurchasesNoItemsProblem(typename, PurchaseMutation.AsPurchasesNoItemsProblem.Fragments(fragment))
  }
}
