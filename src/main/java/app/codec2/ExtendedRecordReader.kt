package app.codec2

import app.graphql.BooleanReader
import app.graphql.GradeOrderReader
import app.graphql.InboxContentReader
import app.graphql.InboxNotification
import app.graphql.IntFieldReader
import app.graphql.TripleFieldReader

/**
 * Builds an InboxNotification from FIELDS 0 to 10, read in index order.
 */
object ExtendedRecordReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = InboxNotification.Companion
        val fields = InboxNotification.FIELDS

        val field0 = fields[0]
        val typename = reader.f(field0)!!

        val field1 = fields[1]
        val customTypeField1 = field1 as g5.p_2.c_2
        val customValue1 = reader.c(customTypeField1)!!
        val id = customValue1 as String

        val field2 = fields[2]
        val customTypeField2 = field2 as g5.p_2.c_2
        // lastUpdatedAt is passed on uncast, unlike id at field 1, which must be a String.
        val lastUpdatedAt = reader.c(customTypeField2)!!

        // Fields 3, 4, 6 and 7 go through shared helpers; how null is handled there is up to those
        // helpers.
        val newCommentsCount = IntFieldReader.read(reader, fields[3])
        val hasNewAdminComment = BooleanReader.read(reader, fields[4])
        val commentText = reader.f(fields[5])!!
        val hasResult = BooleanReader.read(reader, fields[6])
        val hasVerification = BooleanReader.read(reader, fields[7])
        val field8 = fields[8]
        // Fields 8 to 10 are nested objects. Each must be present and must match its cast type in
        // the constructor.
        val course = reader.a(field8, GradeOrderReader)!!
        val field9 = fields[9]
        val parentComment = reader.a(field9, TripleFieldReader)!!
        val field10 = fields[10]
        val content = reader.a(field10, InboxContentReader)!!

        return InboxNotification(
            __typename = typename,
            id = id,
            lastUpdatedAt = lastUpdatedAt,
            newCommentsCount = newCommentsCount,
            hasNewAdminComment = hasNewAdminComment,
            commentText = commentText,
            hasResult = hasResult,
            hasVerification = hasVerification,
            course = course as InboxNotification.Course,
            parentComment = parentComment as InboxNotification.ParentComment,
            content = content as InboxNotification.Content
        )
    }
}
