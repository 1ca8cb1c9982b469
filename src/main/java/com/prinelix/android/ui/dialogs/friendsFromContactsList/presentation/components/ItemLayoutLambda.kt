/*
 * Defines one shared composable lambda, held in a companion object so all callers reuse the same
 * instance, that draws a loading placeholder in a Box scope: a 56 dp tall full-width column
 * holding two grey rounded bars.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SkeletonLineGap
import com.prinelix.android.ui.common.widjets.compose.roundedBackground

internal class ItemLayoutLambda {

    companion object {
        // Skeleton content of an ItemLayout: two rounded placeholder bars
        val instance: @Composable BoxScope.() -> Unit = {
            Column(
                modifier = Modifier.height(56.dp).fillMaxWidth()
            ) {
                // Padding comes before the size, so the top 10 dp is added outside the 16 dp bar,
                // using 26 of the 56 dp.
                Box(modifier = Modifier
                    .padding(top = 10.dp).width(100.dp).height(16.dp)
                    .roundedBackground(Colors.BackgroundElevation3.value, radius = Radius.RADIUS_X1))

                // The second bar is 128 dp wide against the first bar's 100 dp, so the two lines
                // have unequal lengths.
                Box(modifier = Modifier
                    .padding(top = SkeletonLineGap).width(128.dp).height(16.dp)
                    .roundedBackground(Colors.BackgroundElevation3.value, radius = Radius.RADIUS_X1))
            }
        }
    }
}
