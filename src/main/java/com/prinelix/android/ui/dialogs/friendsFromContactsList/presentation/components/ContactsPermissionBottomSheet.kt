/*
 * The contacts permission sheet shown while the dialog explains why it needs READ_CONTACTS. Its
 * body is ContactsPermissionBottomSheetLambda's content; its button reports the continue tap and
 * asks the system for the permission, whose answer goes to onPermissionResult.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheet

@Composable
internal fun ContactsPermissionBottomSheet(
    onContinueClick: () -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = onPermissionResult
    )

    UULABottomSheet(
        onDismiss = onDismiss,
        buttonText = stringResource(R.string.button_continue),
        onButtonClick = {
            onContinueClick()
            launcher.launch(Manifest.permission.READ_CONTACTS)
        },
        content = ContactsPermissionBottomSheetLambda.instance,
    )
}
