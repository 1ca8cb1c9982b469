/*
 * Shows a centered button that opens a tooltip menu anchored at the bottom edge, with two items
 * that pass a picking action to openCropper. The menu stays composed only while a remembered flag
 * is true.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems

@Composable
fun ImageCropperPlayroomScreen(
  openCropper: (Any) -> Unit,
) {

  // Set to true by the button and back to false by the tooltip's onDismiss.
  val showTooltip: MutableState<Boolean> = remember { mutableStateOf(false) }

  Box(contentAlignment = Alignment.TopStart) {

    SolidButton(
      label = "show tooltip",
      modifier = Modifier.align(Alignment.Center),
      onClick = { showTooltip.value = true },
    )

    // While the flag is false, the tooltip is not composed at all, so dismissing it removes it.
    if (showTooltip.value) {
      UULATooltipItems(
        anchorEdge = AnchorEdge.Bottom,
        itemModifier = remember {
          // Wrapped in remember, so this list and its click lambdas are built once and reused on
          // recompositions. The first item sends PICK_FROM_FILES and the second sends REMOVE.
          // openCropper accepts Any, so it is up to the receiver to recognize these values.
          mutableStateListOf(
            UULAPopUpMenuItem(
              startIconDrawableRes = R.drawable.ic_change_call_icon,
              itemText = R.string.select__photo_file_menu_item,
              testTag = "select_photo",
              onDismiss = { openCropper(FullImagePickingDialogArgs.PickingAction.PICK_FROM_FILES)
              }
            ),
            UULAPopUpMenuItem(
              startIconDrawableRes = R.drawable.ic_copy_it,
              itemText = R.string.remove__photo_menu_item,
              testTag = "desc",
              onDismiss = { openCropper(FullImagePickingDialogArgs.PickingAction.REMOVE)
              }
            )
          )
        },
        onDismiss = { showTooltip.value = false },
      )
    }
  }
}
