/*
 * Interface for writing a response out. It covers index and count entries, nulls, lists, raw
 * values, objects and fragments together with their operation variables, and fields whose value
 * has the writer's type R.
 */
package app.query

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField

interface ResponseWriter<R> {
    fun writeIndex(index : Int)
    fun writeCount(count : Int)
    fun writeNull()
    fun writeObject(field : ResponseField, value : Operation.Variables)
    fun writeList(values: List<*>)
    fun writeFragment(field : ResponseField, variables : Operation.Variables, value : Any)
    fun writeValue(value : Any)
    fun writeField(field : ResponseField, value : R)
    fun writeNamed(field : ResponseField, value : R)
}
