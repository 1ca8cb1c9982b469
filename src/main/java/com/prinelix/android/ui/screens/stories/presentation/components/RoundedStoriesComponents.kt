/*
 * Draws and positions a rounded story thumbnail. RoundedStoryImage shows a fixed drawable.
 * roundedStoryModifier is called inside a ConstraintLayout. It pins an element to the parent's top
 * and sizes it as a square of height dp. On tablets it centres the element horizontally, elsewhere
 * it aligns it to the start, and then it clips the element to the given radius.
 */
package com.prinelix.android.ui.screens.stories.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.R

@Composable
fun RoundedStoryImage(modifier: Modifier) {
    Image(
        painterResource(R.drawable.bg_rounded_story),
        contentDescription = stringResource(R.string.content_desc_image),
        modifier = modifier
    )
}

@Composable
fun ConstraintLayoutScope.roundedStoryModifier(referenceCreator: ConstrainedLayoutReference = createRef(), radius: Radius = Radius.RADIUS_X6, height: Float = 88f): Modifier {
    // Read into a local so it can act as a remember key and be captured by the constraint lambda.
    val currentIsTablet = isTablet()
    // Constraints are rebuilt only when the device type or the requested size changes
    val decorateRoundedCorners: ConstrainScope.() -> Unit = remember(currentIsTablet, height) {
        {
            top.linkTo(parent.top)
            if (currentIsTablet) centerHorizontallyTo(parent) else start.linkTo(parent.start)
            // Width and height both take the height argument, so the result is always square.
            width = Dimension.value(height.dp)
            this.height = Dimension.value(height.dp)
        }
    }
    // The clip comes after constrainAs, so it rounds the element at its constrained size.
    return Modifier
        .constrainAs(referenceCreator, decorateRoundedCorners)
        .clip(radius = radius)
}
