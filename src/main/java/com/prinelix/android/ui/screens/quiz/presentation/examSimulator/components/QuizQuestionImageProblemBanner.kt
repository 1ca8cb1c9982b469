/*
 * Shows a notice that a question's image has a problem: a caption label sits above a full-width
 * row holding a caution-tinted info icon and a message. The row's look comes from its chain of
 * modifiers, which gives it a rounded shape and an orange-to-elevation radial gradient anchored at
 * the start. Both texts come from string resources.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX2
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.radialGradient.GradientSaturation
import com.prinelix.android.ui.common.widjets.radialGradient.RadialGradient
import com.prinelix.android.ui.common.widjets.radialGradient.radialGradient

@Composable
fun QuizQuestionImageProblemBanner(modifier: Modifier) {
    Column(
        modifier = modifier
    ) {
        UULATextViewCompose(
            text = stringResource(R.string.quiz_sim_questions_list_item_image_label),
            fontStyle = FontStyle.CAPTION_MEDIUM
        )

        // Modifier order sets the layout. The top padding comes first, so the gap above the row
        // stays outside the rounded gradient. The last padding comes after the gradient, so it
        // insets the icon and text inside the coloured area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingX2)
                .clip(Radius.RADIUS_X5)
                .radialGradient(
                    RadialGradient(
                        startColor = ColorPrimitives.Orange150.value,
                        endColor = Colors.BackgroundElevation3.value,
                        alignment = BlurredGradientAlignment.START,
                        saturation = GradientSaturation.LOW
                    )
                )
                .padding(SpacingX3),
            horizontalArrangement = Arrangement.spacedBy(SpacingX3),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's own start padding adds to the row's inner padding, so its left inset is
            // SpacingX3 plus SpacingX2.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_error),
                contentDescription = "image error icon",
                modifier = Modifier.padding(start = SpacingX2),
                tint = Colors.VectorAccentCaution.value
            )
            // The message sits SpacingX3 after the icon, and the row's alignment centres it
            // vertically with the icon.
            UULATextViewCompose(
                text = stringResource(R.string.quiz_sim_questions_list_item_image_problem_indicator),
                fontStyle = FontStyle.SUBHEADING_SMALL,
            )
        }

    }
}
