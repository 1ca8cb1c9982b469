/*
 * Decodes AsPurchasesStaleItemsProblem from a required string and a ProblemInterface value wrapped
 * in Fragments.
 */
package app.codec

import app.codec.PurchaseMutation.AsPurchasesStaleItemsProblem

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object NamedValueWrapperReader : Function1<ResponseReader, AsPurchasesStaleItemsProblem> {
	/**
	 * Here the ProblemInterface comes from readObject, not readFragment, and is not asserted, so
	 * an absent object becomes null.
	 */
	override fun invoke(fieldReader: ResponseReader): AsPurchasesStaleItemsProblem =
		AsPurchasesStaleItemsProblem(
			fieldReader.readString(AsPurchasesStaleItemsProblem.FIELDS[0])!!,
			AsPurchasesStaleItemsProblem.Fragments(
				fieldReader.readObject(AsPurchasesStaleItemsProblem.Fragments.FIELDS[0])
				{ reader ->
					ProblemInterface.parse(reader)
				}
			))
}
