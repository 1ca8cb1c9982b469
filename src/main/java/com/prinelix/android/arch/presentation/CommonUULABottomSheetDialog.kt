/*
 * Base for bottom sheets: subclasses supply composeBody, and this class fixes the outer layout as
 * a column with a rounded top background, then a drag handle, then the body. It also sets the app
 * theme at creation and, once the dialog shows, makes the sheet skip its collapsed state.
 */
package com.prinelix.android.arch.presentation

import android.os.Bundle
import android.view.Window
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.bottomSheet.dragHandle
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetBackgroundColor
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetCornerRadius
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetMaxWidth
import com.prinelix.android.ui.common.widjets.compose.roundedTopBackground

/** Project-wide bottom sheet base: rounded top background and drag handle around a composable body. */
abstract class CommonUULABottomSheetDialog<VM : CommonViewModel<*>> :
    CommonBottomSheetDialogCompose<VM>() {

    override fun isSurfaceWrapped(): Boolean = false

    /** Plain app content for this sheet. */
    @Composable abstract fun composeBody()

    @Composable
    final override fun Content() {
        // The width has sheetMaxWidth as its lower bound, so the column never renders narrower
        // than that value.
        Column(
            modifier =
                Modifier.roundedTopBackground(
                        color = sheetBackgroundColor,
                        radius = sheetCornerRadius,
                    )
                    .widthIn(min = sheetMaxWidth.dp)
        ) {
            dragHandle()

            composeBody()
        }
    }

    /**
     * Final, so subclasses cannot drop the style call; setStyle runs in onCreate, before the
     * dialog is built, so the theme applies to it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_UULA)
    }

    override fun onDialogShow(window: Window) {
        super.onDialogShow(window)
        // Nothing happens when the behavior is null; with skipCollapsed the sheet goes from
        // expanded straight to hidden.
        bottomSheetBehavior?.skipCollapsed = true
    }
}
