/*
 * Holds ready-made composable lambdas as fields of one object, so each is created once and shared
 * by every caller instead of being rebuilt on each recomposition. The small pieces (button labels,
 * icons, action row) are nested into larger slot contents, which standardBottomSheetSample finally
 * passes to ZMStandardBottomSheet. A second group provides a button label, a fixed-height sheet
 * body and empty row slots for a modal sheet. None of these lambdas holds state, and their
 * buttons' click handlers do nothing.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsZMPrismBottomSheetKt {
    /**
     * Empty body, so passing it to a row slot draws nothing there.
     */
    val modalEmptyRowContent: @Composable RowScope.() -> Unit = {}

    val standardSheetButtonText: @Composable RowScope.() -> Unit = {
        Text("Sheet Content")
    }

    /**
     * fillMaxSize lets the box take all the space the sheet gives it, so the aligned button sits
     * in the middle of that whole area.
     */
    val standardSheetContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            Button(
                onClick = {},
                modifier = Modifier.align(Alignment.Center),
                content = standardSheetButtonText
            )
        }
    }

    /**
     * The padding comes before size, so each icon draws at 24dp inside a 4dp margin, taking 32dp
     * in all.
     */
    val editIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Edit,
            contentDescription = "",
            modifier = Modifier.padding(4.dp).size(24.dp)
        )
    }

    val menuIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Menu,
            contentDescription = "",
            modifier = Modifier.padding(4.dp).size(24.dp)
        )
    }

    val standardSheetActions: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = editIcon)
        IconButton(onClick = {}, content = menuIcon)
    }

    val mainContentButtonText: @Composable RowScope.() -> Unit = {
        Text("Main Content")
    }

    /**
     * innerPadding is applied before fillMaxSize, so the centred button stays inside the area left
     * over after the padding the caller passes in.
     */
    val standardScreenContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding).fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Button(
                onClick = {},
                modifier = Modifier.align(Alignment.Center),
                content = mainContentButtonText
            )
        }
    }

    /**
     * With sheetPeekHeight at 300dp, the sheet is given 300dp of height when collapsed.
     */
    val standardBottomSheetSample: @Composable () -> Unit = {
        ZMStandardBottomSheet(
            sheetContent = standardSheetContent,
            sheetPeekHeight = 300.dp,
            title = "Title",
            closeContentDescription = "Close",
            actions = standardSheetActions,
            content = standardScreenContent
        )
    }

    val showBottomSheetButtonText: @Composable RowScope.() -> Unit = {
        Text("Show Bottom Sheet")
    }

    val modalSheetButtonText: @Composable RowScope.() -> Unit = {
        Text("Sheet Content")
    }

    /**
     * A fixed 300dp height, unlike standardSheetContent's fillMaxSize, gives this box its own
     * height and does not rely on the height its parent offers.
     */
    val modalSheetContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.height(300.dp).fillMaxWidth()) {
            Button(
                onClick = {},
                modifier = Modifier.align(Alignment.Center),
                content = modalSheetButtonText
            )
        }
    }

    val modalTrailingEmptyRowContent: @Composable RowScope.() -> Unit = {}
}
