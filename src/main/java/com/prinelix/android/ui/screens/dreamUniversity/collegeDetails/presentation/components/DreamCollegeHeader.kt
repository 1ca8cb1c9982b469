/*
 * Draws the top header of the college details screen. It is a soft blurred, tinted glow behind a
 * centered column that holds the university logo, the university name and the college name. The
 * Box stacks its children in call order, so the gradient is drawn first and the column paints over
 * it. Test tags on the logo and on both titles let UI tests find them.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isLtr
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingM
import com.prinelix.android.ui.common.widjets.compose.spacingXl
import com.prinelix.android.ui.common.widjets.compose.spacingXxl
import com.prinelix.android.ui.common.widjets.compose.spacingXxs
import com.prinelix.android.ui.common.widjets.compose.spacingXxxs
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.logoSize

@Composable
internal fun DreamCollegeHeader(headerData: DreamCollegeHeaderData) {
  Box(modifier = Modifier.fillMaxSize(1f)) {
    // This is called before the Column so it sits underneath. The tint is BackgroundSpecial07 at
    // 20% alpha. The gradient is 100dp with a 74dp blur, and the offset is given in spacing
    // tokens.
    BlurredRoundedGradient(
        gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
        blurRadius = 74.dp,
        size = 100.dp,
        offset = OffsetDP(spacingXxxs, spacingXxl),
        color = Colors.BackgroundSpecial07.value.copy(alpha = 0.2f),
      )
    Column(
      modifier = Modifier.fillMaxSize(1f).padding(top = spacingL),
      verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      // A null logoImage becomes an empty URL rather than skipping the image. The loader is
      // still called, and the size(logoSize) modifier keeps the logo slot's space in the layout
      // either way.
      val image: ImageData = ImageData.ImageUrl(headerData.logoImage ?: "")
      loadImageComposeWithErrorPlaceholder(
        data = image,
        modifier = Modifier
          .size(logoSize)
          .testTag("university_logo"),
        contentDescription = null
      )


      // The university name line uses the TextAccentInfo colour. The college title below omits color, so it takes
      // FontText's default.
      FontText(
        text = headerData.universityName,
        fontStyle = FontStyle.FOCUS_SMALL,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(top = spacingL)
            .testTag(tag = "university_title"),
        color = Colors.TextAccentInfo
      )
      FontText(
        text = headerData.collegeName,
        fontStyle = FontStyle.HEADING_SMALL,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxSize(1f)
            .padding(
              start = if (isLtr()) spacingXxxs else spacingM,
              top = spacingXxs,
              end = if (isLtr()) spacingXxxs else spacingM,
              bottom = spacingXl,
            )
            .testTag(tag = "college_title"),
      )
    }
  }
}
