/*
 * Pages a view pager through one fragment per NameField constant, in the enum's declaration order.
 * The page count and page order therefore follow that enum, and only the current page is resumed.
 */
package app.onboarding3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.auth.password.CreateEnterPasswordFragment
import app.onboarding.OnboardingEducationFragment
import app.onboarding.NameField
import onboarding.fullname.OnboardingFullNameFragment

class OnboardingPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val steps = NameField.values()

    override fun getCount() = steps.size

    /**
     * Builds a new fragment on each call. The when covers every NameField constant, so a constant
     * added to the enum needs a branch here before it compiles.
     */
    override fun getItem(position: Int): Fragment {
        return when (steps[position]) {
            NameField.FULL_NAME -> OnboardingFullNameFragment()

            NameField.EDUCATION -> OnboardingEducationFragment()

            NameField.CREATE_PASSWORD -> CreateEnterPasswordFragment()
        }
    }
}
