/*
 * Opens the clicked recommended course through the fragment's recommendedViewModel.
 */
package app.home

import app.graphql.ShortCourse
import app.subscription2.RecommendAdapter
import com.prinelix.android.screens.fragments.home.presentation.HomeFragment

internal class HomeCourseListener(private val fragment: HomeFragment) : RecommendAdapter.OnRecommendClickListener {
    override fun onItemClicked(item: ShortCourse) {
        fragment.recommendedViewModel.openCourse(item)
    }
}
