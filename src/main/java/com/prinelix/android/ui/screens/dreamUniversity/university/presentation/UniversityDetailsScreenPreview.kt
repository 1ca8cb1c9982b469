/*
 * Previews UniversityDetailsScreen with no university data and with click and link handlers that
 * do nothing.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun UniversityDetailsScreenPreview() {
    UniversityDetailsScreen(
        universityDetails = { null },
        onCollegeItemClick = {},
        onSocialLink = {}
    )
}
