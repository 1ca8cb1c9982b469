/*
 * Builds a NodeModel.Node from a response by reading the required __typename string and the
 * NodeFragment (through NodeFragmentMapper), then wraps the fragment in Fragments. If either value
 * is missing, the !! throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NodeMapper : (ResponseReader) -> NodeModel.Node {
    override fun invoke(reader: ResponseReader): NodeModel.Node {
        val typename = reader.readString(NodeModel.Node.RESPONSE_FIELDS[0])!!
        val fragment = reader.readFragment<NodeFragment>(
            NodeModel.Node.Fragments.RESPONSE_FIELDS[0],
            NodeFragmentMapper
        )!!
        val fragments = NodeModel.Node.Fragments(fragment)
        return NodeModel.Node(typename, fragments)
    }
}
