package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

// Reads a SchoolNode object from the response
object VariantMapper : Lambda<SchoolNode>(1), (ResponseReader) -> SchoolNode {
    /**
     * Single shared instance, usable wherever a (ResponseReader) -> SchoolNode is expected.
     */
    override fun invoke(reader: ResponseReader): SchoolNode {
        return SchoolNode.invoke(reader)
    }
}
