/*
 * Reads an error-union node from a GraphQL response: a required __typename, an optional text
 * field, and one fragment that ErrorFragmentReader reads. All three are combined into a new Node.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [ErrorUnionOperation.Node] with its optional text and its fragments. */
object ErrorUnionReader : (ResponseReader) -> ErrorUnionOperation.Node {
    override fun invoke(reader: ResponseReader): ErrorUnionOperation.Node {
        val fields = ErrorUnionOperation.Node.FIELDS
        // FIELDS[0] must be the typename, and the !! makes it mandatory.
        val typename = reader.readString(fields[0])!!
        // FIELDS[1] has no !!, so a null text passes through as null.
        val text = reader.readString(fields[1])
        val errorFragment = reader.readFragment(
            ErrorUnionOperation.Node.Fragments.FIELDS[0],
            ErrorFragmentReader
        )
        val fragments = ErrorUnionOperation.Node.Fragments(errorFragment)
        return ErrorUnionOperation.Node(typename, text, fragments)
    }
}
