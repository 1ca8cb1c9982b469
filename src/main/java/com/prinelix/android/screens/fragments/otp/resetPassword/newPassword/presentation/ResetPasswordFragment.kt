/*
 * Lets the user set a new password after phone verification. Navigation arguments supply the phone
 * number shown in the header and the verification token, and the password field writes into view
 * model state. The reset button sends the token and password through the interactor's register
 * call. Observers copy state back into the UI: two of them write the same error field on the input
 * layout, and a third turns the button on or off. Each edit clears both error sources and works
 * out again whether the button is enabled.
 */
package com.prinelix.android.screens.fragments.otp.resetPassword.newPassword.presentation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import api.observeInFragment
import databinding.FragmentResetPasswordBinding
import wrapper.ViewModelCallbackDispatcher
import app.courses.SetUserInfoCallback
import dispatch.CallbackDispatcher
import app.resetpassword.ResetPasswordFragmentArgs
import app.resetpassword.ResetPasswordViewModel
import app.ui.dialog.ViewBindingScreen
import app.filter2.hideKeyboardForView
import app.ui.setClickListener
import account.register.RegisterAction
import app.common2.SimpleTextWatcher
import ui.focus.InputFocusListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULAEmojiTextView
import com.prinelix.android.screens.common.widjets.UULATextInputLayout
import com.prinelix.android.screens.common.widjets.UULATextView

class ResetPasswordFragment : ViewBindingScreen<ResetPasswordViewModel, FragmentResetPasswordBinding>() {

    val screenName: String = "EnterByPasswordFragment"

    private val viewModel: ResetPasswordViewModel by viewModels()

    override val bindingFactory: (View) -> FragmentResetPasswordBinding = ResetPasswordBinder
    val isFullScreen: Boolean = false
    val contentPadding: Int = 16

    /**
     * Reads the password from the field rather than from the callback's s and runs on every edit,
     * so any earlier server error is cleared as soon as the user types.
     */
    private val passwordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            with(screenViewModel) {
                state.password = binding.etPassword.text.toString()
                // Both error sources are cleared before the check, so, with values read back as
                // just written, the button depends only on a non-empty password: typing "a"
                // enables it, and deleting back to "" disables it.
                state.resultCode.value = 0
                state.errorMessage.value = ""

                // The button is enabled only for a non-empty password without pending errors
                state.isButtonEnabled.value = !state.password.isNullOrEmpty() &&
                    state.resultCode.value == 0 &&
                    state.errorMessage.value.isNullOrEmpty()
            }
        }
    }

    override fun setupViews() {
        binding.container.fitsSystemWindows = true
        attachLoadingListener(viewModel)

        val state = screenViewModel.state

        observeInFragment(this@ResetPasswordFragment, state.phoneNumberText) { number ->
            binding.tvPhone.text = number
        }

        // This observer and the next both set tilPassword.error, so whichever of resultCode or
        // errorMessage emits last decides the shown error; code 0 is the value the watcher resets
        // to.
        observeInFragment(this@ResetPasswordFragment, state.resultCode) {
            binding.tilPassword.error = errorMessageFor(errorCode = it)
        }

        observeInFragment(this@ResetPasswordFragment, state.errorMessage) {
            binding.tilPassword.error = it
        }

        observeInFragment(this@ResetPasswordFragment, state.isButtonEnabled) {
            binding.btnReset.isEnabled = it
        }

        binding.ivBack.setClickListener { screenViewModel.navigationController.popBackStack() }

        binding.etPassword.addTextChangedListener(passwordWatcher)
        binding.etPassword.onFocusChangeListener = InputFocusListener(this)

        binding.btnReset.setClickListener {
            val resetViewModel = screenViewModel
            val interactor = resetViewModel.resetPasswordInteractor
            val resetState = resetViewModel.state
            // Sends the token saved from the arguments and the password typed so far. Success goes
            // to SetUserInfoCallback, wrapped in a dispatcher tied to the interactor, and failure
            // goes to a CallbackDispatcher tied to the view model.
            interactor.register(
                action = RegisterAction(interactor, resetState.verificationToken, resetState.password),
                onSuccess = ViewModelCallbackDispatcher(interactor, SetUserInfoCallback(parent = resetViewModel)),
                onError = CallbackDispatcher(parent = resetViewModel)
            )
        }

        arguments?.let {
            // The class loader is set before reading so the bundle can unpack values using this
            // module's classes.
            it.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)

            // Each argument follows the same rule: a missing key becomes an empty string, but a
            // key present with a null value throws IllegalArgumentException.
            val countryCode = if (it.containsKey("phoneCountryCode")) {
                it.getString("phoneCountryCode")
                    ?: throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val phone = if (it.containsKey("phoneNumber")) {
                it.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val token = if (it.containsKey("verificationToken")) {
                it.getString("verificationToken")
                    ?: throw IllegalArgumentException("Argument \"verificationToken\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val args = ResetPasswordFragmentArgs(countryCode, phone, token)

            screenViewModel.state.apply {
                // Builds the header as plus, country code, a spaced en dash, then the number: code
                // "44" and number "1234" give "+44 – 1234"; with both keys absent it reads "+ – ".
                phoneNumberText.value = buildString {
                    append("+")
                    append(args.phoneCountryCode)
                    append(" – ")
                    append(args.phoneNumber)
                }

                // Stored as plain state rather than observed, because it is only read when the
                // reset button builds the RegisterAction.
                verificationToken = args.verificationToken
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first, with the password field as the target.
        hideKeyboardForView(binding.etPassword)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_reset_password

    private object ResetPasswordBinder : (View) -> FragmentResetPasswordBinding {
        override fun invoke(view: View): FragmentResetPasswordBinding {
            // This lookup runs on the raw view before the root is cast. A missing button therefore
            // throws NullPointerException before a non-ConstraintLayout root could throw
            // ClassCastException.
            val btnReset = view.findViewById<UULAButton>(R.id.btnReset)
                ?: missingView(view, R.id.btnReset)

            val rootView = view as ConstraintLayout

            val etPassword = rootView.findViewById<UULAEditText>(R.id.etPassword)
                ?: missingView(view, R.id.etPassword)

            val toolbar = rootView.findViewById<FrameLayout>(R.id.flToolbar)
                ?: missingView(view, R.id.flToolbar)

            val toolbarImageView = rootView.findViewById<ImageView>(R.id.ivBack)
                ?: missingView(view, R.id.ivBack)

            val tilPassword = rootView.findViewById<UULATextInputLayout>(R.id.tilPassword)
                ?: missingView(view, R.id.tilPassword)

            val tvPhone = rootView.findViewById<UULAEmojiTextView>(R.id.tvPhone)
                ?: missingView(view, R.id.tvPhone)

            val tvResetPasswordTitle = rootView.findViewById<UULATextView>(R.id.tvResetPasswordTitle)
                ?: missingView(view, R.id.tvResetPasswordTitle)

            // The root layout also serves as the container view
            return FragmentResetPasswordBinding(rootView, btnReset, rootView, etPassword, toolbar, toolbarImageView, tilPassword, tvPhone, tvResetPasswordTitle)
        }

        /**
         * Returns Nothing, so each ?: branch ends the lookup by throwing; the message uses the
         * id's full resource name.
         */
        private fun missingView(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
