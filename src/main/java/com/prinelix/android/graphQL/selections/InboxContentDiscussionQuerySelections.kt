/*
 * Describes, as Apollo compiled selections, a query that reads inbox.discussion and expands the
 * discussion with a shared discussion fragment. The lists are built leaf first:
 * discussionSelections feeds discussionField, and discussionField feeds inboxField, which is the
 * root list. Kotlin initialises object properties in declaration order, so each list must be
 * declared after the lists it references; otherwise it would capture null.
 */
package com.prinelix.android.graphQL.selections


import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentDiscussionSelections
import com.prinelix.android.graphQL.type.ContentDiscussion
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.InboxQScope

// Selections for InboxContentDiscussion
public object InboxContentDiscussionQuerySelections {
    /**
     * The non-null __typename field comes first so the parser can compare the concrete type with
     * the fragment's ContentDiscussion condition. Only when the two match are the shared
     * discussion fields read.
     */
    @JvmField
    public val discussionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "ContentDiscussion",
          possibleTypes = listOf("ContentDiscussion")
        )
                .selections(
                   ContentDiscussionSelections.discussionFields
                )
                .build()
    )

    /**
     * The discussion field is non-null, so a response that lacks it fails to parse instead of
     * producing an empty discussion.
     */
    @JvmField
    public val discussionField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "discussion",
          type = ContentDiscussion.type.notNull()
        ).arguments(run {
          // The block's value is this list, which arguments() receives.
          listOf(CompiledArgument.Builder(`InboxQScope`.`argument`).value(CompiledVariable("discussionId")).build())
        })
                .selections(
                  discussionSelections
                )
                .build()
    )

    /**
     * This is the root of the selection tree, and nothing in the file refers to it.
     */
    @JvmField
    public val inboxField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "inbox",
          type = InboxQScope.type.notNull()
        )
                .selections(
                  discussionField
                )
                .build()
    )
    
}
