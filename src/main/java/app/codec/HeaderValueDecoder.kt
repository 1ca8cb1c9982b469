package app.codec

import graphql.Verification2
import app.query.o_2

/**
 * Exposes Verification2.invoke as a Function1; it adds no decoding itself.
 */
object HeaderValueDecoder
: Function1<o_2, Verification2> {
    override fun invoke(p1: o_2): Verification2 {
															return Verification2.invoke(p1)
														}
}
