/*
 * Names the tab tooltips whose follow-up actions wait in MainActivityViewModelFlows.targetsQueue.
 */
package com.prinelix.android.ui.activity.main.presentation

enum class TargetKey {
    GOALS_TAB,
}
