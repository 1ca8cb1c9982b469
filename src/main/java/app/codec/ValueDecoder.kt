package app.codec

import app.graphql.ProblemInterface
import app.query.o_2

/**
 * Exposes ProblemInterface.invoke as a Function1 value; all decoding is delegated.
 */
object ValueDecoder: Function1<o_2, ProblemInterface> {
    override fun invoke(p1: o_2): ProblemInterface {
							return ProblemInterface.invoke(p1)
						}
}
