/*
 * Wraps FragmentOnly.fromReader as a function object for Apollo reader calls.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentOnlyReader : Function1<ResponseReader, FragmentOnly> {
    override fun invoke(reader: ResponseReader): FragmentOnly = FragmentOnly.fromReader(reader)
}
