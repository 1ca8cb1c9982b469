/*
 * Chooses between the home skeleton and the real home content, passing the retry and
 * course-selection callbacks and the modifier through to the content.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility
import com.prinelix.android.ui.screens.home.main.presentation.components.HomeSkeleton

@Composable
fun BoxScope.HomeContent(
    loading: Boolean?,
    visibilityState: HomeViewsVisibility,
    retry: () -> Unit,
    onCourseSelected: (Int) -> Unit,
    modifier: Modifier
) {
    // Only true shows the skeleton; false and null both show the content.
    if (loading == true) {
        HomeSkeleton(modifier)
    } else {
        HomeScreenContent(visibilityState, retry, onCourseSelected, modifier)
    }
}
