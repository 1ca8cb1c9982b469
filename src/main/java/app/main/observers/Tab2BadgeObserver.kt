/*
 * Shows or removes the badge on bottom navigation item 2 to match the boolean. Tab1BadgeObserver
 * does the same for item 1.
 */
package app.main.observers

import com.prinelix.android.R
import com.prinelix.android.screens.activity.main.presentation.MainActivity
import com.prinelix.android.screens.common.widjets.UULABottomNavigationView

class Tab2BadgeObserver(
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(shouldShowBadge: Boolean) {
        if (shouldShowBadge) {
            // The navigation view is looked up on every event, not cached.
            val nav = activity.findViewById<UULABottomNavigationView>(R.id.bottomNavigation)
            nav.setBadgeOn(2)
        } else {
            val nav = activity.findViewById<UULABottomNavigationView>(R.id.bottomNavigation)
            nav.removeBadge(2)
        }
    }
}
