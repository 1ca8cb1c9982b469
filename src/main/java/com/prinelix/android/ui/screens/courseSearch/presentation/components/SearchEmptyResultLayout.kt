/*
 * Draws the screen shown when a search finds nothing: a not-found picture, a heading, an
 * explanatory message and three bordered suggestion rows. SearchEmptyResult lays these out in a
 * centred column and builds each suggestion through SearchEmptyResultItem from an icon and a
 * string resource. The caller's modifier reaches only the outer column; all inner spacing comes
 * from fixed spacing tokens.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingXl
import com.prinelix.android.ui.common.widjets.compose.SpacingXxl
import com.prinelix.android.ui.common.widjets.compose.SpacingXxxl
import com.prinelix.android.ui.common.widjets.compose.SpacingXxxxxl

/**
 * The caller's modifier is applied before the border. Any padding the caller passes therefore sits
 * outside the border and keeps rows apart, while a fill-width modifier sizes the bordered box
 * itself.
 */
@Composable
fun SearchEmptyResultItem(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int
) {
    // The border is drawn before the padding is added, so the SpacingXxxl and SpacingXxl padding
    // lies inside the rounded outline. Swapping the two calls would draw the outline tight around
    // the icon and text.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Colors.UtilityOpacityLighten012.value,
                shape = RoundedCornerShape(
                    Radius.RADIUS_X3.value
                )
            )
            .padding(
                horizontal = SpacingXxxl,
                vertical = SpacingXxl
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with VectorBasicMain, which recolours the drawable. Its content
        // description is null because the text next to it carries the meaning for accessibility
        // services.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = Colors.VectorBasicMain.value
        )
        // A fixed SpacingXxxl gap separates the icon from the text, since Arrangement.Start adds
        // no space between children.
        Spacer(modifier = Modifier.width(SpacingXxxl))
        // The string resource is resolved at composition, so the text follows the current locale.
        FontText(
            text = stringResource(textRes),
            fontStyle = FontStyle.CAPTION_MEDIUM
        )
    }
}

/**
 * The modifier defaults to an empty Modifier, so callers may omit it.
 */
@Composable
fun SearchEmptyResult(
    modifier: Modifier = Modifier
) {
    // Children stack from the top and are centred horizontally, so the picture, heading and
    // message line up on the screen's centre.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding comes before size, so the picture is 120 dp square and the top and bottom
        // spacing is added outside that square.
        Image(
            painter = painterResource(id = R.drawable.ic_not_found_logo),
            contentDescription = "Not found logo",
            modifier = Modifier
                .padding(top = SpacingXxl, bottom = SpacingXxxxxl)
                .size(120.dp)
        )
        // The heading takes the column's centring from horizontalAlignment.
        FontText(
            text = stringResource(id = R.string.search_result_empty_title),
            fontStyle = FontStyle.HEADING_REGULAR
        )
        // The message may wrap over several lines, so TextAlign.Center is needed to centre each
        // line; SpacingXxxl pads it on all sides.
        FontText(
            text = stringResource(id = R.string.search_result_empty_message),
            fontStyle = FontStyle.BODY_REGULAR,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(SpacingXxxl)
        )
        // Padding is applied before fillMaxWidth, so the bordered row fills the width left after
        // the horizontal inset. Its border therefore stays SpacingXxxl away from the column's
        // edges.
        SearchEmptyResultItem(
            modifier = Modifier
                .padding(horizontal = SpacingXxxl, vertical = SpacingXl)
                .fillMaxWidth(),
            iconRes = R.drawable.ic_search_empty_result_1,
            textRes = R.string.search_result_empty_suggestion_1
        )
        // The second suggestion uses the same modifier chain, so all rows share one width and one
        // gap.
        SearchEmptyResultItem(
            modifier = Modifier
                .padding(horizontal = SpacingXxxl, vertical = SpacingXl)
                .fillMaxWidth(),
            iconRes = R.drawable.ic_search_empty_result_2,
            textRes = R.string.search_result_empty_suggestion_2
        )
        // The third and last suggestion row.
        SearchEmptyResultItem(
            modifier = Modifier
                .padding(horizontal = SpacingXxxl, vertical = SpacingXl)
                .fillMaxWidth(),
            iconRes = R.drawable.ic_search_empty_result_3,
            textRes = R.string.search_result_empty_suggestion_3
        )
        // The trailing spacer leaves SpacingXxl below the last suggestion row.
        Spacer(modifier = Modifier.height(SpacingXxl))
    }
}
