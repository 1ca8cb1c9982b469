/*
 * Exposes CourseBundleOrderItem.fromReader as one shared (ResponseReader) -> CourseBundleOrderItem
 * function object that delegates each call.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

// Reads a CourseBundleOrderItem object from the response
object ShopMapper : Lambda<CourseBundleOrderItem>(1), (ResponseReader) -> CourseBundleOrderItem {
    override fun invoke(reader: ResponseReader): CourseBundleOrderItem {
        return CourseBundleOrderItem.fromReader(reader)
    }
}
