/*
 * Shows a fixed tab row with three tabs, on the theme's background colour. The labels and a
 * remembered selected index go into fixedTabs inside a Column. Selection moves in a loop: the tab
 * row reports a tap through onTabSelected, the lambda writes selectedIndex, and the recomposition
 * that follows passes the new index back down.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import us.zoom.proguard.PrismTheme

object FixedTabsPreview {

    @Composable
    operator fun invoke() {
        // The list is built again on every recomposition, which is harmless because its contents
        // never change: the inclusive range 1..3 gives the labels Tab 1, Tab 2 and Tab 3.
        val tabs = mutableListOf<String>().also { tabs ->
            for (i in 1 .. 3) {
                tabs.add("Tab $i")
            }
        }
        // The index starts at 0, the first tab. remember keeps it across recompositions, so it
        // resets only when this composable leaves the composition.
        var selectedIndex by remember { mutableStateOf(0) }

        Column(
            modifier = Modifier
                .background(
                    PrismTheme.colors.backgroundColor,
                    RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            fixedTabs(
                modifier = Modifier.fillMaxWidth(),
                tabs = tabs,
                selectedIndex = selectedIndex,
                onTabSelected = { selectedIndex = it },
                colors = TabColors.DefaultTabColors.defaultInstance
            )
        }
    }
}
