/*
 * Reads a composite node from a GraphQL response: a required __typename, then one fragment that
 * CompositeItemReader reads. The fragment is wrapped in Fragments and returned with the typename
 * as a new Node.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [CompositeOperation.Node] together with its fragments. */
object CompositeReader : (ResponseReader) -> CompositeOperation.Node {
    override fun invoke(reader: ResponseReader): CompositeOperation.Node {
        // The !! throws a NullPointerException when __typename is missing or null.
        val typename = reader.readString(CompositeOperation.Node.FIELDS[0])!!
        val itemFragment = reader.readFragment(
            CompositeOperation.Node.Fragments.FIELDS[0],
            CompositeItemReader
        )
        val fragments = CompositeOperation.Node.Fragments(itemFragment)
        return CompositeOperation.Node(typename, fragments)
    }
}
