/*
 * Draws one filled circle in the gradient's colour behind a composable, stretched into an ellipse.
 * radialGradient picks one of three drawer lambdas by RadialMinSize and remembers it.
 * drawWithCache then runs that drawer behind the content on each draw, when the current size is
 * read. Each drawer asks getCircleSizeAndCenter for a radius and centre within a reference area:
 * the whole box, a square sized by the width, or a square sized by the height. The width it passes
 * is negated when isRtl() is true.
 */
package com.prinelix.android.ui.common.widjets.radialGradient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.tooling.preview.Preview
import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.arch.presentation.preview.ScrollableColumn
import com.prinelix.android.arch.utils.isRtl
import com.prinelix.android.ui.common.widjets.BlurredGradientAlignment
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

@Composable
fun Modifier.radialGradient(
    gradient: RadialGradient,
    ratio: Float? = 2f,
    size: RadialMinSize = RadialMinSize.NONE,
): Modifier {
    // The multiplier is 1 when isRtl() is false and -1 otherwise, and the drawers fold its sign
    // into the width they hand to getCircleSizeAndCenter.
    val layoutDirectionMultiplier = if (isRtl().not()) 1 else -1

    // The drawer is rebuilt only when one of these keys changes; layout size is not a key because
    // each drawer reads size from DrawScope at draw time.
    val drawer = remember(size, ratio, gradient, layoutDirectionMultiplier) {
        // Without a ratio the circle is drawn undistorted
        val drawRatio = ratio ?: 1f
        when (size) {
            RadialMinSize.NONE ->
                radialGradientModif(gradient, drawRatio, layoutDirectionMultiplier)
            RadialMinSize.WIDTH ->
                radialGradientModifSquareByWidth(gradient, drawRatio, layoutDirectionMultiplier)
            RadialMinSize.HEIGHT ->
                radialGradientModifSquareByHeight(gradient, drawRatio, layoutDirectionMultiplier)
        }
    }


    // onDrawBehind places the circle under the composable's own content.
    return drawWithCache { onDrawBehind(drawer) }
}

private fun radialGradientModif(
    gradient: RadialGradient,
    ratio: Float = 2f,
    layoutDirectionMultiplier: Int
): DrawScope.() -> Unit {
    return {
        // The whole box is the reference area, so the circle is placed against the real width and
        // height.
        val (radius, center) = getCircleSizeAndCenter(
            dstWidth = layoutDirectionMultiplier * size.width,
            dstHeight = size.height,
            alignment = gradient.alignment,
            radialRadiusProportions = gradient.radialRadiusProportions
        )

        // Stretch horizontally by the ratio and squeeze vertically by its inverse
        val heightXRatio = ratio
        // The two factors multiply to 1, so with ratio 2 (x by 2, y by 0.5) the ellipse keeps the
        // circle's area.
        val widthYRatio = 1 / ratio

        translate(0f, 0f) {
            // The pivot is the origin, so the centre moves too: with ratio 2, a centre at (40, 60)
            // is drawn at (80, 30).
            scale(heightXRatio, widthYRatio, Offset(0f, 0f)) {
                drawCircle(
                    gradient.colorWithOpacity,
                    radius = radius,
                    center = center
                )
            }
        }
    }
}

private fun radialGradientModifSquareByWidth(
    gradient: RadialGradient,
    ratio: Float = 2f,
    layoutDirectionMultiplier: Int
): DrawScope.() -> Unit {
    return {
        // The reference area is a square as wide as the box, so the box height plays no part in
        // the radius or centre.
        val (radius, center) = getCircleSizeAndCenter(
            dstWidth = layoutDirectionMultiplier * size.width,
            dstHeight = size.width,
            alignment = gradient.alignment,
            radialRadiusProportions = gradient.radialRadiusProportions
        )

        // Stretch horizontally by the ratio and squeeze vertically by its inverse
        val heightXRatio = ratio
        val widthYRatio = 1 / ratio

        translate(0f, 0f) {
            scale(heightXRatio, widthYRatio, Offset(0f, 0f)) {
                drawCircle(
                    gradient.colorWithOpacity,
                    radius = radius,
                    center = center
                )
            }
        }
    }
}

private fun radialGradientModifSquareByHeight(
    gradient: RadialGradient,
    ratio: Float = 2f,
    layoutDirectionMultiplier: Int
): DrawScope.() -> Unit {
    return {
        // The reference area is a square as tall as the box, with the multiplier's sign on its
        // side length.
        val (radius, center) = getCircleSizeAndCenter(
            dstWidth = layoutDirectionMultiplier * size.height,
            dstHeight = size.height,
            alignment = gradient.alignment,
            radialRadiusProportions = gradient.radialRadiusProportions
        )

        // Stretch horizontally by the ratio and squeeze vertically by its inverse
        val heightXRatio = ratio
        val widthYRatio = 1 / ratio

        // In right-to-left layouts the square is shifted to the end edge
        translate(if (layoutDirectionMultiplier < 0) (-size.width + size.height) else 0f, 0f) {
            // For a 300 by 100 box in right-to-left layouts the shift is -200, so the 100-wide
            // square sits at the box's end edge.
            scale(heightXRatio, widthYRatio, Offset(0f, 0f)) {
                drawCircle(
                    gradient.colorWithOpacity,
                    radius = radius,
                    center = center
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun radialGradientPreview() {
    // The preview uses a width-based square and a 2.3 stretch, clipped to the rounded background
    // drawn before it.
    ScrollableColumn {
        PreviewColumn {
            Box(
                Modifier
                    .fillMaxWidth()
                    .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X3)
                    .clip(Radius.RADIUS_X3)
                    .radialGradient(
                        RadialGradient(
                            Colors.TextSpecial03.value,
                            BlurredGradientAlignment.TOP_START,
                            GradientSaturation.LOW
                        ),
                        2.3f,
                        RadialMinSize.WIDTH
                    ),
            )
        }
    }
}
