/*
 * Reads a pair node from a GraphQL response: a required __typename plus an optional nested object
 * that ValueReader reads.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [PairOperation.Node] with its optional value object. */
object PairReader : (ResponseReader) -> PairOperation.Node {
    override fun invoke(reader: ResponseReader): PairOperation.Node {
        val fields = PairOperation.Node.FIELDS
        val typename = reader.readString(fields[0])!!
        // With no !!, a null or absent value object yields a Node whose value is null.
        val value = reader.readObject(fields[1], ValueReader)
        return PairOperation.Node(typename, value)
    }
}
