/*
 * Supplies the fixed rows of a lazy list on the practice center screen as composable lambdas with
 * a LazyItemScope receiver, so each can be passed directly as item content. Each lambda is a val
 * in an object, so one instance is created and reused wherever it is passed. The lambdas take no
 * arguments and read only string resources and shared spacing constants.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.headerTopSpacing
import com.prinelix.android.ui.common.widjets.compose.largeSpacing
import com.prinelix.android.ui.common.widjets.compose.smallSpacing
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.topSpacing

@Suppress("FunctionName")
internal object ComposableSingletons {
    /**
     * Groups the lambdas used by the practice center screen, keeping them apart from other
     * screens' singletons.
     */
    internal object PracticeCenterScreenKt {
        val spacerFSmall: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.size(smallSpacing))
        }
        /**
         * The padding is applied after tabletContentFixedWidth, so it sits inside the width that
         * modifier sets. The test tag lets UI tests find this title.
         */
        val filtersTitleLambda: @Composable LazyItemScope.() -> Unit = {
            FontText(
                text = stringResource(R.string.menu_resources_filter),
                fontStyle = FontStyle.HEADING_SMALL,
                modifier = Modifier
                    .tabletContentFixedWidth()
                    .padding(
                        start = smallSpacing,
                        top = topSpacing,
                        end = smallSpacing,
                        bottom = bottomSpacing,
                    )
                    .testTag("practice_center_filters_title"),
            )
        }
        /**
         * Only top padding is added here, so any other spacing around Header comes from Header
         * itself or from the neighbouring spacer rows.
         */
        val filtersListLambda: @Composable LazyItemScope.() -> Unit = {
            Header(modifier = Modifier.padding(top = headerTopSpacing))
        }

        /**
         * Shown instead of the blocks when the Mistakes filter leaves no questions.
         */
        val emptyBlockStateLambda: @Composable LazyItemScope.() -> Unit = {
            FontText(
                text = stringResource(R.string.empty_result),
                fontStyle = FontStyle.BODY_REGULAR,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .tabletContentFixedWidth()
                    .padding(horizontal = smallSpacing, vertical = largeSpacing)
                    .testTag("practice_center_block_empty_state"),
            )
        }

        /**
         * Uses largeSpacing, giving a wider gap than spacerFSmall.
         */
        val spacerHLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(
                Modifier.size(
                    largeSpacing,
                ),
            )
        }
    }
}
