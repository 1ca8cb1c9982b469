/*
 * Holds six default-constructed argument definitions and the CourseContentQuestionsMScope
 * ObjectType, all static on the companion. Kotlin initializes them in declaration order on first
 * access, so objectType is built last. Nothing here connects the arguments to the object type.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsMScope {
  companion object {
    val argumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val argumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val argumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val argumentFour: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val argumentFive: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val argumentSix: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseContentQuestionsMScope")
  }
}
