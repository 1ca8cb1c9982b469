/*
 * Adds the tablet info block's items to a lazy list in a fixed order: title, description, a
 * references heading and the reference list. Each item is a composable lambda built from the
 * captured paddings, the ContentInfo or its references, and the click callback. A section is
 * skipped when its data is null or empty.
 */
package com.prinelix.android.ui.common.widjets.videoInfo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo

// Fills the tablet info block: title (unless hidden), description and references.
class InfoBlockTabletLambda(
    val tablet: Boolean,
    val info: ContentInfo?,
    val paddingStart: Float,
    val paddingEnd: Float,
    val onReferenceClick: (VideoReference) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The title is added only when tablet is false, and it receives info even when info is
        // null.
        if (!tablet) {
            val o1 = `VideoInfoBlockLayoutKt$InfoBlockTablet$1$1$1`(paddingStart, paddingEnd, info)
            val o2 = ComposableLambdaImpl(989587810, o1, true)
            LazyListScope.h(scope, "content title", o2, 2)
        }
        // Local copy of the info property, read once for all the checks below.
        val info = info
        val description = info?.description
        if (!description.isNullOrEmpty()) {
            val o1 = `VideoInfoBlockLayoutKt$InfoBlockTablet$1$1$2`(paddingStart, info)
            val o2 = ComposableLambdaImpl(1999278923, o1, true)
            LazyListScope.h(scope, "content description", o2, 2)
        }
        // references is itself a function and is invoked here. A null info or a null or empty
        // result skips both references items, which are always added together or not at all.
        val references = info?.references?.invoke()
        if (!references.isNullOrEmpty()) {
            val o1 = `VideoInfoBlockLayoutKt$InfoBlockTablet$1$1$3`(paddingStart)
            val o2 = ComposableLambdaImpl(-1113455638, o1, true)
            LazyListScope.h(scope, "references title", o2, 2)
            val o3 = `VideoInfoBlockLayoutKt$InfoBlockTablet$1$1$4`(
                paddingStart, paddingEnd, references, onReferenceClick
            )
            val o4 = ComposableLambdaImpl(1734149523, o3, true)
            LazyListScope.h(scope, "references list", o4, 2)
        }
    }
}
