/*
 * Shows a form for changing the account phone number, confirmed with a password. setupViews
 * registers phoneViewModel, binds its PhoneInputState values to the fields, fills the number from
 * the activity-wide AccountViewModel user and sends field edits back to the view model. Saving
 * runs a PasswordLoginTask on the view model's updatePhoneInteractor. A country comes from
 * CountryPickerDialog, which returns it to onActivityResult under request code 1001 and is then
 * passed to onPhoneChanged.
 */
package com.prinelix.android.screens.fragments.accountSettings.phone.presentation

import app.account.AccountState
import app.account.AccountViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.observeInFragment
import app.auth.PasswordLoginTask
import app.callback2.DispatchingCallback
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import app.common2.OnTextChangedWatcher
import app.countries.Country
import app.countries.PhoneFilter
import app.countrypicker.CountryPickerDialog
import app.ui.dialog.AccountVerificationHost
import dispatch.CallbackDispatcher
import app.email.FieldFocusListener
import app.email.PasswordFocusListener
import keyboard.hideSoftInputDefault
import phone.PhoneInputState
import phone.PhoneNumberViewModel
import tasks.SetPhoneTask
import app.filter2.arrayToList
import app.ui.setClickListener
import app.ui.setPasswordToggleListener
import app.filter2.singleViewList
import androidx.appcompat.widget.AppCompatImageView
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULATextInputLayout

class PhoneSettingsFragment : AccountVerificationHost<PhoneNumberViewModel>() {
    private var tag = "PhoneSettingsFragment"

    /**
     * Scoped to the activity, so this screen reads the same account state as other fragments of
     * that activity, while phoneViewModel belongs to this fragment alone.
     */
    private val settingsViewModel by activityViewModels<AccountViewModel>()
    private val phoneViewModel by viewModels<PhoneNumberViewModel>()

