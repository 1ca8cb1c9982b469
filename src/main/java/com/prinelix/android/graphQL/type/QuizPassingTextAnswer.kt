/*
 * Describes the QuizPassingTextAnswer object type and two argument definitions, answer and
 * question, kept in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import app.util.ApolloComposeHelpers

class QuizPassingTextAnswer {
    companion object {
        /**
         * Each definition is made with no arguments, so only the field holding it tells them
         * apart.
         */
        val answer: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val question: CompiledArgumentDefinition = CompiledArgumentDefinition()

        val type: ObjectType = ApolloComposeHelpers.buildObjectType("QuizPassingTextAnswer")
    }
}
