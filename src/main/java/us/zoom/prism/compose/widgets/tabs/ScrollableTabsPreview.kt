/*
 * Shows a scrollable tab row with five labels and the same background Column. Selection is stored
 * and updated in the same way as in the fixed preview. The index lives in remembered state and
 * scrollableTabs reports taps through onTabSelected. Writing that state triggers the recomposition
 * that highlights the newly chosen tab.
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

object ScrollableTabsPreview {

    @Composable
    operator fun invoke() {
        // The inclusive range gives five labels, Tab 1 through Tab 5. Only the index must survive
        // recomposition, so the list is not remembered.
        val tabs = mutableListOf<String>().also { tabs ->
            for (i in 1 .. 5) {
                tabs.add("Tab $i")
            }
        }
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
            // A plain Modifier.fillMaxWidth() is passed, so the tab row gets the Column's full
            // width and no extra modifiers.
            scrollableTabs(
                modifier = Modifier.fillMaxWidth(),
                tabs = tabs,
                selectedIndex = selectedIndex,
                onTabSelected = { selectedIndex = it },
                colors = TabColors.DefaultTabColors.defaultInstance
            )
        }
    }
}
