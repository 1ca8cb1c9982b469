/*
 * Adapts the DiscountedMoneyWithSubunits constructor into a function from ResponseReader to that
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ContentMapper : Function1<ResponseReader, DiscountedMoneyWithSubunits> {
	override fun invoke(reader: ResponseReader): DiscountedMoneyWithSubunits {
    	return DiscountedMoneyWithSubunits(reader)
	}

}
