/*
 * Phone and tablet spacing of the study guides screen, taken from the design spacing tokens. The
 * content list, its skeleton and the empty state share the same outer frame, so they line up when
 * one replaces the other. As in the empty state, tablets get no side margin of their own: the
 * screen already caps the content width there.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_2XL
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_LG
import com.prinelix.android.ui.common.widjets.compose.TOKENS_SPACE_XL_PLUS

// Side margin of the groups, the guide card and the banner.
internal val HORIZONTAL_PADDING_MOBILE: Dp = TOKENS_SPACE_LG
internal val HORIZONTAL_PADDING_TABLET: Dp = 0.dp

// Space above and below the list.
internal val BANNER_SPACE_MOBILE: Dp = TOKENS_SPACE_LG
internal val BANNER_SPACE_TABLET: Dp = TOKENS_SPACE_2XL

// Gap between the last group and the card of the other guides.
internal val ITEMS_ICONS_SPACE_MOBILE: Dp = TOKENS_SPACE_LG
internal val ITEMS_ICONS_SPACE_TABLET: Dp = TOKENS_SPACE_XL_PLUS

// The skeleton and the empty state use the same frame and spacing as the content.
internal val StudyGuidesHorizontalPadding: Dp = HORIZONTAL_PADDING_MOBILE
internal val StudyGuidesHorizontalPaddingTablet: Dp = HORIZONTAL_PADDING_TABLET
internal val StudyGuidesVerticalPadding: Dp = BANNER_SPACE_MOBILE
internal val StudyGuidesVerticalPaddingTablet: Dp = BANNER_SPACE_TABLET
internal val StudyGuidesItemSpacing: Dp = ITEMS_ICONS_SPACE_MOBILE
internal val StudyGuidesItemSpacingTablet: Dp = ITEMS_ICONS_SPACE_TABLET
