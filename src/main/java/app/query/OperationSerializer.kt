/*
 * Builds the JSON request body for an Apollo operation in an in-memory buffer and returns it as
 * bytes. operationName and variables are always written, with nulls written explicitly rather than
 * omitted. With extensions, a persisted-query block carries the operation id as its sha256Hash.
 */
package app.query

import com.apollographql.apollo.api.internal.json.JsonWriter
import okio.Buffer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

object OperationSerializer {
    fun serializeOperation(operation: Operation<*, *, *>, withExtensions: Boolean, skipVariables: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        val bufferedSink = Buffer()
        // use closes the writer before the buffer is read below, so the finished JSON is complete
        // when it is returned.
        JsonWriter.of(bufferedSink).use { writer ->
            writer.serializeNulls = true
            writer.beginObject()
            writer.name("operationName")
            writer.value(operation.name().name())
            writer.name("variables")
            // marshal produces JSON text, which jsonValue inserts as raw JSON rather than quoting
            // it as a string.
            writer.jsonValue(operation.variables().marshal(scalarTypeAdapters))
            if (withExtensions) {
                writer.name("extensions")
                writer.beginObject()
                writer.name("persistedQuery")
                writer.beginObject()
                writer.name("version")
                writer.value(1L)
                writer.name("sha256Hash")
                writer.value(operation.operationId())
                writer.endObject()
                writer.endObject()
            }
            // There are three outcomes: no extensions sends the query only, extensions alone send
            // only the hash, and extensions with skipVariables send both. Variables are written in
            // every case.
            if (!withExtensions || skipVariables) {
                writer.name("query")
                writer.value(operation.queryDocument())
            }
            writer.endObject()
        }
        return bufferedSink.readByteString()
    }
}
