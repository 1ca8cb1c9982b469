/*
 * Maps one response object onto an InboxNotification by reading FIELDS indices 0 through 10 in
 * order and passing each value to the constructor. Indices 1 and 2 are custom scalars read with
 * readCustomType, and 3 to 7 are primitives. Indices 8 to 10 are nested objects parsed by
 * GradeOrderReader, TripleFieldReader and ContentReader. Every read ends in !!, so any null field
 * throws NullPointerException and no partial notification is built.
 */
package app.codec2

import app.graphql.GradeOrderReader
import app.graphql.ContentReader
import app.graphql.InboxNotification
import app.graphql.TripleFieldReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ExtendedRecordReader : (ResponseReader) -> InboxNotification {
    override fun invoke(reader: ResponseReader): InboxNotification {
        val companion = InboxNotification.Companion
        val fields = InboxNotification.FIELDS

        val field0 = fields[0]
        val typename = reader.readString(field0)!!

        val field1 = fields[1]
        // FIELDS[1] must be declared as a custom-type field, or this cast throws
        // ClassCastException before anything is read.
        val customTypeField1 = field1 as ResponseField.CustomTypeField
        val customValue1 = reader.readCustomType<Any>(customTypeField1)!!
        // The scalar is read as Any and must hold a String at runtime, or this cast throws.
        val id = customValue1 as String

        val field2 = fields[2]
        val customTypeField2 = field2 as ResponseField.CustomTypeField
        // lastUpdatedAt stays untyped (Any) and goes to the constructor as is.
        val lastUpdatedAt = reader.readCustomType<Any>(customTypeField2)!!

        // Fields 3, 4, 6 and 7 are required; a null throws at !!.
        val newCommentsCount = reader.readInt(fields[3])!!
        val hasNewAdminComment = reader.readBoolean(fields[4])!!
        // commentText at index 5 also ends in !!, so a null here throws as well.
        val commentText = reader.readString(fields[5])!!
        val hasResult = reader.readBoolean(fields[6])!!
        val hasVerification = reader.readBoolean(fields[7])!!
        val field8 = fields[8]
        val course = reader.readObject(field8, GradeOrderReader)!!
        val field9 = fields[9]
        val parentComment = reader.readObject(field9, TripleFieldReader)!!
        val field10 = fields[10]
        val content = reader.readObject(field10, ContentReader)!!

        // hasResult fills isAnswered, and hasVerification fills isRead.
        return InboxNotification(
            __typename = typename,
            id = id,
            lastUpdatedAt = lastUpdatedAt,
            newCommentsCount = newCommentsCount,
            hasNewAdminComment = hasNewAdminComment,
            commentText = commentText,
            isAnswered = hasResult,
            isRead = hasVerification,
            course = course as InboxNotification.Course,
            parentComment = parentComment as InboxNotification.ParentComment,
            content = content as InboxNotification.Content
        )
    }
}
