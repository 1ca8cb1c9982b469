/*
 * Screen where the user types a new password and submits it during onboarding. setupScreen binds
 * the presenter, then observes four LiveData fields of its CreateEnterPasswordViewModel state: the
 * error code and error text go to the input layout, canSubmit toggles the button, and submitResult
 * is pushed into the parent onboarding page. Each keystroke runs passwordWatcher, which copies the
 * text into state, clears both errors and recomputes canSubmit. The button sends a PasswordRequest
 * built from the stored password through the presenter's interactor.
 */
package app.auth.password

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import api.observeInFragment
import app.binding.InputFormBinding
import app.common2.SimpleTextWatcher
import app.courses.SetUserInfoCallback
import app.dispatch2.CallbackDispatcher
import app.email.FieldFocusListener
import app.onboarding3.OnboardingViewState
import app.ui.dialog.ViewBindingScreen
import app.ui.hideKeyboardForView
import app.ui.setClickListener
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULAEditText
import com.prinelix.android.screens.common.widjets.UULATextInputLayout
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.fragments.otp.onboarding.presentation.OnboardingFragment

class CreateEnterPasswordFragment : ViewBindingScreen<CreateEnterPasswordPresenter, InputFormBinding>() {

    companion object {
        private const val DEFAULT_VALUE: Int = 0x0
    }

    private var screenTag = "CreateEnterPasswordFragment"

    /**
     * Created lazily on first access and kept in this fragment's own ViewModelStore, which the two
     * provider classes below supply.
     */
    private val presenter by createViewModelLazy(
        CreateEnterPasswordPresenter::class,
        ViewModelStoreProvider(FragmentProvider(this))
    )
    override val bindingFactory: (View) -> InputFormBinding = LayoutBinder
    override val contentPadding: Int = 16

    /**
     * Builds InputFormBinding from the inflated root. The button, edit text and text input layout
     * are required, and a missing one throws NullPointerException naming its resource. llInput and
     * both title views may be absent and are passed as null. The root must be a ConstraintLayout,
     * and that one view fills both container and callback.
     */
    object LayoutBinder : (View) -> InputFormBinding {
        override fun invoke(view: View): InputFormBinding {

            val button = view.findViewById<UULAButton>(R.id.btnCreatePassword)
                ?: throwMissingIdException(view, R.id.btnCreatePassword)
            val container = view as ConstraintLayout
            val inputField = view.findViewById<UULAEditText>(R.id.etPassword)
                ?: throwMissingIdException(view, R.id.etPassword)
            // Optional views: absent ones are passed as null
            val inputContainer: LinearLayout? = view.findViewById(R.id.llInput)
            val inputLayout = view.findViewById<UULATextInputLayout>(R.id.tilPassword)
                ?: throwMissingIdException(view, R.id.tilPassword)
            val title: UULATextView? = view.findViewById(R.id.tvEnterPassword)
            val successTitle: UULATextView? = view.findViewById(R.id.tvPasswordTitle)

            return InputFormBinding(
                container = container,
                button = button,
                callback = container,
                inputField = inputField,
                inputContainer = inputContainer,
                inputLayout = inputLayout,
                title = title,
                successTitle = successTitle
            )
        }

        private fun throwMissingIdException(view: View, @IdRes id: Int): Nothing {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
    }

    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is closed each time the screen comes back, even if
        // the field still has focus.
        hideKeyboardForView(binding.inputField)
    }

    override fun setupScreen() {
        binding.callback.fitsSystemWindows = true
        bindViewModel(presenter)
        val viewModelState = viewModel.state as CreateEnterPasswordViewModel
        observeInFragment(viewModelState.newPasswordError) {
            // getErrorMessage turns the numeric code into text. The text observer below writes the
            // same error property, so whichever of the two fires last is shown.
            binding.inputLayout.error = getErrorMessage(it)
        }

        observeInFragment(viewModelState.newPasswordErrorMessage) {
            binding.inputLayout.error = it
        }

        observeInFragment(viewModelState.canSubmit) {
            binding.button.isEnabled = it
        }

        observeInFragment(viewModelState.submitResult) {
            ((parentFragment as? OnboardingFragment)?.viewModel?.state as OnboardingViewState?)?.pageData?.value = it
        }

        binding.inputField.addTextChangedListener(passwordWatcher)
        binding.inputField.onFocusChangeListener = FieldFocusListener(this@CreateEnterPasswordFragment)

        binding.button.setClickListener {
            val presenter = viewModel
            val interactor = presenter.createEnterPasswordInteractor
            // The password is read from state, where passwordWatcher stored it, not from the
            // field. The interactor is passed both as the sender and as the request's
            // tokenRefreshInteractor.
            interactor.sendRequest(
                PasswordRequest(
                    tokenRefreshInteractor = interactor,
                    newPassword = (presenter.state as CreateEnterPasswordViewModel).password
                ), CallbackDispatcher(presenter), SetUserInfoCallback(presenter)
            )
        }
    }

    override fun onBackPressed() {
        // Back closes the whole activity instead of returning to an earlier step.
        activity?.finish()
    }

    /**
     * Both errors are reset before canSubmit is computed, so the check comes down to a non-empty
     * password. Typing "a" enables the button, and deleting back to an empty field disables it
     * again.
     */
    private val passwordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            val password = binding.inputField.text.toString()
            val state = viewModel.state as CreateEnterPasswordViewModel
            state.password = password
            state.newPasswordError.value = 0
            state.newPasswordErrorMessage.value = ""
            (viewModel.state as CreateEnterPasswordViewModel?)?.let {
                it.canSubmit.value = it.password.isNotEmpty() &&
                        it.newPasswordError.value == 0 && it.newPasswordErrorMessage.value.isNullOrEmpty()
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_create_enter_password

    override fun getScreenName() = screenTag
    override val isToolbarEnabled = false
    override val isFullScreen = false
}
