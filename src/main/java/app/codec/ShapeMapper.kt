package app.codec

import app.graphql.ProblemInterface

/**
 * Leaves all reading to ProblemInterface.parse and passes the reader through unchanged.
 */
object ShapeMapper: (i5.o_2) -> ProblemInterface {
	override fun invoke(reader: i5.o_2): ProblemInterface = ProblemInterface.parse(reader)
}
