/*
 * Provides a fixed, read-only list of eight school subject names as sample data.
 */
package com.prinelix.android.models.mock

object LannoZaMock {
    val subjects = listOf(
        "Math",
        "Science",
        "History",
        "English",
        "Physics",
        "Chemistry",
        "Biology",
        "Geography"
    )
}
