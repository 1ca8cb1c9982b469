package app.codec

import app.graphql.ProblemInterface
import app.query.o_2

/**
 * Passes the reader straight to ProblemInterface.invoke, wrapped as a Function1.
 */
object PlainValueDecoder: Function1<o_2, ProblemInterface> {
    override fun invoke(p1: o_2): ProblemInterface {
														return ProblemInterface.invoke(p1)
													}
}
