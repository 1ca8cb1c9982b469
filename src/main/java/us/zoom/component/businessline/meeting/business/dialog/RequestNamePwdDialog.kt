/*
 * Shows a modal alert that asks for a meeting passcode, a display name or both, depending on two
 * flags of the DialogParam, and then either joins or leaves the meeting. The typed values are kept
 * in Compose mutable state fields owned by this dialog instance. Each text field's onValueChange
 * writes back into that state, which recomposes RenderContent and recomputes whether OK is
 * enabled. OK closes the dialog through the controller and passes both current values to the auth
 * service's passcode join. Cancel closes the dialog and asks the controller to leave the meeting.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.prism.compose.widgets.dialog.DialogStyle
import us.zoom.prism.compose.widgets.dialog.alertDialog
import us.zoom.prism.compose.widgets.textfield.TextFieldSize
import us.zoom.prism.compose.widgets.textfield.TextFieldState
import us.zoom.prism.compose.widgets.textfield.TextFieldVariant
import us.zoom.prism.compose.widgets.textfield.ZMTextField
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.ConfInstProvider
import us.zoom.proguard.DialogContent
import us.zoom.proguard.DialogParam
import us.zoom.proguard.Logger2
import us.zoom.proguard.VerticalSpacer
import us.zoom.proguard.authService
import us.zoom.videomeetings.R

/**
 * The input lives in this instance rather than being remembered inside composition, so it lasts as
 * long as the dialog object does.
 */
class RequestNamePwdDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: DialogParam
) : DialogContent {

    /**
     * This is prefilled from the param, so a known name can be confirmed unchanged, while the
     * passcode always starts empty.
     */
    private val nameText = mutableStateOf(param.initialName())
    private val passcodeText = mutableStateOf("")
    /**
     * This is written only inside RenderContent. When neither flag is set, no branch writes it, so
     * it keeps its last value, which is false at start.
     */
    private val confirmEnabled = mutableStateOf(false)

    @Composable
    override fun RenderContent() {
        when {
            param.requiresPasscode && param.requiresName -> {
                // When both are required, passcode "1234" with name "" gives false, so OK stays
                // disabled until both are non-empty.
                confirmEnabled.value = passcodeText.value.isNotEmpty() && nameText.value.isNotEmpty()
            }
            param.requiresPasscode -> confirmEnabled.value = passcodeText.value.isNotEmpty()
            param.requiresName -> confirmEnabled.value = nameText.value.isNotEmpty()
        }
        // This falls back to the passcode instructions when neither flag is set, even though no
        // field is rendered then.
        val instructions = stringResource(when {
            param.requiresPasscode && param.requiresName -> R.string.zm_lbl_name_passcode_instructions_171920
            param.requiresPasscode -> R.string.zm_lbl_passcode_instructions_171920
            param.requiresName -> R.string.zm_lbl_name_instructions
            else -> R.string.zm_lbl_passcode_instructions_171920
        })
        alertDialog(
            style = DialogStyle.Default,
            positiveText = stringResource(R.string.zm_btn_ok),
            negativeText = stringResource(R.string.zm_btn_cancel),
            positiveEnabled = confirmEnabled.value,
            onPositiveButtonTap = this@RequestNamePwdDialog::confirm,
            onNegativeButtonTap = this@RequestNamePwdDialog::dismiss,
            message = instructions,
            content = {
                Column {
                    if (param.requiresPasscode) {
                        renderPasscodeField()
                    }
                    // The spacer appears only between two fields, never above or below a single
                    // one.
                    if (param.requiresPasscode && param.requiresName) {
                        VerticalSpacer(10.dp, Modifier)
                    }
                    if (param.requiresName) {
                        renderNameField()
                    }
                }
            },
        )
    }

    /**
     * The dialog is dismissed first, then the join runs. Both values are always sent, so an
     * unrequested passcode goes as the empty string and an unrequested name goes as the prefilled
     * one.
     */
    private fun confirm() {
        Logger2.e(TAG, "onConfirm called")
        controller.dismissDialog(this)
        // The conference instance info is looked up when OK is tapped, not cached when the dialog
        // is built.
        val confInstInfo = ConfInstProvider.getConfInstInfo(AccountInfo)
        authService(AccountInfo)
            .joinWithPasscode(
                confInstInfo = confInstInfo,
                passcode = passcodeText.value,
                displayName = nameText.value,
                userGeo = false
            )
    }

    /**
     * Cancel does more than close the dialog: it also leaves the meeting, unlike closeDialog,
     * which only dismisses.
     */
    private fun dismiss() {
        Logger2.e(TAG, "onDismiss called")
        controller.dismissDialog(this)
        controller.requestLeaveMeeting()
    }

    private fun closeDialog() {
        controller.dismissDialog(this)
    }

    @Composable
    private fun renderPasscodeField() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Empty input maps to Disabled when the param marks the passcode disabled, and to Error
        // otherwise. Any non-empty text maps to Readonly.
        val passcodeTextFieldState = when {
            passcodeText.value.isEmpty() -> when {
                param.isPasscodeDisabled -> TextFieldState.Disabled
                else -> TextFieldState.Error
            }
            else -> TextFieldState.Readonly
        }
        // Only the Disabled state shows the incorrect-passcode message. Error and Readonly show no
        // supporting text.
        val supportingText = when (passcodeTextFieldState) {
            TextFieldState.Disabled ->
                stringResource(R.string.zm_lbl_incorrect_meeting_passcode_171920)
            else -> null
        }
        val passcode = stringResource(R.string.zm_hint_meeting_passcode_171920)

        ZMTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            value = passcodeText.value,
            onValueChange = this::setPasscode,
            onTrailingIconTapped = { setPasscode("") },
            label = passcode,
            supportingText = supportingText,
            size = TextFieldSize.Default,
            state = passcodeTextFieldState,
            variant = TextFieldVariant.Default,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            maxLines = 1,
            minLines = 1
        )
    }

    @Composable
    private fun renderNameField() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // This uses the same empty-to-Error, non-empty-to-Readonly rule as the passcode field, but
        // with no Disabled case and no supporting text.
        val nameTextFieldState = when {
            nameText.value.isEmpty() -> TextFieldState.Error
            else -> TextFieldState.Readonly
        }
        val nameTextHint = stringResource(R.string.zm_hint_screen_name)

        ZMTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            value = nameText.value,
            onValueChange = this::setName,
            onTrailingIconTapped = { setName("") },
            label = nameTextHint,
            size = TextFieldSize.Default,
            state = nameTextFieldState,
            variant = TextFieldVariant.Default,
            keyboardOptions = KeyboardOptions(),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            maxLines = 1,
            minLines = 1
        )
    }

    /**
     * The setters write the state directly with no trimming, so a name made only of spaces counts
     * as non-empty.
     */
    private fun setPasscode(passcode: String) {
        passcodeText.value = passcode
    }

    private fun setName(name: String) {
        nameText.value = name
    }

    companion object {
        private const val TAG = "RequestNamePwdDialog"
    }
}
