/*
 * Wraps the CourseOrderItem(reader) construction as a function value for nested reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MaterialProgressReader : (ResponseReader) -> CourseOrderItem {
  override fun invoke(reader: ResponseReader): CourseOrderItem = CourseOrderItem(reader)
}
