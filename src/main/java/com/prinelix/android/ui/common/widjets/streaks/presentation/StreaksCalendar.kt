/*
 * Draws a seven-day streak strip. Calendar passes each item to StreakDay, which stacks a DayImage
 * tile above a DayLabel. Both composables cast the item to StreakDayItem.Day. A Skeleton item
 * therefore has a null status and null day fields, and every status-based choice falls to its
 * default: a shimmering tile with no icon or glow, and an empty label. For real days, the
 * StreakStatus value picks the drawable, icon size, tint, glow colour and test tag independently,
 * so adding a status means updating each `when`.
 */
package com.prinelix.android.ui.common.widjets.streaks.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.OffsetDP
import com.prinelix.android.ui.common.widjets.BlurredRoundedGradient
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import com.valentinilk.shimmer.shimmer
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun StreakDay(item: StreakDayItem, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    DayImage(item)
    DayLabel(item)
  }
}

@Composable
internal fun DayImage(item: StreakDayItem, modifier: Modifier = Modifier) {
  // Skeleton items become null here, which sends every `when (day?.status)` below to its else
  // branch.
  val day = (item as? StreakDayItem.Day)
  val radius = Radius.RADIUS_X8
  val color =
    when (item) {
      is StreakDayItem.Skeleton -> Colors.BackgroundElevation3
      is StreakDayItem.Day -> Colors.UtilityOpacityLighten008
    }
  // PENDING and skeleton items get no drawable, so the Icon block further down is skipped for them
  // entirely.
  val imageRes =
    when (day?.status) {
      StreakStatus.PASSED -> R.drawable.streak_passed
      StreakStatus.FROZEN -> R.drawable.streak_frozen
      StreakStatus.LAST_DAY -> R.drawable.streak_last_day
      else -> null
    }
  // Only PASSED is tinted green; Color.Unspecified leaves the frozen and last-day drawables in
  // their own colours.
  val iconTint =
    if (day?.status == StreakStatus.PASSED) Colors.VectorAccentPositiveHigh.value else Color.Unspecified
  // A size of 0 only pairs with a null imageRes, so no zero-sized icon is ever drawn.
  val iconSize =
    when (day?.status) {
      StreakStatus.PASSED -> 24
      StreakStatus.LAST_DAY,
      StreakStatus.FROZEN -> 20
      else -> 0
    }
  // The tag is attached to the Icon, so it only appears in the tree for statuses that draw a
  // drawable.
  val testTag =
    when (day?.status) {
      StreakStatus.LAST_DAY -> "streakInDangerIcon"
      StreakStatus.FROZEN -> "streakFrozenIcon"
      StreakStatus.PASSED -> "streakPassedIcon"
      StreakStatus.PENDING -> "streakPendingIcon"
      else -> "streakUnknownIcon"
    }

  // Sets the glow colour behind the icon; null for PENDING and skeleton means no gradient layer is
  // added.
  val colorPrimitive =
    when (day?.status) {
      StreakStatus.LAST_DAY -> ColorPrimitives.Orange400
      StreakStatus.FROZEN -> ColorPrimitives.Cyan400
      StreakStatus.PASSED -> ColorPrimitives.Green475
      else -> null
    }

  Box(
    contentAlignment = Alignment.Center,
    modifier =
      modifier.width(36.dp)
        .height(48.dp)
        .roundedBackground(color, radius)
        .thenIf(day != null && day.isToday) {
          border(1.dp, Colors.UtilityOpacityLighten02.value, radius.roundedCornerShape())
        }
        .thenIf(day == null) { shimmer() }
  ) {
    // The gradient is declared before the icon, so the icon draws on top; clipping keeps the glow
    // inside the rounded tile.
    colorPrimitive?.let {
      BlurredRoundedGradient(
        color = it.value,
        gradientCenterAlignment = BlurredGradientAlignment.TOP_CENTER,
        size = 14.dp,
        offset = OffsetDP(y = 6.dp),
        modifier = Modifier.matchParentSize().clip(radius)
      )
    }
    imageRes?.let {
      Icon(
        painter = painterResource(it),
        contentDescription = null,
        modifier = Modifier.size(iconSize.dp).testTag(testTag),
        tint = iconTint
      )
    }
  }
}

@Composable
internal fun DayLabel(item: StreakDayItem, modifier: Modifier = Modifier) {
  val item = (item as? StreakDayItem.Day)
  val text = item?.weekDay.orEmpty()
  // Only today's label uses the main text colour; other days and skeletons use the secondary
  // colour.
  val textColor = if (item?.isToday == true) Colors.TextBasicMain else Colors.TextBasicSecondary

  FontText(
    text = text,
    fontStyle = FontStyle.CAPTION_NUMERIC,
    modifier = modifier.testTag("dayLabel"),
    color = textColor
  )
}

@Composable
internal fun Calendar(modifier: Modifier = Modifier, days: ImmutableList<StreakDayItem>) {
  // With fewer than seven items nothing is drawn; with more than seven, items from index 7 onward
  // are ignored.
  if (days.size >= 7)
    Row(
      modifier = modifier.testTag("calendar"),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Tags run from day0 to day6 in list order, which lets tests address each position.
      repeat(7) { StreakDay(days[it], Modifier.testTag("day$it")) }
    }
}
