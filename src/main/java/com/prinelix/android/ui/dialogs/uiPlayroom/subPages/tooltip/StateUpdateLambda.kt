/*
 * A single shared (Any?) -> Any? callback serves many unrelated screens, and index, fixed at
 * construction, chooses the behaviour. For most indexes the incoming value is cast, sometimes
 * converted, and written to state. For the LazyListScope indexes, items are emitted into a list
 * instead. Each index expects one argument type, so a value of another type makes the cast throw.
 * Every listed index returns Unit, and only the else branch returns a computed result.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.tooltip

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.arch.utils.ext.toLayoutInfo
import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing
import com.prinelix.android.ui.screens.community.presentation.components.IndexedLambda
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.StateSetterAction
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.presentation.components.fastTrackControls
import com.prinelix.android.ui.screens.lesson.presentation.LessonScreenOffset
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardPreviewDescription
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.`PurchaseHistoryScreenKt$PurchaseHistoryScreen$lambda$15$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$2`
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.`PurchaseHistoryScreenKt$PurchaseHistoryScreen$lambda$15$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`

/**
 * Shared callback that updates [state] in the way selected by [index].
 */
class StateUpdateLambda(private val state: MutableState<Any?>, private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            // Indexes 0 to 5 and 7 store a TextFieldValue unchanged, and a null value fails the
            // non-null cast.
            0 -> state.value = value as TextFieldValue
            1 -> state.value = value as TextFieldValue
            2 -> state.value = value as TextFieldValue
            3 -> state.value = value as TextFieldValue
            4 -> state.value = value as TextFieldValue
            5 -> state.value = value as TextFieldValue
            // Indexes 6, 24 and 27 store the Boolean unchanged.
            6 -> state.value = value as Boolean
            7 -> state.value = value as TextFieldValue
            8 -> {
                // state is read here as a FastTrackState and is also passed to StateSetterAction
                // with index 2, so the controls built into the list hold a way to write back to
                // the same holder.
                val scope = value as LazyListScope
                scope.fastTrackControls(
                    state.value as FastTrackState,
                    IndexedLambda(26),
                    StateSetterAction(state, 2),
                    DefaultSpacing
                )
            }
            9 -> {
                // The measured height is converted from pixels with pxToDp and stored as a Dp, not
                // as pixels.
                val height = (value as IntSize).toSize().height.pxToDp()
                state.value = Dp(height)
            }
            // What is stored is the layout info derived from the coordinates, not the coordinates
            // themselves.
            10 -> state.value = (value as LayoutCoordinates).toLayoutInfo()
            11 -> {
                val flag = value as Boolean
                val lessonOffset = LessonScreenOffset
                state.value = flag
            }
            // The nullable cast lets a null value clear the stored preview description.
            12 -> state.value = value as CardPreviewDescription?
            13 -> state.value = value as IntSize
            // Indexes 13, 14, 16 and 17 store the measured size as given, with no empty-size
            // check.
            14 -> state.value = value as IntSize
            15 -> state.value = value as CardPreviewDescription?
            16 -> state.value = value as IntSize
            17 -> state.value = value as IntSize
            18 -> {
                // Only non-empty sizes are stored.
                val size = value as IntSize
                if (size.height != 0 && size.width != 0) {
                    // A size is stored only if nothing is stored yet or its width or height
                    // differs. With 100x50 stored, 120x50 and 120x60 are both stored, while
                    // 100x50 is not stored again.
                    val current = state.value as IntSize?
                    if (current == null || size != current) {
                        val latest = state.value as IntSize?
                        if (latest == null || size != latest) {
                            state.value = size
                        }
                    }
                }
            }
            // A tenth of the measured width is stored as a Float; for example, width 300 gives
            // 30.0f.
            19 -> state.value = (value as IntSize).width * 0.1f
            20 -> {
                val scope = value as LazyListScope
                // The list must already be held in state, because a null list throws at the !!
                // assertion.
                val items = (state.value as List<*>?)!!
                val size = items.size
                val contentType =
                    `PurchaseHistoryScreenKt$PurchaseHistoryScreen$lambda$15$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$2`(items)
                val itemContent =
                    `PurchaseHistoryScreenKt$PurchaseHistoryScreen$lambda$15$lambda$14$lambda$13$lambda$12$$inlined$itemsIndexed$default$3`(items)
                // One lazy item is emitted per list element with no keys, and contentType and
                // itemContent are both built from the same list.
                scope.items(size, null, contentType, ComposableLambdaImpl(2039820996, itemContent, true))
            }
            21 -> state.value = androidx.compose.ui.layout.d(value as LayoutCoordinates).y
            // Index 22 converts the y value with toInt, while index 23 stores the same expression
            // without that conversion.
            22 -> state.value = (value as LayoutCoordinates).p(Offset.Zero).y.toInt()
            23 -> state.value = (value as LayoutCoordinates).p(Offset.Zero).y
            24 -> state.value = value as Boolean
            // Indexes 25 and 28 keep only the width, as an Int.
            25 -> state.value = (value as IntSize).width
            26 -> state.value = value as TextLayoutResult
            27 -> state.value = value as Boolean
            28 -> state.value = (value as IntSize).width
            else -> return io.intercom.android.sdk.m5.home.ui.header.d(state, value as Boolean?)
        }
        // Every listed index reaches this line, so only the else branch returns a result other
        // than Unit.
        return Unit
    }
}
