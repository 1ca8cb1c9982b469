package app.graphql

import app.query.o_2

/**
 * Wraps CourseOrderItem.fromReader as a function value for passing to nested reads.
 */
object MaterialProgressReader : (o_2) -> CourseOrderItem {
  override fun invoke(reader: o_2): CourseOrderItem = CourseOrderItem.fromReader(reader)
}
