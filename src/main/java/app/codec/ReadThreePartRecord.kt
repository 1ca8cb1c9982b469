/*
 * Decodes MarkNotificationAsUnreadMutation.MarkAsUnreadPayload: a type name, an inbox success
 * fragment handled by ReadNamedHolderB, and a not-authorized fragment handled by
 * TypedResourceReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadThreePartRecord : (ResponseReader) -> MarkNotificationAsUnreadMutation.MarkAsUnreadPayload {
    override fun invoke(reader: ResponseReader): MarkNotificationAsUnreadMutation.MarkAsUnreadPayload {
        val companion = MarkNotificationAsUnreadMutation.MarkAsUnreadPayload.Companion
        val fields = MarkNotificationAsUnreadMutation.MarkAsUnreadPayload.FIELDS
        // Only the type name is forced non-null; both fragment results stay nullable and reach the
        // constructor unchanged.
        val __typename = reader.readString(fields[0])!!
        val asInboxMarkAsUnreadData = reader.readFragment(fields[1], ReadNamedHolderB)
        val asNotAuthorizedProblem = reader.readFragment(fields[2], TypedResourceReader)
        return MarkNotificationAsUnreadMutation.MarkAsUnreadPayload(__typename, asInboxMarkAsUnreadData, asNotAuthorizedProblem)
    }
}
