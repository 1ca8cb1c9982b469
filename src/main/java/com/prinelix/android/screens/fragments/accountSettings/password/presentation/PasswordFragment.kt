/*
 * Runs the change-password screen. Three text fields copy their text into the shared view-model
 * state through watchers, and each field shows whatever error its own flow holds. Typing clears
 * the matching errors. Pressing save checks the new password's length; only when that check passes
 * and loadingFlow is true does it set loadingFlow to false and run the update interactor with the
 * three stored texts. Results and failures return through dispatchers that wrap the view model,
 * and toastEventFlow delivers the toasts.
 */
package com.prinelix.android.screens.fragments.accountSettings.password.presentation

import account.password.ChangePasswordAction
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.callback3.CallbackDispatcher
import app.common2.OnTextChangedWatcher
import app.common2.SimpleTextWatcher
import app.errors.ErrorCallbackDispatcher
import app.keyboard.hideSoftInputDefault
import app.ui.listOfNonNull
import app.ui.setClickListener
import app.ui.setPasswordToggleListener
import app.ui.setPasswordVisible
import app.ui.dialog.ViewBindingScreen
import app.ui.dialog.showToast
import app.ui3.DetailViewModel
import app.ui3.FocusChangeListener
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentUpdatePasswordBinding
import com.prinelix.android.screens.common.widjets.UULAButton
import model.InputLayoutError

class PasswordFragment : ViewBindingScreen<DetailViewModel, FragmentUpdatePasswordBinding>() {

    val screenName = "PasswordFragment"

    override fun getLayoutRes(): Int = R.layout.fragment_update_password

    private val defaultSpacing = 16

    override val bindingFactory: (View) -> FragmentUpdatePasswordBinding
        get() = FragmentUpdatePasswordBinding::bind

    private val passwordViewModel by viewModels<DetailViewModel>()

    fun getDefaultSpacing(): Int = defaultSpacing

    override fun setupViews() = with(binding) {

        bindWith(passwordViewModel)

        val state = viewModel.state

        observeInFragment(this@PasswordFragment, state.toastEventFlow) {
            showToast(it)
        }

        observeInFragment(this@PasswordFragment, state.loadingFlow) {
            // loadingFlow works as an enabled flag: the button is usable exactly while it is true,
            // and a save may start only then.
            btnSave.isEnabled = it
        }

        // dataFlow carries the old-password error, detailFlow the new-password error and errorFlow
        // the repeat error; a null value clears the shown message.
        observeInFragment(this@PasswordFragment, state.dataFlow) { error ->
            tilOldPassword.error = error?.resolveMessage(tilOldPassword.context)
        }

        observeInFragment(this@PasswordFragment, state.detailFlow) { error ->
            tilNewPassword.error = error?.resolveMessage(tilNewPassword.context)
        }

        observeInFragment(this@PasswordFragment, state.errorFlow) { error ->
            tilNewPasswordRepeat.error = error?.resolveMessage(tilNewPasswordRepeat.context)
        }

        ivBack.setClickListener { navigateBack() }

        etOldPassword.addTextChangedListener(oldPasswordWatcher)

        etNewPassword.addTextChangedListener(newPasswordWatcher)

        etNewPasswordRepeat.addTextChangedListener(newPasswordRepeatWatcher)

        // Each field gets its own index, 0 to 2, in its focus listener.
        etOldPassword.onFocusChangeListener = FocusChangeListener(this, this@PasswordFragment, 0)

        etNewPassword.onFocusChangeListener = FocusChangeListener(this, this@PasswordFragment, 1)

        etNewPasswordRepeat.onFocusChangeListener =
            FocusChangeListener(this, this@PasswordFragment, 2)

        btnSave.setClickListener {
            activity?.hideSoftInputDefault()
            val model = viewModel
            val saveState = model.state
            // The new password must be between 6 and 128 characters long
            saveState.detailFlow.value = when {
                // For example, a 5-character new password gives the minimum-length error and a
                // 129-character one the maximum-length error, while 6 or 128 characters pass and
                // clear the error.
                saveState.subtitleFlow.length < 6 -> InputLayoutError(
                    null,
                    R.string.verification_error_password_invalid_min_length,
                    1
                )
                saveState.subtitleFlow.length > 128 -> InputLayoutError(
                    null,
                    R.string.verification_error_password_invalid_max_length,
                    1
                )
                else -> null
            }
            // Setting loadingFlow to false before executing disables the button, so repeated taps
            // cannot start a second request. A length error or an already running request skips
            // the call entirely.
            if (saveState.loadingFlow.value == true && saveState.detailFlow.value == null) {
                saveState.loadingFlow.value = false
                val interactor = model.updatePasswordInteractor
                interactor.execute(
                    ChangePasswordAction(
                        interactor,
                        saveState.titleFlow,
                        saveState.subtitleFlow,
                        saveState.messageFlow
                    ),
                    CallbackDispatcher(model),
                    ErrorCallbackDispatcher(model)
                )
            }
        }

        // The two new-password fields mirror each other's visibility toggle, so both are shown or
        // hidden together.
        tilNewPassword.setPasswordToggleListener { checked ->
            tilNewPasswordRepeat.setPasswordVisible(checked)
        }

        tilNewPasswordRepeat.setPasswordToggleListener { checked ->
            tilNewPassword.setPasswordVisible(checked)
        }
    }

    /**
     * Both lookups go through the fragment's current view, which is null outside its view
     * lifecycle.
     */
    fun getScrollViews(): List<ScrollView> =
        listOfNonNull(view?.findViewById<ScrollView>(R.id.swContent))

    fun getActionButtons(): List<UULAButton> =
        listOfNonNull(view?.findViewById<UULAButton>(R.id.btnSave))

    /**
     * The watchers are built with the fragment but read viewModel only when text changes, which
     * happens after setupViews has attached them.
     */
    private val oldPasswordWatcher: SimpleTextWatcher = OnTextChangedWatcher { text ->
        val model = viewModel
        model.state.titleFlow = text
        model.state.dataFlow.value = null
        model.onInputChanged()
    }

    /**
     * Besides its own error, this also clears the repeat field's error, so a message under the
     * repeat field disappears once either new-password field changes.
     */
    private val newPasswordWatcher: SimpleTextWatcher = OnTextChangedWatcher { text ->
        val model = viewModel
        model.state.subtitleFlow = text
        model.state.detailFlow.value = null
        model.state.errorFlow.value = null
        model.onInputChanged()
    }

    private val newPasswordRepeatWatcher: SimpleTextWatcher = OnTextChangedWatcher { text ->
        val model = viewModel
        model.state.messageFlow = text
        model.state.errorFlow.value = null
        model.onInputChanged()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
