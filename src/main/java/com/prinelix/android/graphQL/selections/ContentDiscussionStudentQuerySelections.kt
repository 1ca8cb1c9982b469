/*
 * Builds the Apollo selection tree for a student discussion query that asks for two root fields at
 * once, account and inbox. Under account it reads currentUser.settings.showReaskTip. Under inbox
 * it reads the discussion with its automated teacher question and, as a sibling,
 * students.discussionQuestions, run through the ContentQuestionWithParentId fragment. The lists
 * are declared leaf first and accountInboxSelections, the last, is the root. Because object
 * properties initialize top to bottom, each list must stay below every list it nests.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.Avatar64Selections
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionWithParentIdSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.ContentDiscussion
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.InboxQScope
import com.prinelix.android.graphQL.type.InboxStudentsQScope
import com.prinelix.android.graphQL.type.MainUserSettings
import com.prinelix.android.graphQL.type.TeacherAutomatedQuestion

public object ContentDiscussionStudentQuerySelections {
    public val showReaskTipSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "showReaskTip",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * settings and currentUser have no notNull(), so either may be null, and then showReaskTip is
     * absent even though it is non-null inside settings.
     */
    public val settingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "settings",
            type = MainUserSettings.type
        ).selections(showReaskTipSelections).build()
    )

    public val currentUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentUser",
            type = CurrentUser.type
        ).selections(settingsSelections).build()
    )

    /**
     * __typename lets the parser confirm the object is an Avatar before applying the Avatar64
     * image fields.
     */
    public val teacherAvatarFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Avatar",
            possibleTypes = listOf("Avatar")
        ).selections(Avatar64Selections.imageFields).build()
    )

    /**
     * All three fields are declared non-null, but they sit inside the nullable
     * teacherAutomatedQuestion, so they are present only when that question is.
     */
    public val teacherQuestionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "teacherFullName",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "teacherAvatar",
        type = Avatar.type.notNull()
      ).selections(teacherAvatarFragmentSelections).build(),
      CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
      ).build()
    )


    /**
     * hasOnlyTeacherAutomatedQuestion is declared non-null, while teacherAutomatedQuestion itself
     * is nullable.
     */
    public val automatedQuestionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasOnlyTeacherAutomatedQuestion",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "teacherAutomatedQuestion",
            type = TeacherAutomatedQuestion.type
        ).selections(teacherQuestionSelections).build(),
    )

    public val contentQuestionFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentQuestion",
            possibleTypes = listOf("ContentQuestion")
        ).selections(ContentQuestionWithParentIdSelections.selections).build()
    )

    /**
     * The type is a non-null list of non-null ContentQuestion objects, so the list may be empty
     * but neither it nor an element may be null. The argument uses the definition held on
     * InboxStudentsQScope.firstArgument.
     */
    public val discussionQuestionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "discussionQuestions",
            type = ContentQuestion.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(InboxStudentsQScope.firstArgument).build()
        )).selections(contentQuestionFragmentSelections).build()
    )

    /**
     * discussion and students are siblings under inbox. Only discussion takes an argument, the one
     * defined on InboxQScope. Discussion selects the automated question fields directly rather
     * than through a discussion fragment.
     */
    public val inboxDiscussionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "discussion",
            type = ContentDiscussion.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(InboxQScope.argument).build()
        )).selections(automatedQuestionSelections).build(),
        CompiledField.Builder(
            name = "students",
            type = InboxStudentsQScope.type.notNull()
        ).selections(discussionQuestionsSelections).build()
    )

    /**
     * This is the root selection. Both account and inbox are non-null scope fields, so neither is
     * expected to be null in a valid response.
     */
    public val accountInboxSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountQScope.type.notNull()
        ).selections(currentUserSelections).build(),
        CompiledField.Builder(
            name = "inbox",
            type = InboxQScope.type.notNull()
        ).selections(inboxDiscussionSelections).build()
    )
}
