/*
 * Converts a raw value of type R for a response field into whatever type the caller asks for.
 */
package app.query

import com.apollographql.apollo.api.ResponseField

interface Decoder<R> {
    fun <T> decode(value : R, field: ResponseField) : T
}
