/*
 * Wraps a ScopeReader extension lambda as a ListReader, invoking it on the given scope reader.
 */
package app.query

class ListFunctionReader(private val function: FieldReader.ScopeReader.() -> Any) : FieldReader.ListReader<Any> {
    fun read(reader: FieldReader.ScopeReader) = function(reader)
}
