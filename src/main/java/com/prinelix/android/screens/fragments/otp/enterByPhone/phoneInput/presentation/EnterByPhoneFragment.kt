/*
 * Collects a phone number and a country code for sign-in. Observers copy the PhoneViewModel state
 * from the presenter and the activity-wide locale state into the views. Listeners write user edits
 * back into that state and then call updateView. The country comes from a picker dialog whose
 * result returns through onActivityResult under request code 1001. The Go button checks the
 * number's length before it submits the number with the selected country's phone code.
 */
package com.prinelix.android.screens.fragments.otp.enterByPhone.phoneInput.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import api.ViewLayoutObserver
import api.observeInFragment
import base.BaseActivityResultFragment
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentEnterByPhoneBinding
import app.common2.SimpleTextWatcher
import app.countries.Country
import app.countries.PhoneFilter
import app.countrypicker.CountryPickerDialog
import app.courses.SetUserInfoCallback
import app.dispatch2.CallbackDispatcher
import app.locale2.LocaleState
import app.locale2.LocaleViewModel
import app.remoteconfig.RemoteConfigManager
import submit.SubmitPhoneRequest
import app.filter2.hideKeyboardForView
import app.ui.hideKeyboardFromFragment
import app.ui.setClickListener
import app.ui.setVisibilityDefault
import phone.verify.PhoneNumberPresenter
import phone.verify.PhoneViewModel

class EnterByPhoneFragment : BaseActivityResultFragment<PhoneNumberPresenter, FragmentEnterByPhoneBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_enter_by_phone
    override var screenName: String = "EnterByPhoneFragment"
    override var softInputMode: Int = 16

    private val phoneNumberPresenter: PhoneNumberPresenter by viewModels()
    override val bindingInflater: (View) -> FragmentEnterByPhoneBinding = FragmentEnterByPhoneBinding::bind

    /**
     * Scoped to the activity, so the locale state and applyLocale are shared with other fragments
     * hosted by the same activity.
     */
    private val sharedViewModel: LocaleViewModel by activityViewModels()

    override fun initViews() {
        layoutObserver = ViewLayoutObserver(requireActivity(), binding.root)
        binding.root.fitsSystemWindows = true

        setViewModelBinder(phoneNumberPresenter)

        // The state is cast to PhoneViewModel here and in each listener, so any other state type
        // throws ClassCastException at that point.
        val phoneState = viewModel.state as PhoneViewModel
        observeInFragment(this, phoneState.isLoading) { isLoading ->
            binding.btnGo.isEnabled = isLoading
        }
        // selectedIndex holds a string resource id, and both the text watcher and the Go button
        // set it to 0 when there is no error to show.
        observeInFragment(this, phoneState.selectedIndex) { selectedIndex ->
            binding.tilPhoneNumber.error = resolveString(selectedIndex)
        }
        observeInFragment(this, phoneState.formattedPhone) { phoneNumber ->
            binding.tilPhoneNumber.error = phoneNumber
        }
        observeInFragment(this, phoneState.countryLabel) { countryLabel ->
            binding.etCountryCode.setText(countryLabel)
        }
        observeInFragment(this, phoneState.errorMessage) { error ->
            binding.tilCountryCode.error = error
        }
        observeInFragment(this, (sharedViewModel.state as LocaleState).localeName) { localeName ->
            binding.tvLangSwitch.text = localeName
        }

        // Opens the country picker; the chosen country comes back in onActivityResult
        binding.etCountryCode.setClickListener {
            hideKeyboardFromFragment()
            val fragmentManager: FragmentManager? = parentFragmentManager
            if (fragmentManager != null) {
                val dialog = CountryPickerDialog()
                dialog.arguments = Bundle().apply {
                    putSerializable("IN_ARG_TYPE", PhoneFilter.PHONE_AVAILABLE)
                    // Passing null leaves the picker without a preset user country.
                    putSerializable("USER_COUNTRY", null)
                }
                // Request code 1001 must match the check in onActivityResult, or the picked
                // country is ignored.
                dialog.setTargetFragment(this, 1001)
                dialog.show(fragmentManager, CountryPickerDialog::class.simpleName)
            }
        }

        binding.etPhoneNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (viewModel.state as PhoneViewModel).apply {
                    phoneNumber = binding.etPhoneNumber.text.toString()
                    selectedIndex.value = 0
                    formattedPhone.value = ""
                    errorMessage.value = ""
                }
                viewModel.updateView()
            }

        })

        binding.tvLangSwitch.setVisibilityDefault(RemoteConfigManager.isLanguageReviewEnabled())
        binding.tvLangSwitch.setClickListener { sharedViewModel.applyLocale() }

        binding.btnGo.setClickListener {
            (viewModel.state as PhoneViewModel?)?.apply {
                // Only lengths from 5 to 13 characters pass. For example, "1234" (4 characters)
                // and any 14-character string get the invalid-number message, while "12345" gets
                // 0; a null or empty number fails as well.
                selectedIndex.value =
                    when {
                        phoneNumber.isNullOrEmpty() -> R.string.verification_error_phone_invalid
                        phoneNumber!!.length < 5 -> R.string.verification_error_phone_invalid
                        phoneNumber!!.length > 13 -> R.string.verification_error_phone_invalid
                        else -> 0
                    }
            }
            viewModel.updateView()
            // Submission happens only when isLoading reads true after updateView has run with the
            // new selectedIndex.
            if ((viewModel.state as PhoneViewModel).isLoading.value == true) {
                // The request carries the interactor itself, the selected country's phone code
                // (null when no country is chosen) and the raw phone number; CallbackDispatcher
                // and SetUserInfoCallback both wrap the presenter.
                val interactor = viewModel.submitPhoneInteractor
                interactor.execute(
                    SubmitPhoneRequest(interactor,
                        selectedCountry = (viewModel.state as PhoneViewModel).selectedCountry?.getPhoneCode(),
                        phoneNumber = (viewModel.state as PhoneViewModel).phoneNumber
                    ),
                    CallbackDispatcher(viewModel),
                    SetUserInfoCallback(viewModel)
                )

            }

        }

        binding.tvNeedHelp.setClickListener {
            viewModel.intercomController.showMessenger(null, null) }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code skips the country update, but the keyboard
        // is still hidden below.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 1001)) {
            val extraCouplingDetails = data?.getSerializableExtra("EXT_ARG_COUNTRY")
            // A missing or non-Country extra becomes null and is still passed to applyCountry.
            val extraCouplingInfo = (extraCouplingDetails as? Country?)
            viewModel.applyCountry(extraCouplingInfo)
        }
        hideKeyboardForView(binding.etPhoneNumber)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboardForView(binding.etPhoneNumber)
    }

    /**
     * Back finishes the whole host activity instead of popping this fragment.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    /**
     * Bottom navigation and the toolbar are both hidden on this screen.
     */
    override fun isBottomNavVisible(): Boolean {
        return false
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

}
