/*
 * Holds three default-constructed argument definitions and the CourseContentQScope ObjectType as
 * companion statics, all created when the companion first loads.
 */
package com.prinelix.android.graphQL.type


import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentQScope {
  companion object {
    val questionsIdTypeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "questionsIdType").build()

    val scopeArgumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "scopeArgumentOne").build()

    val scopeArgumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "scopeArgumentTwo").build()

    val scopeArgumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "scopeArgumentThree").build()

    /**
     * Companion properties initialize in declaration order, so this is built after the three
     * arguments.
     */
    val documentId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "number").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQScope").build()
  }
}
