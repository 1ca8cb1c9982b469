/*
 * Describes the QuizPassingTextAnswer object type and two argument definitions, answer and
 * question, kept in its companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class QuizPassingTextAnswer {
    companion object {
        val answerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "answer").build()

        val questionArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "question").build()

        /**
         * Each definition is made with no arguments, so only the field holding it tells them
         * apart.
         */
        val answer: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "answer").build()

        val question: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "question").build()

        val type: ObjectType = ObjectType.Builder(name = "QuizPassingTextAnswer").build()
    }
}
