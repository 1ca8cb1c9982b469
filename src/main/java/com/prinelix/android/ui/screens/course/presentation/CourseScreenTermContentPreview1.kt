/*
 * Preview scaffold that remembers a course term with an empty chapter list, the case of a term
 * that has no chapters.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.ui.screens.course.domain.dto.CourseTerm
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
private fun TermContentPreview1() {
    // remember builds the term once and keeps the same instance across preview recompositions.
    val term = remember {
        CourseTerm(
            id = 0,
            title = "Основы и начала",
            chapters = persistentListOf(),
        )
    }
}
