package app.codec

import app.graphql.ProblemInterface
import app.query.o_2

/**
 * Function1 wrapper around ProblemInterface.invoke; it adds no decoding itself.
 */
object SimpleValueDecoder: Function1<o_2, ProblemInterface> {
    override fun invoke(p1: o_2): ProblemInterface {
										return ProblemInterface.invoke(p1)
									}
}
