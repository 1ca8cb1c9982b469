/*
 * Holds the Course ObjectType and four argument definitions, created from top to bottom when the
 * companion loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Course {
  companion object {
    val backgroundImageCropModeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "backgroundImageCropMode").build()

    val backgroundImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()

    val backgroundImageHeightArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "backgroundImageHeight").build()

    val backgroundImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dpr").build()

    val iconImageCropModeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "iconImageCropMode").build()

    val iconImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()

    val iconImageHeightArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "iconImageHeight").build()

    val iconImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dpr").build()

    /**
     * Each is a distinct instance built with no arguments, so only the field name tells them
     * apart.
     */
    val courseArgument1: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "courseArgument1").build()
    val courseArgument2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "courseArgument2").build()
    val courseArgument3: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "courseArgument3").build()
    val courseArgument4: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "courseArgument4").build()
    val type: ObjectType = ObjectType.Builder(name = "Course").build()
  }
}
