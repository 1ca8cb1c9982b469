package app.graphql

import app.query.o_2

/**
 * Wraps SchoolNode.fromReader as a function value for passing to nested reads.
 */
object ProgressReader2 : (o_2) -> SchoolNode {
  override fun invoke(reader: o_2): SchoolNode = SchoolNode.fromReader(reader)
}
