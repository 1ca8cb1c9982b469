/*
 * Holds six default-constructed argument definitions and the CourseContentQuestionsMScope
 * ObjectType, all static on the companion. Kotlin initializes them in declaration order on first
 * access, so objectType is built last. Nothing here connects the arguments to the object type.
 */
package com.prinelix.android.graphQL.type


import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentQuestionsMScope {
  companion object {
    val createV2Argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()

    val destroyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "destroy").build()

    val dislikeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dislike").build()

    val removeUserReactionArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "removeUserReaction").build()

    val updateUpdateInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "updateUpdateInput").build()

    val argumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentOne").build()

    val argumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentTwo").build()

    val argumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentThree").build()

    val argumentFour: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentFour").build()

    val argumentFive: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentFive").build()

    val argumentSix: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argumentSix").build()

    val like_arg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "input").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseContentQuestionsMScope").build()
  }
}
