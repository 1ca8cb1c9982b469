/*
 * ObjectReader wrapper whose read runs the stored FieldReader lambda on the supplied reader.
 */
package app.query

class FunctionValueReader(private val function: FieldReader.() -> Any) : FieldReader.ObjectReader<Any> {
    fun read(reader: FieldReader) = function(reader)
}
