/*
 * Wraps the MoneyWithSubunits constructor as a parser value for reader calls.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MoneyWithSubunitsParser : (ResponseReader) -> MoneyWithSubunits {
	override fun invoke(reader: ResponseReader) =
		MoneyWithSubunits(reader)
}
