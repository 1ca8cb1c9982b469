/*
 * Shows UniversityHeader in the IDE preview with a fixed name, a remote logo image and the text
 * from loremIpsum(10) as the description.
 */
package com.prinelix.android.ui.screens.dreamUniversity.university.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.loremIpsum
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.DreamUniversityHeader

@Preview
@Composable
private fun UniversityHeaderPreview() {
    UniversityHeader(
        DreamUniversityHeader(
            name = "Sample University",
            logoImage = "https://e7.pngegg.com/pngimages/159/616/png-clipart-kuwait-university-gulf-university-for-science-and-technology-main-campus-american-university-of-kuwait-khaldiya-ku.png",
            description = loremIpsum(10)
        )
    )
}
