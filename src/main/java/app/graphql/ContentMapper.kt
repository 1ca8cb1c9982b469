package app.graphql

import app.query.o_2

/**
 * This is a singleton function object. Any failure inside fromResponse propagates to the caller.
 */
object ContentMapper : Function1<o_2, DiscountedMoneyWithSubunits> {
	override fun invoke(reader: o_2): DiscountedMoneyWithSubunits {
    	return DiscountedMoneyWithSubunits.fromResponse(reader)
	}

}
