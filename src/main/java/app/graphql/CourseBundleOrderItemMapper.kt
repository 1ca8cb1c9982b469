/*
 * Wraps CourseBundleOrderItem.fromReader as a function value that response readers can take.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

public val courseBundleOrderItemReader: (ResponseReader) -> CourseBundleOrderItem = { reader ->
  CourseBundleOrderItem.fromReader(reader)
}
