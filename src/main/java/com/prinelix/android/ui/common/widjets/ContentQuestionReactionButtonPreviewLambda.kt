/*
 * Lays out five rows of like and dislike ContentQuestionReactionButton pairs so each mix of count
 * visibility, selection and disabled state can be compared side by side. Every button gets count
 * 333 and no click handler, so only the flags differ between rows. As a ColumnScope receiver, the
 * rows stack vertically in whichever column invokes it, and spacing sets the gap between the
 * buttons.
 */
package com.prinelix.android.ui.common.widjets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.prinelix.android.ui.common.widjets.compose.spacing

// Preview content placed in a PreviewColumn
private val contentQuestionReactionButtonPreviewLambda: @Composable ColumnScope.() -> Unit = {
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
          // Baseline row: enabled, unselected and showing counts, so both icons and counts take
          // VectorBasicSecondary.
          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.LIKE,
            count = 333,
            showCount = true,
            disabled = false,
            selected = false,
          )

          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.DISLIKE,
            count = 333,
            showCount = true,
            disabled = false,
            selected = false,
          )
        }
          Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
          // Same pair with showCount false, so only the icons render; count 333 is still passed
          // but never drawn.
          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.LIKE,
            count = 333,
            showCount = false,
            disabled = false,
            selected = false,
          )

          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.DISLIKE,
            count = 333,
            showCount = false,
            disabled = false,
            selected = false,
          )
        }

          Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
          // Selected and enabled, so like swaps to its activeIconRes and turns VectorBrandPrimary
          // while dislike stays secondary.
          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.LIKE,
            count = 333,
            showCount = true,
            disabled = false,
            selected = true,
          )

          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.DISLIKE,
            count = 333,
            showCount = true,
            disabled = false,
            selected = false,
          )
        }

        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
          // Mirror of the row above: here only dislike is selected.
          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.LIKE,
            count = 333,
            showCount = true,
            disabled = false,
            selected = false,
          )

          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.DISLIKE,
            count = 333,
            showCount = true,
            disabled = false,
            selected = true,
          )
        }

          Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
          // Disabled row: the unselected like button falls to VectorBasicTertiary and is passed
          // enable false for taps.
          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.LIKE,
            count = 333,
            showCount = true,
            disabled = true,
            selected = false,
          )

          // Disabled yet selected, so this one shows the active dislike icon in
          // VectorBrandPrimaryLow, the only place that colour appears in this preview.
          ContentQuestionReactionButton(
            type = ContentQuestionReactionType.DISLIKE,
            count = 333,
            showCount = true,
            disabled = true,
            selected = true,
          )
        }
}
