package app.codec

import app.graphql.ProblemInterface
import app.query.o_2

/**
 * Function1 form of ProblemInterface.invoke; the reader is handed over unchanged.
 */
object ReferenceValueDecoder: Function1<o_2, ProblemInterface> {
    override fun invoke(p1: o_2): ProblemInterface {
									return ProblemInterface.invoke(p1)
								}
}
