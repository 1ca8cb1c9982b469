/*
 * Builds a T from a response by reading its fields through a FieldReader.
 */
package app.query

interface Mapper<T> {
    fun map(reader : FieldReader) : T

    companion object {
        const val initialValue: Int = 0
    }
}
