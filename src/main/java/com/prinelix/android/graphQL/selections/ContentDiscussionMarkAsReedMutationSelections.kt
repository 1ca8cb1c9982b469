/*
 * Builds Apollo compiled selection trees for the response of the mutation that marks a student
 * inbox discussion as read. The path runs inbox, then students, then discussions, then the
 * markAsRead payload. On the payload's success type, it selects the discussion through the shared
 * ContentDiscussion fragment. Each list nests the one declared just above it, so leaves come first
 * and inboxRootSelections is the root. Object properties initialize top to bottom, so a list that
 * referred to one declared below it would see that list not yet initialized.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentDiscussionSelections
import com.prinelix.android.graphQL.type.ContentDiscussion
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.InboxMScope
import com.prinelix.android.graphQL.type.InboxStudentsDiscussionsMScope
import com.prinelix.android.graphQL.type.InboxStudentsDiscussionsMarkAsReadPayload
import com.prinelix.android.graphQL.type.InboxStudentsMScope

public object ContentDiscussionMarkAsReedMutationSelections {
    /**
     * __typename is selected next to the fragment so the parser can check the object against the
     * ContentDiscussion type condition before reading the fragment's fields.
     */
    public val contentDiscussionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentDiscussion",
            possibleTypes = listOf("ContentDiscussion")
        ).selections(ContentDiscussionSelections.discussionFields).build()
    )

    public val discussionFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "discussion",
            type = ContentDiscussion.type.notNull()
        ).selections(contentDiscussionSelections).build()
    )

    /**
     * Only the InboxStudentsDiscussionsMarkAsReadSuccess branch selects fields beyond __typename,
     * so a payload of any other concrete type yields just its type name.
     */
    public val markAsReadSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "InboxStudentsDiscussionsMarkAsReadSuccess",
            possibleTypes = listOf("InboxStudentsDiscussionsMarkAsReadSuccess")
        ).selections(discussionFieldSelections).build()
    )

    /**
     * The payload type has no notNull(), so markAsRead may come back null, while every scope field
     * above it is non-null. Its only argument uses the definition held on
     * InboxStudentsDiscussionsMScope.
     */
    public val markAsReadPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "markAsRead",
            type = InboxStudentsDiscussionsMarkAsReadPayload.type
        ).arguments(listOf(
            CompiledArgument.Builder(InboxStudentsDiscussionsMScope.argument).build()
        )).selections(markAsReadSuccessSelections).build()
    )

    public val inboxDiscussionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "discussions",
            type = InboxStudentsDiscussionsMScope.type.notNull()
        ).selections(markAsReadPayloadSelections).build()
    )

    public val inboxStudentsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "students",
            type = InboxStudentsMScope.type.notNull()
        ).selections(inboxDiscussionsSelections).build()
    )

    public val inboxRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "inbox",
            type = InboxMScope.type.notNull()
        ).selections(inboxStudentsSelections).build()
    )
}
