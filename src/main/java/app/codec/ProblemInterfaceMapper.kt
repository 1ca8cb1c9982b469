package app.codec

import app.graphql.ProblemInterface

/**
 * Reader callback form of ProblemInterface.parse, usable wherever a mapper function is expected.
 */
internal object ProblemInterfaceMapper : (i5.o_2) -> ProblemInterface {
    override fun invoke(reader: i5.o_2): ProblemInterface = ProblemInterface.parse(reader)
}
