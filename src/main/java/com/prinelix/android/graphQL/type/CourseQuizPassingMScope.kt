/*
 * Declares eight companion argument definitions and an object type built by the helper from this
 * class's name, all created when the companion is first accessed.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseQuizPassingMScope {
    companion object {
        val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

        val exerciseArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

        val startArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "start").build()

        val submitChoiceAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitChoiceAnswer").build()

        val submitOfflinePassingFilesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitOfflinePassingFiles").build()

        val submitOpenAiAnswerArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "submitOpenAiAnswer").build()

        val submitOpenAiAnswerFeedbackArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

        val textArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "text").build()

        /**
         * Each argumentN is a separate, default-constructed definition; they initialize in
         * declaration order.
         */
        val argument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument1").build()

        val argument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument2").build()

        val argument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument3").build()

        val argument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument4").build()

        val argument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument5").build()

        val argument6: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument6").build()

        val argument7: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument7").build()

        val argument8: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument8").build()

        val type: ObjectType

        init {
            // Runs after all eight definitions exist, because Kotlin runs property initializers
            // and init blocks in textual order.
            type = ObjectType.Builder(name = "CourseQuizPassingMScope").build()
        }
    }
}
