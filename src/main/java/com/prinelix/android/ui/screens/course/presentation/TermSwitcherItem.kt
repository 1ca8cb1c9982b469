/*
 * Supplies lazy-list item content that shows the term switcher in a full-width box, or shows
 * nothing when there is no term state. The returned lambda has LazyItemScope as its receiver, so
 * it is used as item content. alignment and fontStyle pass straight through to TermsSwitcher.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.PhoneSectionSpacing
import com.prinelix.android.ui.common.widjets.compose.ScreenHorizontalPadding
import com.prinelix.android.ui.common.widjets.compose.TabletSectionSpacing
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.common.widjets.compose.TermsSwitcher
import com.prinelix.android.ui.common.widjets.compose.isTablet

@Composable
internal fun TermSwitcherItem(
    terms: TermSwitchState?,
    alignment: Alignment.Horizontal,
    fontStyle: FontStyle
): @Composable LazyItemScope.() -> Unit {

    // The lambda captures terms, alignment and fontStyle as they were when TermSwitcherItem ran.
    return {
        if (terms != null) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The padding has no top, screen padding on both sides, and a bottom gap chosen by
                // isTablet(); the testTag lets UI tests find the selector.
                TermsSwitcher(
                    termSwitchState = terms,
                    modifier = Modifier
                        .padding(
                            start = ScreenHorizontalPadding,
                            top = 0.dp,
                            end = ScreenHorizontalPadding,
                            bottom = if (isTablet()) TabletSectionSpacing else PhoneSectionSpacing
                        )
                        .testTag("term_selector"),
                    horizontal = alignment,
                    style = fontStyle
                )
            }
        }
    }
}
