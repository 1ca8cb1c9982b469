/*
 * Holds nine argument definitions plus the CourseQScope object type as companion values. They are
 * created in declaration order the first time the companion is touched, so every argument exists
 * before the object type is built, and every caller then reads the same instances.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CourseQScope {
  companion object {
    val argument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "examSimId").build()

    val argument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument2").build()

    val argument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument3").build()

    val argument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument4").build()

    val argument5: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument5").build()

    val argument8: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument8").build()

    val argument9: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "argument9").build()

    val examSimulatorArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "examSimulator").build()

    val itemArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()

    val lannoZaArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "lannoZa").build()

    val lessonArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "lesson").build()

    val lessonArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "lessonId").build()

    val lessonIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "lessonId").build()

    val termArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "term").build()

    val termArgumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "term").build()

    val videoFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "videoFirst").build()

    val videoSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "videoSecond").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
    val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()
    val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fourth").build()
    val fifthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fifth").build()
    val sixthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "sixth").build()
    val seventhArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "seventh").build()
    val eighthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "eighth").build()
    val ninthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "ninth").build()
    val videoArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()
    val lesson_arg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()
    val videoIdVariable: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()
    val analyticsUseVariable: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fastTrackId").build()
    val type: ObjectType = ObjectType.Builder(name = "CourseQScope").build()
  }
}
