/*
 * Builds an InboxNotification.ParentComment from three required values passed positionally: a
 * string, an ID read as a custom type, and another string, in the FIELDS order that matches the
 * constructor.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object TripleFieldReader : Lambda<InboxNotification.ParentComment>(1),
    (ResponseReader) -> InboxNotification.ParentComment {
    override fun invoke(responseFieldReader: ResponseReader) = InboxNotification.ParentComment(
        responseFieldReader.readString(InboxNotification.ParentComment.FIELDS[0])!!,
        responseFieldReader.readCustomType<String>(
            InboxNotification.ParentComment.FIELDS[1] as ResponseField.CustomTypeField
        )!!,
        responseFieldReader.readString(InboxNotification.ParentComment.FIELDS[2])!!
    )
}
