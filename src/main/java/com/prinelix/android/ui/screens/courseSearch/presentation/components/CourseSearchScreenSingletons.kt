/*
 * Holds fixed composable lambdas with a LazyItemScope receiver for the search screen: a skeleton
 * row, the empty result, a loading spinner and two rate-thanks rows. The receiver matches the
 * content parameter of a lazy list's item call, so each can be passed straight in. Each is a
 * top-level val created once, so every caller gets the same lambda object.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * The skeleton row is inset 24 dp on both sides and 12 dp from the row above.
 */
val skeletonItemLambda: @Composable LazyItemScope.() -> Unit = {
    SearchSkeletonItem(modifier = Modifier.padding(horizontal = 24.dp).padding(top = 12.dp))
}
val emptyResultLambda: @Composable LazyItemScope.() -> Unit = {
    SearchEmptyResult()
}
/**
 * The spinner gets 24 dp above and below and is tinted with the brand primary background colour
 * from Colors.
 */
val progressIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.padding(vertical = 24.dp),
        color = Colors.BackgroundBrandPrimary.value
    )
}
/**
 * The padding leaves the bottom at zero. This lambda and rateItemAltLambda differ only in the
 * string resource they show.
 */
val rateItemLambda: @Composable LazyItemScope.() -> Unit = {
    SearchRateThanksItem(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
        text = stringResource(R.string.search_rate_item_text)
    )
}
val rateItemAltLambda: @Composable LazyItemScope.() -> Unit = {
    SearchRateThanksItem(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
        text = stringResource(R.string.search_rate_item_alt_text)
    )
}
