/*
 * Selects only the ids of discussion questions for a document, reached from the root inbox field
 * through students. Both the list and its elements are declared non-null, so a document with no
 * questions yields an empty list. Lists are declared before their users because object properties
 * initialize in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.InboxQScope
import com.prinelix.android.graphQL.type.InboxStudentsQScope

object ContentDiscussionCheckStudentQuerySelections {

    val idSelections = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build())
    
    val discussionQuestionSelections = listOf(CompiledField.Builder("discussionQuestions", ContentQuestion.type.notNull().list().notNull())
		.arguments(listOf(
			CompiledArgument.Builder(InboxStudentsQScope.documentId).build()
		))
		.selections(idSelections)
		.build())
    
    val studentsSelections = listOf(CompiledField.Builder("students", InboxStudentsQScope.type.notNull())
		.selections(discussionQuestionSelections)
		.build())
    
    val inboxSelections = listOf(CompiledField.Builder("inbox", InboxQScope.type.notNull())
		.selections(studentsSelections)
		.build())

}
