/*
 * Shows GraduationContent in the Compose preview with fixed sample data: a move from Grade 10 to
 * Grade 11, where the new grade offers two sample departments and the old grade has an empty list.
 * This lets the view be checked without loading real user data.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.models.shop.OnboardingDepartmentFilter
import com.prinelix.android.models.user.GraduationGrade
import com.prinelix.android.models.user.UserGraduation

/**
 * Preview makes the IDE render this function, and since it is private, nothing outside this file
 * can call it.
 */
@Preview
@Composable
private fun GraduationContentPreview() {
    GraduationContent(
        modifier = Modifier,
        graduation = UserGraduation(
            newGrade = GraduationGrade(
                name = "Grade 11",
                image = "https://staging.cdn.example/imgproxy/grade.png",
                englishName = "",
                departments = listOf(
                    OnboardingDepartmentFilter(
                        "", "Department 1", "Department",
                        imageUrl = "https://staging.cdn.example/imgproxy/department.png"
                    ),
                    OnboardingDepartmentFilter(
                        "", "Department 2", "Department",
                        imageUrl = "https://staging.cdn.example/imgproxy/department.png"
                    )
                )
            ),
            oldGrade = GraduationGrade(
                name = "Grade 10",
                image = "https://cdn-icons-png.flaticon.com/256/3593/3593529.png",
                englishName = "",
                departments = emptyList()
            )
        ),
    )
}
