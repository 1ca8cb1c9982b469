/*
 * Builds dialog composables on top of Material 3: an alert dialog, a full-screen dialog with a top
 * bar, and a single-choice alert dialog. The single-choice dialog passes all button, title and
 * text handling to alertDialog. It adds only the selection state and a radio list, which goes into
 * alertDialog's content slot as private dialogListItem rows. No dialog here closes itself. Back
 * press and outside taps are turned off, and dismiss requests are ignored. The caller must stop
 * composing the dialog, usually from its button callbacks, as the previews do with a remembered
 * showDialog flag.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.widgets.button.BasicButtonSize
import us.zoom.prism.compose.widgets.button.ButtonVariation
import us.zoom.prism.compose.widgets.button.basicButton
import us.zoom.prism.compose.widgets.divider.divider
import us.zoom.prism.compose.widgets.radiobutton.RadioButton

/**
 * Shows a modal alert whose optional parts (dismiss button, title, body) are left out entirely
 * when their inputs are null, rather than shown empty. Button colours come from the Tertiary
 * button variation. The container, title and text colours come from the given
 * AlertDialogVariation.
 */
@Composable
public fun alertDialog(
    modifier: Modifier = Modifier, // 弹窗容器的Modifier
    variation: AlertDialogVariation = AlertDialogVariation.Primary, // 样式
    confirmText: String, // 确认按钮文案
    dismissText: String? = null, // 取消按钮文案
    confirmBtnEnabled: Boolean = true, // 确认按钮是否可用
    dismissBtnEnabled: Boolean = true, // 取消按钮是否可用
    onConfirmBtnClicked: () -> Unit, // 确认按钮点击回调
    onDismissBtnClicked: (() -> Unit)? = null, // 取消按钮被点击回调
    title: String? = null, // 标题文案
    text: String? = null, // 正文文案
    content: (@Composable () -> Unit)? = null // 自定义弹窗内容区域
) {
    // onDismissRequest does nothing and both dismiss properties are false, so the dialog stays on
    // screen until the caller removes it from composition. The confirm button's callback alone
    // does not close it.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = { },
        confirmButton = {
            basicButton(
                enabled = confirmBtnEnabled,
                size = BasicButtonSize.Small,
                variation = ButtonVariation.Tertiary,
                text = confirmText,
                onClick = onConfirmBtnClicked,
                fontWeight = FontWeight.SemiBold
            )
        },
        dismissButton = dismissText?.let {
            {
                // The dismiss button is built only when dismissText is non-null. If
                // onDismissBtnClicked is null, the button still shows but its click does nothing.
                basicButton(
                    enabled = dismissBtnEnabled,
                    size = BasicButtonSize.Small,
                    variation = ButtonVariation.Tertiary,
                    text = it,
                    onClick = onDismissBtnClicked ?: {},
                    fontWeight = FontWeight.SemiBold
                )
            }
        },
        title = title?.let {
            {
                // The title slot is passed as null when title is null, so Material leaves no title
                // space.
                Text(
                    text = it,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 32.sp
                )
            }
        },
        text = if (text != null || content != null) {
            {
                // The body slot exists when either text or content is given. The plain text is
                // placed above any custom content in one full-width column.
                Column(modifier = Modifier.fillMaxWidth()) {
                    if (text != null) {
                        Text(
                            text = text,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                    content?.invoke()
                }
            }
        } else {
            // With neither text nor content, the body slot is omitted and the dialog shows only
            // the title and buttons.
            null
        },
        shape = RoundedCornerShape(28.dp),
        containerColor = variation.colors.background,
        titleContentColor = variation.colors.title,
        textContentColor = variation.colors.text,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )
}

/**
 * Shows a dialog filling the window, with a 56dp top bar above a content area. The top bar holds
 * an optional close icon, a title and an optional confirm button. The close icon and confirm
 * button appear only when their callbacks are non-null. Their labels fall back to empty strings
 * when null.
 */
@Composable
public fun fullScreenDialog(
    variation: FullScreenDialogVariation = FullScreenDialogVariation.Primary,
    confirmText: String? = "",
    onConfirmBtnClicked: (() -> Unit)? = null,
    onDismissIconClicked: (() -> Unit)? = null,
    title: String? = "",
    dismissIconDes: String? = "",
    content: @Composable BoxScope.() -> Unit
) {
    // Dismiss requests are ignored and back press and outside taps are disabled. The dialog closes
    // only when the caller stops composing it. SecureFlagPolicy.Inherit takes the secure-window
    // flag from the parent window.
    Dialog(
        onDismissRequest = { },
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false,
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(variation.colors.background, RectangleShape)
        ) {
            // The top bar has a fixed 56dp height. The title's weight pushes the confirm button to
            // the end of the row, whether or not the close icon is present.
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .background(variation.colors.topBarBackground, RectangleShape)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a dismiss callback, no close icon is drawn. The row then starts with the
                // 10dp spacer.
                if (onDismissIconClicked != null) {
                    IconButton(
                        onClick = onDismissIconClicked,
                        modifier = Modifier.size(24.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = variation.colors.icon
                        ),
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = dismissIconDes
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                // A null title shows as empty text, so the weighted slot still takes up the middle
                // of the bar.
                Text(
                    text = title ?: "",
                    modifier = Modifier.weight(1f),
                    color = variation.colors.title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 28.sp,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.width(10.dp))
                if (onConfirmBtnClicked != null) {
                    // Shown only with a confirm callback. A null confirmText then gives a button
                    // with an empty label.
                    basicButton(
                        modifier = Modifier,
                        size = BasicButtonSize.Medium,
                        variation = ButtonVariation.Tertiary,
                        text = confirmText ?: "",
                        onClick = onConfirmBtnClicked,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Caller content fills the space under the top bar with 16dp side padding, inside a
            // Box so the lambda gets BoxScope alignment.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                content = content
            )
        }
    }
}

/**
 * Wraps alertDialog with a list of radio rows, one per string in items. It keeps track of which
 * row is selected. Tapping a row selects it and reports its index through onListItemClicked. The
 * confirm and dismiss callbacks get no selection, so callers that need the choice must record it
 * from onListItemClicked.
 */
@Composable
public fun singleSelectAlertDialog(
    modifier: Modifier = Modifier,
    variation: AlertDialogVariation = AlertDialogVariation.Primary, // 样式
    confirmText: String, // 单选确认按钮文案
    dismissText: String? = null, // 单选取消按钮文案
    confirmBtnEnabled: Boolean = true, // 单选确认按钮是否可用
    dismissBtnEnabled: Boolean = true, // 单选取消按钮是否可用
    onConfirmBtnClicked: () -> Unit, // 单选确认按钮点击回调
    onDismissBtnClicked: (() -> Unit)? = null, // 单选取消按钮点击回调
    title: String? = null,
    text: String? = null,
    items: List<String>, // 选项列表文案
    defaultSelectedIndex: Int, // 选中态索引
    onListItemClicked: ((index: Int) -> Unit)? = null // 列表item点击方法
) {

    // Seeded from defaultSelectedIndex only on first composition. Later changes to that parameter
    // do not reset the selection. An index outside the list leaves no row selected.
    var selectedIndex by remember { mutableIntStateOf(defaultSelectedIndex) }

    alertDialog(
        modifier = modifier,
        variation = variation,
        confirmText = confirmText,
        dismissText = dismissText,
        confirmBtnEnabled = confirmBtnEnabled,
        dismissBtnEnabled = dismissBtnEnabled,
        onConfirmBtnClicked = onConfirmBtnClicked,
        onDismissBtnClicked = onDismissBtnClicked,
        title = title,
        text = text,
        content = if (items.isEmpty()) {
            // An empty list passes no content, so alertDialog shows only the text, if any.
            null
        } else {
            {
                // A LazyColumn composes only the rows it needs, so long lists scroll inside the
                // dialog's body.
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    itemsIndexed(items = items) { index, item ->
                        // Every row except the last gets a divider. With three items, indices 0
                        // and 1 draw one and index 2 does not, because it equals items.size - 1.
                        dialogListItem(
                            selected = index == selectedIndex,
                            showDivider = index != items.size - 1,
                            text = item,
                            onClick = {
                                selectedIndex = index
                                onListItemClicked?.invoke(index)
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one selectable list row: a bold label that takes the free width, a 16dp gap and a radio
 * button. The same onClick is given to the whole row and to the radio, so tapping either selects
 * it. The row is at least 56dp tall and grows for wrapped text.
 */
@Composable
private fun dialogListItem(
    selected: Boolean = false,
    showDivider: Boolean = false,
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(fill = true, weight = 1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.width(16.dp))
            RadioButton(
                selected = selected,
                onClick = onClick
            )
        }
        // Draws a full-width divider under the row only when requested. The caller leaves it off
        // the last row.
        if (showDivider) {
            divider(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Previews alertDialog behind a button that reopens it. Both dialog buttons clear the flag, which
 * is the only way this dialog is removed.
 */
@Preview
@Composable
public fun previewAlertDialog() {
    // Starts as true so the preview shows the dialog at once, without a tap.
    var showDialog by remember {
        mutableStateOf(true)
    }
    ZMPrismTheme(ZMPrismFlavor.Light) {
        basicButton(
            size = BasicButtonSize.Large,
            variation = ButtonVariation.Primary,
            text = "Show Dialog",
            onClick = {
                showDialog = true
            }
        )
        if (showDialog) {
            alertDialog(
                confirmText = "Confirm",
                dismissText = "Dismiss",
                onConfirmBtnClicked = { showDialog = false },
                onDismissBtnClicked = { showDialog = false },
                title = "Dialog Title",
                text = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made. "
            )
        }
    }
}

/**
 * Previews fullScreenDialog with empty content. Both the close icon and the Save button clear the
 * flag, which closes the dialog.
 */
@Preview
@Composable
public fun previewFullScreenDialog() {
    var showDialog by remember {
        mutableStateOf(true)
    }
    ZMPrismTheme(ZMPrismFlavor.Light) {
        basicButton(
            size = BasicButtonSize.Large,
            variation = ButtonVariation.Primary,
            text = "Show Dialog",
            onClick = {
                showDialog = true
            }
        )
        if (showDialog) {
            fullScreenDialog(
                confirmText = "Save",
                onConfirmBtnClicked = { showDialog = false },
                onDismissIconClicked = { showDialog = false },
                title = "Dialog Title",
                dismissIconDes = "close",
                content = { }
            )
        }
    }
}

/**
 * Previews singleSelectAlertDialog with three items. Index 1 is preselected, so "List Item 2"
 * shows as checked.
 */
@Preview
@Composable
public fun previewSingleSelectAlertDialog() {
    val listItems = ArrayList<String>()
    // The range 1 until 4 excludes 4, which gives the labels "List Item 1" through "List Item 3".
    for (i in 1 until 4) {
        listItems.add("List Item $i")
    }

    var showDialog by remember {
        mutableStateOf(true)
    }

    ZMPrismTheme(ZMPrismFlavor.Light) {
        basicButton(
            size = BasicButtonSize.Large,
            variation = ButtonVariation.Primary,
            text = "Show Dialog",
            onClick = {
                showDialog = true
            }
        )
        if (showDialog) {
            // Confirm and dismiss both close the dialog by clearing the flag. The empty
            // onListItemClicked means selection changes only move the radio.
            singleSelectAlertDialog(
                confirmText = "Confirm",
                dismissText = "Dismiss",
                onConfirmBtnClicked = { showDialog = false },
                onDismissBtnClicked = { showDialog = false },
                title = "Dialog Title",
                text = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made. ",
                items = listItems,
                defaultSelectedIndex = 1,
                onListItemClicked = { }
            )
        }
    }
}
