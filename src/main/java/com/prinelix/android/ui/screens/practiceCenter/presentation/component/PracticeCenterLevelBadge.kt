/*
 * Draws a practice-center level badge with three parts placed by a ConstraintLayout: a rounded
 * colour strip, the level's localized title, and the level's 36dp icon to the right of the title.
 * The progress type picks the strip colour, and the level picks both the text and the icon.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.R
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.LevelBadgeImageEndSpacing
import com.prinelix.android.ui.common.widjets.compose.LevelBadgeImageStartSpacing
import com.prinelix.android.ui.common.widjets.compose.LevelBadgeTitleStartSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.screens.practiceCenter.domain.PracticeCenterTextsEntity

@Composable
fun PracticeCenterLevelBadge(
  level: PracticeCenterLevel,
  type: PracticeCenterProgressType,
  modifier: Modifier = Modifier
) {
  ConstraintLayout(
    modifier = modifier
  ) {
    // The background is emitted first, so the title and icon are drawn on top of it.
    val (image, title, background) = createRefs()

    // This `when` is an expression with no else branch, so every progress type must be listed
    // here; a new type won't compile until it is given a colour.
    val badgeColor = when (type) {
      PracticeCenterProgressType.FixMistakes -> Colors.BackgroundCaution.value
      PracticeCenterProgressType.Common -> Colors.BackgroundBrandPrimary.value
    }

    // Background spans the full width and the title's height
    Box(
      modifier = Modifier
        .constrainAs(background) {
          // The strip spans the badge's full width (title, spacing, icon and end spacing) but
          // takes its height from the title alone.
          width = Dimension.fillToConstraints
          height = Dimension.fillToConstraints
          top.linkTo(title.top)
          bottom.linkTo(title.bottom)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        }
        .roundedBackground(
          color = badgeColor,
          radius = Radius.RADIUS_X4
        )
        .testTag("practice_center_level_badge")
    )

    UULATextView(
      text = stringResource(PracticeCenterTextsEntity.getLevelNameResId(level)),
      fontStyle = FontStyle.SUBHEADING_SMALL,
      modifier = Modifier
        .constrainAs(title) {
          start.linkTo(parent.start)
          // The badge's height comes from its taller child, the 36dp icon, so the title and strip
          // lie along the bottom edge and the icon can rise above the strip.
          bottom.linkTo(parent.bottom)
        }
        .padding(start = LevelBadgeTitleStartSpacing)
        .testTag("practice_center_level_badge_title")
    )

    Image(
      painter = painterResource(
        id = when (level) {
          PracticeCenterLevel.Noob -> R.drawable.practice_center_level_noob_icon
          PracticeCenterLevel.Sweet -> R.drawable.practice_center_level_sweet_icon
          PracticeCenterLevel.Hero -> R.drawable.practice_center_level_hero_icon
          PracticeCenterLevel.Legend -> R.drawable.practice_center_level_legend_icon
        }
      ),
      contentDescription = null,
      modifier = Modifier
        .size(36.dp)
        .constrainAs(image) {
          end.linkTo(parent.end, LevelBadgeImageEndSpacing)
          // The 6dp margin lifts the icon's lower edge slightly above the badge's bottom edge.
          bottom.linkTo(parent.bottom, 6.dp)
          start.linkTo(title.end, LevelBadgeImageStartSpacing)
        }
        .testTag("practice_center_level_badge_image")
    )
  }
}
