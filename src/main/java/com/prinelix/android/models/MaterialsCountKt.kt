/*
 * Copies the three counts from the GraphQL MaterialCounts fragment field by field.
 */
package com.prinelix.android.models

fun com.prinelix.android.graphQL.fragment.MaterialCounts.toMaterialCounts() =
    MaterialCounts(offlineMaterials, quizzes, videos)
