/*
 * Builds the Apollo selection tree for a paged list of content questions. The path runs course,
 * content, then questions, a connection that returns pageInfo plus nodes run through the
 * ContentQuestion fragment. The questions field takes two arguments: one whose definition lives on
 * CourseContentQScope, and an input object built from the operation's discussionId and
 * discussionType variables. Lists are declared leaf first so each is initialized before the list
 * that nests it, and courseRootSelections is the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionSelections
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.ContentQuestionConnection
import com.prinelix.android.graphQL.type.CourseContentQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.PageInfo

public object ContentQuestionsQuerySelections {
    /**
     * endCursor is the only nullable field here. Together with the non-null hasNextPage, it forms
     * the cursor pair a caller needs to ask for the following page.
     */
    public val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "endCursor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * __typename accompanies the fragment so each node can be matched against the ContentQuestion
     * type condition.
     */
    public val contentQuestionNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentQuestion",
            possibleTypes = listOf("ContentQuestion")
        ).selections(ContentQuestionSelections.selections).build()
    )

    public val questionConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        ).selections(pageInfoSelections).build(),
        CompiledField.Builder(
            name = "nodes",
            type = ContentQuestion.type.notNull().list().notNull()
        ).selections(contentQuestionNodeSelections).build()
    )

    /**
     * The second argument is an input object whose fields are bound to operation variables rather
     * than constants. With discussionId set to "d1" and discussionType set to some type value, the
     * argument resolves to { id: "d1", type: that value }. The first argument uses the definition
     * held on CourseContentQScope.
     */
    public val questionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "questions",
            type = ContentQuestionConnection.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(CourseContentQScope.scopeArgumentThree).build(),
            CompiledArgument.Builder(CourseContentQScope.questionsIdTypeArgument).value(
                mapOf(
                    "id" to CompiledVariable("discussionId"),
                    "type" to CompiledVariable("discussionType")
                )
            ).build()
        )).selections(questionConnectionSelections).build()
    )

    public val courseContentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "content",
            type = CourseContentQScope.type.notNull()
        ).selections(questionsSelections).build()
    )


    public val courseRootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(courseContentSelections).build()
    )
}
