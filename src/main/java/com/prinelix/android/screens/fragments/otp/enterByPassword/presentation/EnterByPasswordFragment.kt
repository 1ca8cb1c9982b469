/*
 * Sign-in screen where the user enters a password for a phone number. setupViews binds the view
 * model's observable state (errorCode, errorMessage, phoneText, buttonEnabled) to the views,
 * attaches click handlers and then copies phoneCountryCode and phoneNumber from the arguments
 * bundle into that state. Each keystroke goes through passwordWatcher, which stores the password,
 * clears both error fields and recomputes buttonEnabled. Pressing enter sends the state's country
 * code, number and password to the view model's interactor with success and error callbacks built
 * from the view model, while BindingFactory builds the view binding by looking views up by id.
 */
package com.prinelix.android.screens.fragments.otp.enterByPassword.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import api.navigateTo
import api.observeInFragment
import app.ui.dialog.ViewBindingScreen
import callbacks.EnterSuccessCallback
import com.prinelix.android.R
import com.prinelix.android.databinding.FragmentEnterByPasswordBinding
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULAEmojiTextView
import com.prinelix.android.screens.common.widjets.UULATextInputLayout
import com.prinelix.android.screens.common.widjets.UULATextView
import enterbypassword.EnterByPasswordArgs
import enterbypassword.EnterByPasswordViewModel
import errors.EnterErrorCallback
import interactors.EnterByPasswordRequest
import app.resetpassword2.ResetPasswordVerificationArgs
import app.ui.dialog.ResultCallback
import app.common2.SimpleTextWatcher
import app.filter2.hideKeyboardForView
import app.ui.setClickListener

class EnterByPasswordFragment: ViewBindingScreen<EnterByPasswordViewModel, FragmentEnterByPasswordBinding>() {
    /**
     * Points at BindingFactory below, which turns the inflated root view into the binding.
     */
    override val bindingFactory: (View) -> FragmentEnterByPasswordBinding = BindingFactory
    private val viewModel: EnterByPasswordViewModel by viewModels()
    /**
     * Starts at 16 and is read through getMaxPasswordLength; nothing in this class changes it.
     */
    private var maxPasswordLength: Int = 16
    var screenTag: String = "EnterByPasswordFragment"

    override fun getLayoutRes(): Int {
        return R.layout.fragment_enter_by_password
    }
    val hasBottomNavigation: Boolean get() = false

    fun getMaxPasswordLength(): Int = maxPasswordLength

    override fun onResume() {
        super.onResume()
        // The password field is passed to hideKeyboardForView on every resume, not only the first.
        hideKeyboardForView(binding.editText)
    }

