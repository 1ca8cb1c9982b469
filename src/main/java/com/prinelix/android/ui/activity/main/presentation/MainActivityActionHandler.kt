/*
 * Serves as a one-argument callback whose reading of first, second and value depends on mode. Mode
 * 0 treats value as badge counts and launches updateBadges in the coroutine scope held in first.
 * Any other mode treats value as the clicked bottom navigation item. It plays a selection haptic on the
 * Context in first and then forwards the click to the view model of the activity in second.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.content.Context
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.utils.ext.performHaptic
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivityActionHandler(
    val mode: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val badges = value as List<Int>
                val viewModel = second as MainActivityViewModel
                val coroutineScope = first as CoroutineScope

                coroutineScope.launch { viewModel.updateBadges(badges) }
            }

            else -> {
                val type = (value as BottomNavigationItem).type
                (first as Context).performHaptic(OneShotHaptic.Selection)
                (second as MainActivity).viewModel.navigateToBottomItem(type)
            }
        }
    }
}
