/*
 * Holds three default-constructed argument definitions and the CourseContentQScope ObjectType as
 * companion statics, all created when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import app.util.ApolloComposeHelpers

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseContentQScope {
  companion object {
    val scopeArgumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val scopeArgumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition()

    val scopeArgumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition()

    /**
     * Companion properties initialize in declaration order, so this is built after the three
     * arguments.
     */
    val objectType: ObjectType = ApolloComposeHelpers.buildObjectType("CourseContentQScope")
  }
}
