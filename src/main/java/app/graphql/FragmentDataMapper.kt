/*
 * Exposes FragmentData.fromReader as a function value taking a ResponseReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val fragmentDataMapper: (ResponseReader) -> FragmentData = { reader ->
    FragmentData.fromReader(reader)
}
