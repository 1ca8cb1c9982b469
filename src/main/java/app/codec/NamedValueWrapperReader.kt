package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Reads the string first, then hands the fragment object to ProblemInterface.parse. The fragment
 * result is not asserted non-null.
 */
object NamedValueWrapperReader : Function1<FieldReader, AsPurchasesStaleItemsProblem> {
	override fun invoke(fieldReader: FieldReader): AsPurchasesStaleItemsProblem =
		AsPurchasesStaleItemsProblem(
			fieldReader.readString(AsPurchasesStaleItemsProblem.FIELDS[0])!!,
			AsPurchasesStaleItemsProblem.PurchasesStaleItemsProblemFragments(
				fieldReader.readObject(AsPurchasesStaleItemsProblem.PurchasesStaleItemsProblemFragments.FIELDS[0])
				{ reader ->
					ProblemInterface.parse(reader)
				}
			))
}
