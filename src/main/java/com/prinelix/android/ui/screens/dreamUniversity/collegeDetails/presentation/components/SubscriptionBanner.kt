/*
 * Renders a rounded promotional banner. On the left is a caller-supplied title above a fixed
 * localized description, and on the right is a large featured icon. The Row paints a vertical
 * two-colour gradient with a rounded shape and then insets its content. Test tags expose the
 * banner, both texts and the image to UI tests.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.spacingS
import com.prinelix.android.ui.common.widjets.compose.spacingXs
import com.prinelix.android.ui.common.widjets.compose.spacingXxs
import com.prinelix.android.ui.common.widjets.compose.verticalGradientBackground

@Composable
internal fun SubscriptionBanner(modifier: Modifier, title: String) {
  val colors = listOf(
    Colors.BackgroundSpecial04.value,
    Colors.BackgroundSpecial03.value
  )

  // The background modifier comes before padding, so the gradient covers the whole banner and
  // spacingS only insets the content.
  Row(
    modifier = modifier
      .fillMaxSize(1f)
      .verticalGradientBackground(colors, RoundedCornerShape(Radius.RADIUS_X6.value))
      .padding(spacingS)
      .testTag("aptitude_banner"),
    horizontalArrangement = Arrangement.spacedBy(spacingXs),
    verticalAlignment = Alignment.CenterVertically
  ){
    // weight(1f) gives the text column all the width left over after the fixed 104 dp image and
    // the spacingXs gap. Long text therefore wraps instead of squeezing the image.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier.weight(1f)
    ){
      FontText(
        text = title,
        fontStyle = FontStyle.HEADING_SMALL,
        modifier = Modifier.testTag("aptitude_banner_title"),
      )
      // The description comes from a string resource and never changes with the title argument.
      FontText(
        text = stringResource(R.string.dreamUniversity_college_details_subscription_banner_description),
        fontStyle = FontStyle.BODY_REGULAR,
        modifier = Modifier
          .padding(top = spacingXxs)
          .testTag("aptitude_banner_subtitle"),
      )
    }

    // A null contentDescription leaves the icon without an accessibility label.
    Image(
      painter = painterResource(com.prinelix.android.R.drawable.featured_icon_xl),
      contentDescription = null,
      modifier = Modifier
        .size(size = 104.dp)
        .testTag(tag = "aptitude_banner_image")
    )
  }
}
