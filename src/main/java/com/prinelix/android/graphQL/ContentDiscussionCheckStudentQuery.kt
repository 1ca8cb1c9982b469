/*
 * Describes a GraphQL query that asks for the discussion questions with a given discussion id
 * under the inbox's students. The class holds that id, writes it as the only JSON variable, and
 * carries the query text. Its adapter builds the nested Data, Inbox and Students model from the
 * answer.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ContentDiscussionCheckStudentQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.ContentDiscussionCheckStudentQuery_ResponseAdapter
import java.util.ArrayList

data class ContentDiscussionCheckStudentQuery (
    val discussionId: String
): Query<ContentDiscussionCheckStudentQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> = ContentDiscussionCheckStudentQuery_ResponseAdapter.Data.obj()

    /**
     * The name "discussionId" must match $discussionId in document(). Although it is declared ID!
     * there, it is written as a plain string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("discussionId")
        StringAdapter.toJson(writer, customScalarAdapters, discussionId)
    }

    override fun id(): String = "a144fdb351d14605869696dd30ce63aa13c9bc0a2f8658206a06e4ece8c57c2b"

    /**
     * Only the id of each question is selected, so the answer shows which questions exist and
     * nothing more.
     */
    override fun document(): String = 
        "query ContentDiscussionCheckStudent(\$discussionId: ID!) { inbox { students { discussionQuestions(discussionId: \$discussionId) { id } } } }"

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = ContentDiscussionCheckStudentQuerySelections.inboxSelections)
    .build()

    override fun name(): String = "ContentDiscussionCheckStudent"

    data class Data(
        val inbox: Inbox
    ): Query.Data

    data class Inbox(
        val students: Students
    )

    /**
     * A non-null list, so an empty result arrives as an empty list rather than null.
     */
    data class Students(
        val discussionQuestions: List<DiscussionQuestion>
    )

    data class DiscussionQuestion(
        val id: String
    )

    companion object
}
