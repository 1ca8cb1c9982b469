/*
 * Wraps Fragment.fromReader as a function object for passing to Apollo reader calls.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentReaderFunction : Function1<ResponseReader, Fragment> {
    override fun invoke(reader: ResponseReader): Fragment = Fragment.fromReader(reader)
}
