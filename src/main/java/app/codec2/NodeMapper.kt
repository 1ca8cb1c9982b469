/*
 * Decodes NodeQuery.Node as a required string at field 0 plus fragments at fields 1 to 3. None of
 * the fragments is forced with !!, so any of them may come back null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a node with its three inline fragment variants.
 */
object NodeMapper : (ResponseReader) -> NodeQuery.Node {
    override operator fun invoke(reader: ResponseReader): NodeQuery.Node {
        val f = NodeQuery.Node.FIELDS
        return NodeQuery.Node(
            reader.readString(f[0])!!,
            reader.readFragment(f[1], FirstVariantMapper),
            reader.readFragment(f[2], SecondVariantMapper),
            reader.readFragment(f[3], ThirdVariantMapper),
        )
    }
}
