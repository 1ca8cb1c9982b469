/*
 * Interface for reading GraphQL response fields. Scalars come back nullable, and nested values and
 * objects are read by running a block against a FieldReader. Lists go through a ScopeReader, whose
 * read runs a block with a FieldReader. ObjectReader and ListReader are empty marker interfaces
 * implemented by the function wrapper classes.
 */
package app.query

import com.apollographql.apollo.api.ResponseField

interface FieldReader {

    interface ObjectReader<T>
    interface ListReader<T>

    fun <T> readValue(field: ResponseField, block: FieldReader.() -> T): T

    fun readInt(field : ResponseField) : Int?

    fun <T> readCustom(field : ResponseField.CustomTypeField) : T?

    fun <T> readList(field : ResponseField, block : ScopeReader.() -> T): List<T?>?
    fun <T> readObject(field : ResponseField, block: FieldReader.() -> T) : T
    fun readString(field: ResponseField) : String?
    fun readBoolean(field: ResponseField): Boolean?

    interface ScopeReader {
        fun <T> read(block : FieldReader.() -> T) : T?
    }
}
