package app.query

import bytes.ImmutableBytes
import bytes.SinkBuffer
import graphql.Operation
import graphql.ScalarTypeAdapters
import json.StreamJsonWriter

object OperationSerializer {
    /**
     * Keys are written in this order: operationName, variables, then extensions and query when
     * present. Variables are written whatever skipVariables is.
     */
    fun serializeOperation(operation: Operation<*, *, *>, withExtensions: Boolean, skipVariables: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ImmutableBytes {
        val bufferedSink = SinkBuffer()
        StreamJsonWriter(bufferedSink).use { writer ->
            writer.serializeNulls = true
            writer.beginObject()
            writer.name("operationName")
            writer.value(operation.name().name())
            writer.name("variables")
            writer.jsonValue(operation.variables().toJson(scalarTypeAdapters))
            // This is a persisted-query extension, version 1, identified by the operation's
            // SHA-256 query hash.
            if (withExtensions) {
                writer.name("extensions")
                writer.beginObject()
                writer.name("persistedQuery")
                writer.beginObject()
                writer.name("version")
                writer.value(1L)
                writer.name("sha256Hash")
                writer.value(operation.queryHash())
                writer.endObject()
                writer.endObject()
            }
            // Without extensions the query text is always sent; with extensions, only when
            // skipVariables is true.
            if (!withExtensions || skipVariables) {
                writer.name("query")
                writer.value(operation.queryDocument())
            }
            writer.endObject()
        }
        // This read comes after use has closed the writer, so all output is in the buffer.
        return bufferedSink.readBytes()
    }
}
