/*
 * Adapts the quiz screen for tablets by hiding both title views after the base setup and sizing
 * the left spacing of the results from the window. The base state refresh runs only when the
 * activity-scoped content selection matches the current subscription item. A configuration change
 * re-runs that same gated refresh unless the list sheet is collapsed.
 */
package com.prinelix.android.screens.fragments.tablet.quiz.presentation

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.activityViewModels
import app.comments.model.SheetState
import app.content2.ContentViewModel
import extensions.getWindowSize
import extensions.idOf
import extensions.isLandscape
import app.ui.hide
import com.prinelix.android.R
import com.prinelix.android.screens.fragments.quiz.presentation.QuizFragment
import kotlin.math.max
import kotlin.math.min

class TabletQuizFragment : QuizFragment() {

    override var screenTag: String = "TabletQuizFragment"

    private val viewModel: ContentViewModel by activityViewModels()

    override fun setupTitleViews() {
        super.setupTitleViews()
        view?.findViewById<View>(R.id.tvTitle)!!.hide()
        view?.findViewById<View>(R.id.tvTitleResults)!!.hide()
    }

    /**
     * For example, a 2000x1200 landscape window gives 2000 / 10.0 * 4 = 800, and a 1200x2000
     * portrait window gives 1200 / 10.0 * 5 = 600.
     */
    override fun getTabletSpacing(): Int {
        val activity = requireActivity()
        val resultLeftSpacing: Int
        if (activity.isLandscape) {
            // four tenths of the longer window edge
            resultLeftSpacing =
                (max(activity.getWindowSize().width, activity.getWindowSize().height) / 10.0 * 4).toInt()
        } else {
            // half of the shorter window edge
            resultLeftSpacing =
                (min(activity.getWindowSize().width, activity.getWindowSize().height) / 10.0 * 5).toInt()
        }
        return resultLeftSpacing
    }

    override fun updateStateIfChanged() {
        // A null subscription value makes the right side null, so the refresh is skipped unless
        // the selected id is null too.
        if (viewModel.state.selectedId == viewModel.state.subscriptionState.value?.idOf()) {
            super.updateStateIfChanged()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (listViewModel.state.itemsLiveData.value != SheetState.COLLAPSED) {
            updateStateIfChanged()
        }
    }
}
