/*
 * Previews a column of CollegeItem rows so that the list's layout can be checked without real
 * data.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.models.mock.CollegeMock

@Preview
@Composable
private fun CollegeListScrollablePreview() {
    PreviewColumn {
        // Adds one row for each mock college that CollegeMock.createColleges returns.
        CollegeMock.createColleges().forEach {
            CollegeItem(
                college = it
            )
        }
    }
}
