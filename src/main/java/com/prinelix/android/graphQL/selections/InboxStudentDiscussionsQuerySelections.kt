/*
 * Describes a query for the student inbox. It reads hasNewNotifications, then
 * students.discussions, which returns filter options (the courses) and a paginated list of
 * discussions. The list is a connection that holds pageInfo cursors and flags next to the
 * discussion nodes. Leaf lists are declared before the lists that nest them, so every reference is
 * already initialised when its parent is built. Both discussions and list take arguments, so the
 * two levels are parameterised separately.
 */
package com.prinelix.android.graphQL.selections


import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentDiscussionSelections
import com.prinelix.android.graphQL.fragment.selections.ShortCourseWithoutImageSelections
import com.prinelix.android.graphQL.type.ContentDiscussion
import com.prinelix.android.graphQL.type.ContentDiscussionConnection
import com.prinelix.android.graphQL.type.ContentDiscussionsList
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.Filters
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.InboxQScope
import com.prinelix.android.graphQL.type.InboxStudentsQScope
import com.prinelix.android.graphQL.type.PageInfo

// Selections for InboxStudentDiscussions
public object InboxStudentDiscussionsQuerySelections {
    /**
     * Shared course fields are applied only when __typename is Course.
     */
    @JvmField
    public val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Course",
          possibleTypes = listOf("Course")
        )
                .selections(
                   ShortCourseWithoutImageSelections.shortCourseSelections
                )
                .build()
    )

    /**
     * The courses filter takes its type from the helper and its object fields from
     * courseSelections.
     */
    @JvmField
    public val coursesField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "courses",
          type = Course.type.notNull().list().notNull()
        ).selections(
          courseSelections
        ).build()
    )

    /**
     * These are the four fields of a Relay-style page info. The two flags are non-null booleans.
     * The two cursors are built through the helper instead of a builder, and notNull is not
     * applied to them here.
     */
    @JvmField
    public val pageInfoSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build(),
        CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(name = "startCursor", type = GraphQLString.type).build()
    )

    /**
     * This has the same shape as the inbox discussion selection: __typename guards the shared
     * ContentDiscussion fields.
     */
    @JvmField
    public val discussionNodeSelections: List<CompiledSelection> = listOf(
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
     * pageInfo is non-null, so every page carries its flags. The nodes carry the discussions
     * themselves.
     */
    @JvmField
    public val connectionSelections: List<CompiledField> = listOf( 
         CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
        ).selections(
          pageInfoSelections
        ).build(),
         CompiledField.Builder(
          name = "nodes",
          type = ContentDiscussion.type.notNull().list().notNull()
        ).selections(
          discussionNodeSelections
        ).build()
    )

    /**
     * filters and list are siblings, so one response holds both the course options and the current
     * page of discussions.
     */
    @JvmField
    public val listSelections: List<CompiledField> = listOf( 
         CompiledField.Builder(
          name = "filters",
          type = Filters.type.notNull()
        ).selections(
          coursesField
        ).build(),
         CompiledField.Builder(
          name = "list",
          type = ContentDiscussionConnection.type.notNull()
        ).arguments(run {
          // the builder is not used; the argument list comes from the helper
          CompiledArgument.Builder(ContentDiscussionsList.contentDiscussionsListArgument)
          // The helper's list is the block's value and becomes the arguments of list.
          listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name = "after").build()).value(CompiledVariable("startFrom")).build())
        })
                .selections(
                  connectionSelections
                )
                .build()
    )

    /**
     * discussions is the field that takes the pair of arguments built below.
     */
    @JvmField
    public val discussionsField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "discussions",
          type = ContentDiscussionsList.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(`InboxStudentsQScope`.`secondArgument`).value(CompiledVariable("filters")).build(), CompiledArgument.Builder(`InboxStudentsQScope`.`thirdArgument`).value(CompiledVariable("sort")).build()))
                .selections(
                  listSelections
                )
                .build()
    )

    /**
     * hasNewNotifications sits beside students, so the notification flag is read together with the
     * discussions in the same request.
     */
    @JvmField
    public val studentsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "hasNewNotifications",
          type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "students",
          type = InboxStudentsQScope.type.notNull()
        )
                .selections(
                  discussionsField
                )
                .build()
    )

    /**
     * This is the root list of the query, and every scope is non-null down to list.
     */
    @JvmField
    public val inboxField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "inbox",
          type = InboxQScope.type.notNull()
        )
                .selections(
                  studentsSelections
                )
                .build()
    )
    
}
