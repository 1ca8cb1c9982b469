/*
 * Reads a fragment node from a GraphQL response: a required __typename, then one fragment that
 * FragmentItemReader reads. The fragment is wrapped in Fragments and returned alongside the
 * typename.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [FragmentOperation.Node] together with its fragments. */
object FragmentReader : (ResponseReader) -> FragmentOperation.Node {
    override fun invoke(reader: ResponseReader): FragmentOperation.Node {
        // The !! throws when __typename is absent.
        val typename = reader.readString(FragmentOperation.Node.FIELDS[0])!!
        val itemFragment = reader.readFragment(
            FragmentOperation.Node.Fragments.FIELDS[0],
            FragmentItemReader
        )
        val fragments = FragmentOperation.Node.Fragments(itemFragment)
        return FragmentOperation.Node(typename, fragments)
    }
}
