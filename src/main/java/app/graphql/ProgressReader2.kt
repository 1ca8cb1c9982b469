/*
 * Exposes SchoolNode.invoke(reader) as a function value for nested reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProgressReader2 : (ResponseReader) -> SchoolNode {
  override fun invoke(reader: ResponseReader): SchoolNode = SchoolNode.invoke(reader)
}