    override fun setupViews() {
        // Runs before everything below, since the state cast and every getViewModel call in this
        // method follow it.
        initViewModel(phoneViewModel)
        val state = getViewModel().state as PhoneInputState
        observeInFragment(this@PhoneSettingsFragment, state.submitEnabled) {
            requireView().findViewById<UULAButton>(R.id.btnSave)?.isEnabled = it
        }
        observeInFragment(this@PhoneSettingsFragment, state.numberValidity) {
            requireView().findViewById<UULATextInputLayout>(R.id.tilPhoneNumber)?.setError(getErrorMessage(it))
        }
        observeInFragment(this@PhoneSettingsFragment, state.countryName) {
            requireView().findViewById<UULATextInputLayout>(R.id.tilPhoneNumber)?.setError(it)
        }
        observeInFragment(this@PhoneSettingsFragment, state.codeValidity) {
            requireView().findViewById<UULATextInputLayout>(R.id.tilPassword)?.setError(getErrorMessage(it))
        }
        observeInFragment(this@PhoneSettingsFragment, state.phoneError) {
            requireView().findViewById<UULATextInputLayout>(R.id.tilPassword)?.setError(it)
        }
        observeInFragment(this@PhoneSettingsFragment, state.phoneText) {
            requireView().findViewById<UULAEditText>(R.id.etCountryCode).setText(it)
        }

        // On each user emission the number field gets the stored number, or an empty string when
        // any link of the chain is null. SetPhoneTask runs only for a non-null phone, so a null
        // user clears the field without updating the view model.
        observeInFragment(this@PhoneSettingsFragment, (settingsViewModel.state as AccountState).user) {
            requireView().findViewById<UULAEditText>(R.id.etPhoneNumber).setText(it?.phone?.fragments?.phone?.number ?: "")
            val viewModel = getViewModel()
            val phone = it?.phone?.fragments?.phone
            if (phone != null) {
                viewModel.getExecutor().execute(SetPhoneTask(phone, viewModel))
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivBack).setClickListener {
            navigateBack()
        }
        requireView().findViewById<UULAEditText>(R.id.etCountryCode).setClickListener {
            showPhoneCodePickerDialog()
        }
        requireView().findViewById<UULAEditText>(R.id.etPassword).addTextChangedListener(OnTextChangedWatcher(getViewModel()::onPasswordUpdated))

        requireView().findViewById<UULAEditText>(R.id.etPhoneNumber).addTextChangedListener(OnTextChangedWatcher(getViewModel()::onPhoneUpdated))

        requireView().findViewById<UULATextInputLayout>(R.id.tilPassword).setPasswordToggleListener {
            (getViewModel().state as PhoneInputState).loading4 = it
        }
        requireView().findViewById<UULATextInputLayout>(R.id.tilPassword).setShowPasswordOnStart((getViewModel().state as PhoneInputState).loading4)

        requireView().findViewById<UULAEditText>(R.id.etPassword).onFocusChangeListener = PasswordFocusListener(
            this
        )

        requireView().findViewById<UULAEditText>(R.id.etPhoneNumber).onFocusChangeListener = FieldFocusListener(
            this
        )

        // Hides the keyboard, then recomputes submitEnabled and submits only if it is true.
        // Setting it to false first disables btnSave through the observer above, so a second tap
        // cannot start a second request while one is running.
        requireView().findViewById<UULAButton>(R.id.btnSave).setClickListener {
            activity?.hideSoftInputDefault()
            val viewModel = getViewModel()
            viewModel.updateSubmitEnabled()
            (viewModel.state as PhoneInputState).run {
                if (submitEnabled.value == true) {
                    submitEnabled.value = false
                    val interactor = viewModel.updatePhoneInteractor
                    // Missing values become empty strings; for example, with no selectedPhone the
                    // task gets "" as its phone code.
                    val phoneCode = selectedPhone?.getPhoneCode() ?: ""
                    val phone = phoneNumber ?: ""
                    val password = countryCode ?: ""
                    interactor.execute(
                        PasswordLoginTask(interactor, phoneCode, phone, password),
                        DispatchingCallback(viewModel),
                        CallbackDispatcher(viewModel)
                    )
                }
            }
        }
    }

    // The picked country comes back through onActivityResult
    private fun showPhoneCodePickerDialog() {
        val fragmentManager = parentFragmentManager
        val type = PhoneFilter.PHONE_AVAILABLE
        // lastPhone goes to the dialog as USER_COUNTRY; the dialog is only built when a fragment
        // manager is present.
        val userCountry = (getViewModel().state as PhoneInputState).lastPhone
        if (fragmentManager != null) {
            val countryPicker = CountryPickerDialog()
            val arguments = Bundle()
            arguments.putSerializable("IN_ARG_TYPE", type)
            arguments.putSerializable("USER_COUNTRY", userCountry)
            countryPicker.arguments = arguments
            // Request code 1001 must match the check in onActivityResult, or the picked country is
            // ignored.
            countryPicker.setTargetFragment(this, 1001)
            countryPicker.show(fragmentManager, CountryPickerDialog::class.simpleName)
        }
    }

    /**
     * Returns the fixed tag value set in the field above.
     */
    fun getScreenName(): String {
        return tag
    }

    /**
     * Gives the save button as a one-element list.
     */
    fun getSaveButtons(): List<UULAButton> {
        return requireView().findViewById<UULAButton>(R.id.btnSave).singleViewList()
    }

    /**
     * Collects the phone row and the password layout, in that order, as a list of two layouts.
     */
    fun getShakeLayouts(): List<LinearLayout> {
        return arrayToList<LinearLayout>(
            requireView().findViewById<LinearLayout>(R.id.llPhoneNumber),
            requireView().findViewById<UULATextInputLayout>(R.id.tilPassword),
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_update_phone
    }

    /**
     * Acts only on RESULT_OK with request code 1001. The `as?` cast turns a missing or non-Country
     * extra into null, and that null still reaches onPhoneChanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            getViewModel().onPhoneChanged(data?.getSerializableExtra("EXT_ARG_COUNTRY") as? Country)
        }
    }

    companion object {
        const val REQUEST_FLAG = 0
    }
}
