/*
 * Holds a course id plus the title, details and image URL of a problem.
 */
package com.prinelix.android.models.content

data class OnUnlinkedContentProblem(
        val courseId: String,
        val details: String,
        val title: String,
        val imageUrl: String
)
