/*
 * Shows the aligned scrollable tab row, seeded with six labels. It keeps the selected index in
 * remembered state, and a tap reported through onTabSelected writes that state so the row
 * recomposes with the new selection. Its call passes the same kind of arguments as the other two
 * previews, plus an alignment value.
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

object AlignedScrollableTabsPreview {

    @Composable
    operator fun invoke() {
        // The inclusive loop yields six labels, Tab 1 to Tab 6.
        val tabs = mutableListOf<String>().also { tabs ->
            for (i in 1 .. 6) {
                tabs.add("Tab $i")
            }
        }
        // Starting at 0 selects Tab 1 on first composition. Any later value comes only from the
        // onTabSelected callback below.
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
            // Alignment.Center is the one argument the other previews do not pass. How it places
            // the tabs is decided inside alignedScrollableTabs.
            alignedScrollableTabs(
                modifier = Modifier.fillMaxWidth(),
                tabs = tabs,
                selectedIndex = selectedIndex,
                alignment = Alignment.Center,
                onTabSelected = { selectedIndex = it },
                colors = TabColors.DefaultTabColors.defaultInstance
            )
        }
    }
}
