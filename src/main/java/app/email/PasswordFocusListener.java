package app.email;

import android.view.View;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.widjets.UULATextInputLayout;
import com.prinelix.android.screens.fragments.accountSettings.email.presentation.EmailFragment;
import com.prinelix.android.screens.fragments.accountSettings.phone.presentation.PhoneSettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import phone.PhoneInputState;
import phone.PhoneNumberViewModel;

/**
 * Handles focus on the password field of the email screen (kind 0) or the phone settings screen
 * (any other kind, which is 1 from its constructor). Each branch finds tilPassword in the
 * fragment's view and refreshes its hint and helper colours on every focus change. On focus loss
 * it then calls the screen's view model step: refreshEmailState for email and updateSubmitEnabled
 * for phone. Unlike FieldFocusListener, neither branch validates anything here.
 */
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the email branch; any other value selects the phone branch.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                EmailFragment emailFragment = (EmailFragment) this.target;
                int emailFlag = EmailFragment.FLAG;
                Intrinsics.checkNotNullParameter(emailFragment, "this$0");
                View emailRoot = emailFragment.getView();
                // The lookup is skipped when the fragment has no root view.
                UULATextInputLayout emailPasswordLayout = (UULATextInputLayout) (emailRoot == null ? null : emailRoot.findViewById(R.id.tilPassword));
                emailPasswordLayout.updateHintColor();
                emailPasswordLayout.updateHelperTextColor();
                UpdateEmailViewModel emailViewModel = emailFragment.getViewModel();
                // Only losing focus triggers the view model call; gaining focus just refreshes
                // colours.
                if (!hasFocus) {
                    UpdateEmailState updateEmailState = (UpdateEmailState) emailViewModel.state;
                    emailViewModel.refreshEmailState();
                    return;
                }
                return;
            // Reached for kind 1 from the phone settings constructor.
            default:
                PhoneSettingsFragment phoneSettingsFragment = (PhoneSettingsFragment) this.target;
                int phoneFlag = PhoneSettingsFragment.REQUEST_FLAG;
                Intrinsics.checkNotNullParameter(phoneSettingsFragment, "this$0");
                View phoneRoot = phoneSettingsFragment.getView();
                UULATextInputLayout phonePasswordLayout = (UULATextInputLayout) (phoneRoot == null ? null : phoneRoot.findViewById(R.id.tilPassword));
                phonePasswordLayout.updateHintColor();
                phonePasswordLayout.updateHelperTextColor();
                PhoneNumberViewModel phoneViewModel = phoneSettingsFragment.getViewModel();
                if (!hasFocus) {
                    PhoneInputState phoneInputState = (PhoneInputState) phoneViewModel.state;
                    phoneViewModel.updateSubmitEnabled();
                    return;
                }
                return;
        }
    }

    public PasswordFocusListener(EmailFragment emailFragment) {
        this.kind = 0;
        this.target = emailFragment;
    }

    public PasswordFocusListener(PhoneSettingsFragment phoneSettingsFragment) {
        this.kind = 1;
        this.target = phoneSettingsFragment;
    }
}
