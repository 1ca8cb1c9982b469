/*
 * Draws a tappable rounded card that shows practice-center progress from a
 * PracticeCenterBannerState: a title with a level badge, an optional subtitle and a triple
 * progress bar. A ConstraintLayout places an empty glow Box behind the content Column and
 * stretches it to the Column's bounds, so the Column alone sets the card's height. The glow colour
 * comes from the progress type. It is drawn as a blurred circle where blur is supported and as a
 * radial gradient otherwise. A tap anywhere on the card calls the state's onBannerClick.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.utils.ext.dpToPx
import com.prinelix.android.arch.utils.isBlurSupported
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.ProgressBottomSpacing
import com.prinelix.android.ui.common.widjets.compose.ProgressTopSpacing
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.TripleProgressBar
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterBannerState
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

/**
 * Баннер прогресса в Центре практики.
 *
 * Показывает заголовок, бейдж уровня, подзаголовок и тройную полоску прогресса.
 */
@Composable
fun PracticeCenterBanner(
    practiceCenterState: PracticeCenterBannerState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier starts this chain and is applied only to the card.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation5.value, Radius.RADIUS_X3)
            .clip(Radius.RADIUS_X3)
            .clickable { practiceCenterState.onBannerClick() }
    ) {
        // Only content is linked to the parent; glow is linked to content, so the glow follows the
        // content's size.
        val (content, glow) = createRefs()

        // Цветное свечение за содержимым зависит от типа прогресса
        val glowColor = when (practiceCenterState.type) {
            // Common uses the brand colour and FixMistakes the caution colour; every other type
            // gets null, which means no glow.
            PracticeCenterProgressType.Common -> Colors.VectorBrandPrimary.value
            PracticeCenterProgressType.FixMistakes -> Colors.VectorAccentCaution.value
            else -> null
        }
        // A null colour leaves the Box with a plain Modifier, so it draws nothing.
        val glowModifier = when {
            glowColor == null -> Modifier
            // drawCircle with no arguments fills a circle of half the Box's smaller side at its
            // centre. The 140 dp blur then spreads that circle into a soft glow.
            isBlurSupported() -> Modifier
                .blur(140.dp, BlurredEdgeTreatment.Rectangle)
                .drawBehind { drawCircle(color = glowColor) }
            else -> {
                // Без размытия свечение рисуется радиальным градиентом из верхнего конечного угла
                val gradientCenter = remember {
                    // In Compose gradients an infinite x coordinate resolves to the shape's width.
                    // The centre is therefore the top-right corner in LTR and the top-left corner
                    // (Offset.Zero) in RTL. Without keys, remember keeps this value for as long as
                    // the composable stays in the composition.
                    if (!FontStyle.isRtl()) Offset(Float.POSITIVE_INFINITY, 0f) else Offset.Zero
                }
                // The gradient fades from the glow colour at 40% alpha to the card's own
                // background colour, over a radius of 182 dp converted to pixels.
                Modifier.background(
                    brush = Brush.radialGradient(
                        listOf(glowColor.copy(alpha = 0.4f), Colors.BackgroundElevation5.value),
                        gradientCenter,
                        182f.dpToPx(LocalContext.current)
                    )
                )
            }
        }

        // The Box is declared before the Column, so it is drawn underneath the content.
        Box(
            glowModifier.constrainAs(glow) {
                // fillToConstraints, together with links on all four sides, makes the glow exactly
                // cover the content area.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(content.top)
                start.linkTo(content.start)
                end.linkTo(content.end)
                bottom.linkTo(content.bottom)
            }
        )

        // The Column is pinned to the top-start corner at full parent width, and its height
        // decides the layout's height.
        Column(
            modifier = Modifier.constrainAs(content) {
                width = Dimension.matchParent
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        ) {
            Row(
                modifier = Modifier.padding(start = ContentPadding, top = 6.dp, end = ContentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 1f weight gives the title all the width the badge leaves over, so a long
                // title wraps instead of pushing the badge out.
                UULATextViewCompose(
                    practiceCenterState.title,
                    FontStyle.HEADING_SMALL,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = ContentPadding)
                        .testTag("progress_banner_title")
                )

                PracticeCenterLevelBadge(
                    practiceCenterState.level,
                    practiceCenterState.type,
                    Modifier
                )
            }

            // When subtitle is null, the text and its space are left out entirely.
            practiceCenterState.subtitle?.let {
                UULATextViewCompose(
                    it,
                    FontStyle.SUBHEADING_SMALL,
                    modifier = Modifier
                        .padding(horizontal = ContentPadding)
                        .fillMaxWidth()
                        .testTag("progress_banner_subtitle")
                )
            }

            Spacer(modifier = Modifier.height(ProgressTopSpacing))

            // The bar is inset by ContentPadding and sits between the top and bottom progress
            // spacers.
            TripleProgressBar(
                practiceCenterState.mainProgress,
                practiceCenterState.mistakesProgress,
                modifier = Modifier
                    .padding(horizontal = ContentPadding)
                    .testTag("progress_banner_progress")
            )

            Spacer(modifier = Modifier.height(ProgressBottomSpacing))
        }
    }
}
