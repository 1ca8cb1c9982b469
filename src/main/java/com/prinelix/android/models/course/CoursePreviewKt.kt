/*
 * Converts the GraphQL course preview fragment into the model, leaving both images null.
 */
package com.prinelix.android.models.course

fun com.prinelix.android.graphQL.fragment.CoursePreview.toCoursePreview() =
    CoursePreview(
        id = id,
        name = name,
        englishName = englishName
    )
