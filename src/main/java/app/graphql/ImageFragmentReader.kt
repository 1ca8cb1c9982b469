/*
 * Delegates to CourseBundleOrderItem.fromReader and exposes it as a function object for Apollo
 * object and fragment reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ImageFragmentReader : Function1<ResponseReader, CourseBundleOrderItem> {
    override fun invoke(reader: ResponseReader): CourseBundleOrderItem =
        CourseBundleOrderItem.fromReader(reader)
}
