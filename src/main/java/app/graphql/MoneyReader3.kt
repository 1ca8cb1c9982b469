/*
 * Reads a CourseIntervalSubscriptionOption from seven positional response fields. The nested
 * object at index 3 is delegated to CategoryReader, and the values reach the constructor in the
 * order they were read.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object MoneyReader3 : Function1<ResponseReader, CourseIntervalSubscriptionOption> {
    /**
     * Reads Price fields by position 0 to 6, so reordering Price.responseFields breaks these
     * indices and the ResponseField.CustomTypeField casts. Each !! throws on null.
     */
    override fun invoke(reader: ResponseReader): CourseIntervalSubscriptionOption {
        val fields = CourseIntervalSubscriptionOption.responseFields
        val typename = reader.readString(fields[0])!!
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(fields[2])!!
        // A null nested object throws here in the same way as a null scalar.
        val details = reader.readObject(fields[3], CategoryReader)!!
        // Typed as Any, so callers get no compile-time type for this custom scalar value.
        val customValue = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!
        val count = reader.readInt(fields[5])!!
        val flag = reader.readBoolean(fields[6])!!
        return CourseIntervalSubscriptionOption(typename, id, name, details, customValue, count, flag)
    }
}
