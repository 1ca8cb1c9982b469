/*
 * Reads an InboxNotification.Lesson, made up of a type name and an ID read as a custom scalar
 * string.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object TypedValueMapper : Function1<ResponseReader, InboxNotification.Lesson> {
    override fun invoke(reader: ResponseReader): InboxNotification.Lesson {
        val fields = InboxNotification.Lesson.FIELDS
        // Both values are required, and either one being absent throws.
        return InboxNotification.Lesson(
                reader.readString(fields[0])!!,
                reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        )
    }
}