    override fun setupViews() {
        binding.container.fitsSystemWindows = true
        observeViewModel(viewModel)
        val viewState = requireViewModel().state
        // errorMessageFor turns the code into text for the input layout; errorMessage below writes
        // the same error slot, so whichever emits last is what the user sees.
        observeInFragment(this@EnterByPasswordFragment, viewState.errorCode) {
            with(binding) {
                inputLayout.error = errorMessageFor(it)
            }
        }

        observeInFragment(this@EnterByPasswordFragment, viewState.errorMessage) {
            binding.inputLayout.error = it
        }

        observeInFragment(this@EnterByPasswordFragment, viewState.phoneText) {
            binding.emojiText.text = it
        }

        observeInFragment(this@EnterByPasswordFragment, viewState.buttonEnabled) {
            binding.btnEnter.isEnabled = it
        }
        with(binding) {
            // Back goes through the view model's navigation helper, which pops the back stack.
            ivBack.setClickListener { requireViewModel().navigationHelper().popBackStack() }
            editText.addTextChangedListener(passwordWatcher)

            tvForgotPassword.setClickListener {
                val vm = requireViewModel()
                val vs = vm.state
                // Country code and number are copied from state under the keys phoneCountryCode
                // and phoneNumber, the same keys this screen reads from its own arguments.
                val resetArgs = ResetPasswordVerificationArgs(phoneCountryCode = vs.phoneCountryCode, phoneNumber = vs.phoneNumber)
                val bundle = Bundle()
                bundle.putString("phoneCountryCode", resetArgs.phoneCountryCode)
                bundle.putString("phoneNumber", resetArgs.phoneNumber)
                vm.navigationHelper().navigateTo(R.id.resetPasswordVerificationFragment, bundle)
            }
            btnEnter.setClickListener {
                val vm = requireViewModel()
                val interactor = vm.enterByPasswordInteractor
                val vs = vm.state
                val callback = EnterSuccessCallback(vm)
                val errorCallback = EnterErrorCallback(vm)
                // The request is built from state at click time, so it carries the password most
                // recently stored by passwordWatcher; ResultCallback wraps the interactor together
                // with the success callback.
                interactor.execute(EnterByPasswordRequest(interactor, vs.phoneCountryCode, vs.phoneNumber, vs.password), ResultCallback(interactor, callback), errorCallback)
            }
        }
        // Reads the navigation arguments into the view state
        val vm = requireViewModel()
        val bundle = arguments
        val vs = vm.state
        // With no arguments bundle, the phone fields and phoneText in state are left as they were.
        if (bundle != null) {
            // The class loader is set to EnterByPasswordArgs' loader before any value is read from
            // the bundle.
            bundle.classLoader = EnterByPasswordArgs::class.java.classLoader
            // A missing key yields an empty string, but a key present with a null value throws
            // IllegalArgumentException, so callers must either omit the key or pass a non-null
            // string.
            val phoneCountryCode: String = if (bundle.containsKey("phoneCountryCode")) {
                bundle.getString("phoneCountryCode")
                    ?: throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val phoneNumber: String = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val args = EnterByPasswordArgs(phoneCountryCode, phoneNumber)
            vs.phoneCountryCode = args.phoneCountryCode
            vs.phoneNumber = args.phoneNumber
            // Example: code "7" and number "9001234567" give "+7 – 9001234567", joined by an en
            // dash with a space on each side.
            vs.phoneText.value = "+" + args.phoneCountryCode + " \u2013 " + args.phoneNumber
        }
        // The enter button is enabled only for a non-empty password without errors
        vm.state?.let { current ->
            current.buttonEnabled.value = !current.password.isNullOrEmpty() &&
                current.errorCode.value == 0 &&
                current.errorMessage.value.isNullOrEmpty()
        }
    }

    /**
     * Attached to the password field in setupViews; it reads binding and the view model, so it
     * relies on both being ready once text changes.
     */
    private val passwordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val vm = requireViewModel()
            val password = binding.editText.text.toString()
            val vs = vm.state
            vs.password = password
            // Both error fields are reset on every keystroke, so the check below depends only on
            // the password: typing "a" enables the button, and deleting back to "" disables it.
            vs.errorCode.value = 0
            vs.errorMessage.value = ""
            // The enter button is enabled only for a non-empty password without errors
            vm.state?.let { current ->
                current.buttonEnabled.value = !current.password.isNullOrEmpty() &&
                    current.errorCode.value == 0 &&
                    current.errorMessage.value.isNullOrEmpty()
            }
        }
    }

    /**
     * Each required view that is missing throws NullPointerException naming its id resource, so a
     * layout without one fails as soon as the binding is built.
     */
    object BindingFactory: (View) -> FragmentEnterByPasswordBinding {
        override fun invoke(view: View): FragmentEnterByPasswordBinding {
            val btnEnter: UULAButton = view.findViewById(R.id.btnEnter)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnEnter))
            val etPassword: UULAEditText = view.findViewById(R.id.etPassword)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.etPassword))
            val flToolbar: FrameLayout = view.findViewById(R.id.flToolbar)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.flToolbar))
            val ivBack: ImageView = view.findViewById(R.id.ivBack)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivBack))
            // Optional in some layout variants
            val llInput: LinearLayout? = view.findViewById(R.id.llInput)
            val tilPassword: UULATextInputLayout = view.findViewById(R.id.tilPassword)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tilPassword))
            // Like llInput, tvEnterPassword and tvPasswordTitle may be null without an exception.
            val tvEnterPassword: UULATextView? = view.findViewById(R.id.tvEnterPassword)
            val tvForgotPassword: UULATextView = view.findViewById(R.id.tvForgotPassword)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvForgotPassword))
            val tvPasswordTitle: UULATextView? = view.findViewById(R.id.tvPasswordTitle)
            val tvPhone: UULAEmojiTextView = view.findViewById(R.id.tvPhone)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPhone))
            // A root view that is not a ConstraintLayout throws ClassCastException here.
            val root = view as ConstraintLayout
            // The root view fills both the first and the third constructor slot.
            return FragmentEnterByPasswordBinding(
                root,
                btnEnter,
                root,
                etPassword,
                flToolbar,
                ivBack,
                llInput,
                tilPassword,
                tvEnterPassword,
                tvForgotPassword,
                tvPasswordTitle,
                tvPhone,
            )
        }
    }
}
