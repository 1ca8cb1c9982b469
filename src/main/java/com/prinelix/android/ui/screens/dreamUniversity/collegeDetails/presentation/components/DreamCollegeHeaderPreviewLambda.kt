/*
 * Renders DreamCollegeHeader directly with a fixed DreamCollegeHeaderData. It needs no
 * PreviewColumn because the header is not a ColumnScope extension.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.runtime.Composable
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData

/**
 * The logo URL is non-null, so the empty-string fallback in the header is not used.
 */
internal val DreamCollegeHeaderPreviewLambda: @Composable () -> Unit = {
    DreamCollegeHeader(headerData = DreamCollegeHeaderData(
      universityName = "University of Eastvale",
      logoImage = "https://e7.pngegg.com/pngimages/159/616/png-clipart-kuwait-university-gulf-university-for-science-and-technology-main-campus-american-university-of-kuwait-khaldiya-ku.png",
      collegeName = "College of Medicine \uD83E\uDEC0"))
}
