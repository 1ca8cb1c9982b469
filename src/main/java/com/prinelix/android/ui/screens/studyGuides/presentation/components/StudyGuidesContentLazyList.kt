/*
 * Fills a lazy list with the study guides screen content. It implements a function of
 * LazyListScope, so an instance can be handed directly to a lazy list as its content builder.
 * Sections are emitted in a fixed order: the top group cards, one block for the other guides, and
 * then an optional banner. A section is skipped entirely when its list is empty or its banner is
 * null.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.prinelix.android.ui.screens.studyGuides.domain.dto.PSGBanner
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesScreenState

/**
 * The study guides content lazy list.
 */
internal class StudyGuidesContentLazyList(
    private val content: StudyGuidesScreenState.Content,
    private val onGroupClick: (LannoZaGroup) -> Unit,
    private val itemSpacing: Float,
    private val onOtherGuidesClick: (Any) -> Unit,
    private val onBannerClick: (PSGBanner) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (content.topStudyGuides.isNotEmpty()) {
            // Items are keyed by groupType, and lazy list keys must be unique. topStudyGuides may
            // therefore hold each group type only once, or the list fails at runtime.
            scope.itemsIndexed(
                key = { _, item -> item.groupType },
                contentType = { _, _ -> null },
                items = content.topStudyGuides,
                itemContent = { _, it ->
                    StudyGuidesContentItem(
                        item = it,
                        onGroupClick = onGroupClick
                    )
                }
            )
        }
        if (content.otherStudyGuides.isNotEmpty()) {
            // All other study guides form one list item with a constant key. That item receives
            // the whole content state instead of one entry per guide.
            scope.item(
                key = "other_study_guides",
                contentType = "other_study_guides",
                content = {
                    OtherStudyGuides(
                        itemSpacing = itemSpacing,
                        content = content,
                        onOtherGuidesClick = onOtherGuidesClick
                    )
                }
            )
        }
        // The click lambda is built outside the item content and captures this banner. BannerItem
        // then only needs the callback, not the banner data.
        content.banner?.let { item ->
            val onClick = { onBannerClick(item) }
            scope.item(
                key = "study_guides_banner",
                contentType = "study_guides_banner",
                content = {
                    BannerItem(
                        onClick = onClick
                    )
                }
            )
        }
    }
}
