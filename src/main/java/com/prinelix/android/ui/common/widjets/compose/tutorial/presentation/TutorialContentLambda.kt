/*
 * Provides one callable that either draws a scrim with rounded-rect holes or fills a lazy list,
 * depending on variant. Variant 0 treats the receiver as a DrawScope and items as RoundRect
 * values. Any other variant treats the receiver as a LazyListScope and passes items and color to
 * helper objects for keys, content types and item content. The receiver and item types must match
 * the variant, or the casts throw ClassCastException.
 */
package com.prinelix.android.ui.common.widjets.compose.tutorial.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsLambda
import com.prinelix.android.ui.screens.quiz.presentation.base.components.AnswersItemContent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.AnswersItemsContentType
import com.prinelix.android.ui.screens.quiz.presentation.base.components.AnswersItemsKey
import kotlinx.collections.immutable.ImmutableList

class TutorialContentLambda(
    private val variant: Int,
    private val color: Long,
    private val items: ImmutableList<*>,
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val drawScope = receiver as DrawScope
                val polygonPath = Path().apply {
                    // Each rect is added as its own contour of one path, so the Difference clip
                    // below leaves every rect unpainted.
                    items.forEach { roundRect -> addRoundRect(roundRect as RoundRect) }
                }
                // Fills everything outside the given rounded rects
                drawScope.clipPath(path = polygonPath, clipOp = ClipOp.Difference) {
                    // The Long is turned into the packed ULong that Color stores, so it must
                    // already be in Compose's packed color format, not an ARGB int.
                    drawRect(brush = SolidColor(Color(color.toULong())))
                }
            }

            else -> {
                val scope = receiver as LazyListScope
                val keySelector = CommunitySettingsLambda(25)
                val list: List<Any?> = items
                // Item count comes from the list size, so an empty list adds no rows.
                scope.items(
                    count = list.size,
                    key = AnswersItemsKey(keySelector, list),
                    contentType = AnswersItemsContentType(list),
                    itemContent = AnswersItemContent(list, color),
                )
            }
        }
    }
}
