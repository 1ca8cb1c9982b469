package app.email;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.fragments.accountSettings.email.presentation.EmailFragment;
import com.prinelix.android.screens.fragments.accountSettings.phone.presentation.PhoneSettingsFragment;
import com.prinelix.android.screens.fragments.otp.enterByPhone.verification.presentation.EnterVerificationFragment;

import app.auth.password.CreateEnterPasswordFragment;
import app.binding.InputFormBinding;
import app.verification4.EnterVerificationViewModel;
import app.verification4.VerificationUiState;
import kotlin.jvm.internal.Intrinsics;
import phone.PhoneInputState;
import phone.PhoneNumberViewModel;

/**
 * One focus listener serves four screens, and the kind fixed by the constructor selects the
 * branch. The email (0) and phone (1) branches look up their input layout in the fragment's view
 * and refresh its hint and helper colours on every focus change. When focus is lost, they also
 * validate the field into a LiveData error resource and then call the view model's refresh step.
 * The verification branch (2) only swaps the field background in the UI state. Every other kind,
 * which is 3 from its constructor, only refreshes colours on the password form's layout.
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Set only by the constructors: 0 email, 1 phone, 2 verification, 3 password.
     */
    public final int kind;
    /**
     * Holds the fragment that matches kind and is cast back to that type in its branch.
     */
    public final Object target;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        // Stays null unless the fragment currently has a root view to search.
        View inputView = null;
        switch (kind) {
            case 0:
                EmailFragment emailFragment = (EmailFragment) this.target;
                int emailFlag = EmailFragment.FLAG;
                Intrinsics.checkNotNullParameter(emailFragment, "this$0");
                View emailRoot = emailFragment.getView();
                if (emailRoot != null) {
                    inputView = emailRoot.findViewById(R.id.tilEmail);
                }
                UULATextInputLayout emailLayout = (UULATextInputLayout) inputView;
                emailLayout.updateHintColor();
                emailLayout.updateHelperTextColor();
                UpdateEmailViewModel emailViewModel = emailFragment.getViewModel();
                // Validation runs only when focus leaves the field.
                if (!hasFocus) {
                    UpdateEmailState updateEmailState = (UpdateEmailState) emailViewModel.state;
                    if (updateEmailState != null) {
                        MutableLiveData<Integer> badge = updateEmailState.badge;
                        String subtitle = updateEmailState.subtitle;
                        badge.setValue(Integer.valueOf(subtitle == null || subtitle.length() == 0
                                || !Patterns.EMAIL_ADDRESS.matcher(subtitle).matches()
                                ? R.string.verification_error_email_invalid : 0));
                    }
                    // This runs on focus loss even when the state is null.
                    emailViewModel.refreshEmailState();
                    return;
                }
                return;
            case 1:
                PhoneSettingsFragment phoneSettingsFragment = (PhoneSettingsFragment) this.target;
                int phoneFlag = PhoneSettingsFragment.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(phoneSettingsFragment, "this$0");
                View phoneRoot = phoneSettingsFragment.getView();
                if (phoneRoot != null) {
                    inputView = phoneRoot.findViewById(R.id.tilPhoneNumber);
                }
                UULATextInputLayout phoneLayout = (UULATextInputLayout) inputView;
                phoneLayout.updateHintColor();
                phoneLayout.updateHelperTextColor();
                PhoneNumberViewModel phoneViewModel = phoneSettingsFragment.getViewModel();
                if (!hasFocus) {
                    PhoneInputState phoneInputState = (PhoneInputState) phoneViewModel.state;
                    if (phoneInputState != null) {
                        // Focus loss clears the country name before the number is checked.
                        phoneInputState.countryName.setValue("");
                        MutableLiveData<Integer> numberValidity = phoneInputState.numberValidity;
                        String phoneNumber = phoneInputState.phoneNumber;
                        // Only length is checked, with 5 to 13 characters inclusive counting as
                        // valid: 4 characters gives the error and 13 gives 0.
                        numberValidity.setValue(Integer.valueOf(phoneNumber == null || phoneNumber.length() == 0
                                || phoneNumber.length() < 5 || phoneNumber.length() > 13
                                ? R.string.verification_error_phone_invalid : 0));
                    }
                    phoneViewModel.updateSubmitEnabled();
                    return;
                }
                return;
            case 2:
                EnterVerificationFragment enterVerificationFragment = (EnterVerificationFragment) this.target;
                int verificationFlag = EnterVerificationFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(enterVerificationFragment, "this$0");
                // This branch changes no layout colours and acts only on the view model's state.
                VerificationUiState verificationUiState = (VerificationUiState) ((EnterVerificationViewModel) enterVerificationFragment.getViewModel()).state;
                if (verificationUiState != null) {
                    CharSequence errorMessage = verificationUiState.errorMessage.getValue();
                    // The field background follows focus only while no error is shown
                    if (errorMessage == null || errorMessage.length() == 0) {
                        // Focus gained selects the focused background and focus lost selects the
                        // plain one.
                        verificationUiState.primaryTextRes.setValue(Integer.valueOf(hasFocus
                                ? R.drawable.bg_focused_input_field : R.drawable.bg_input_field));
                    }
                }
                return;
            default:
                // Reached for kind 3. The layout comes from the view binding rather than from a
                // view lookup.
                CreateEnterPasswordFragment createEnterPasswordFragment = (CreateEnterPasswordFragment) this.target;
                int passwordFlag = CreateEnterPasswordFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(createEnterPasswordFragment, "this$0");
                UULATextInputLayout inputLayout = ((InputFormBinding) createEnterPasswordFragment.getBinding()).inputLayout;
                inputLayout.updateHintColor();
                inputLayout.updateHelperTextColor();
                return;
        }
    }

    public FieldFocusListener(EmailFragment emailFragment) {
        this.kind = 0;
        this.target = emailFragment;
    }

    public FieldFocusListener(PhoneSettingsFragment phoneSettingsFragment) {
        this.kind = 1;
        this.target = phoneSettingsFragment;
    }

    public FieldFocusListener(EnterVerificationFragment enterVerificationFragment) {
        this.kind = 2;
        this.target = enterVerificationFragment;
    }

    public FieldFocusListener(CreateEnterPasswordFragment createEnterPasswordFragment) {
        this.kind = 3;
        this.target = createEnterPasswordFragment;
    }
}
