/*
 * Builds the app's Student model from a GraphQL Student fragment and a separately supplied Avatar.
 */
package com.prinelix.android.models.community.friendsRequests

import com.prinelix.android.graphQL.fragment.Student as FragmentStudent
import com.prinelix.android.models.toGrade
import com.prinelix.android.models.avatars.Avatar

fun fromFragment(
    student: FragmentStudent,
    avatar: Avatar
): Student {
    // The grade is read from the nested grade fragment, and toGrade receives null as its only
    // argument.
    val grade = student.grade.grade.toGrade(
        null,
    )

    return Student(
        id = student.id,
        grade = grade,
        fullName = student.fullName,
        avatar = avatar
    )
}
