/*
 * Holds four reusable composable lambdas for items of a lazy list on the unified practice screen:
 * a header image over a blurred gradient, a centred caption, and two vertical spacers. Each is
 * created once as a companion field, so every recomposition passes the same lambda instance.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacer.verticalSpacer

public final class ComposableSingletonsCourseUnifiedPracticeScreenKt {

  public companion object {
    @JvmField
    public val headerImageLambda: @Composable LazyItemScope.() -> Unit = {
      Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
        // Box draws its children in order, so this gradient lies behind the image that follows; it
        // is offset 20dp left and 6dp up and stays static.
        BlurredRoundedGradient(ColorPrimitives.Blue400.value, BlurredGradientAlignment.CENTER,
                52.dp, 42.dp, OffsetDP(-20.dp, -6.dp))
        // The image has a fixed 210x180dp size and a null content description, so accessibility
        // services skip it; the test tag lets UI tests find it.
        Image(modifier = Modifier.padding(top = SpacingMedium, bottom = SpacingExtraLarge).size(210.dp, 180.dp).testTag("cup_header_image"), painter = painterResource(R.drawable.cup_crown), contentDescription = null)
      }
    }

    /**
     * The caption text is centred and inset by SpacingExtraLarge on both sides.
     */
    @JvmField
    public val captionLambda: @Composable LazyItemScope.() -> Unit = {
      FontText(stringResource(R.string.caption_medium_bold), FontStyle.CAPTION_SMALL,
          textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal =
              SpacingExtraLarge), color = Colors.TextBasicSecondary)
    }

    /**
     * The large spacer uses SpacingExtraLarge and the small one uses SpacingLarge, so the names do
     * not match the spacing constants.
     */
    @JvmField
    public val largeSpacerLambda: @Composable LazyItemScope.() -> Unit = {
      verticalSpacer(SpacingExtraLarge)
    }

    @JvmField
    public val smallSpacerLambda: @Composable LazyItemScope.() -> Unit = {
      verticalSpacer(SpacingLarge)
    }
  }
}
