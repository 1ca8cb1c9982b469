/*
 * Holds one reusable ColumnScope sample that renders CollegeRequirementsItem twice, first with
 * loremIpsum(30) filler text and then with an HTML wrapper element that has nothing inside it.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelix.android.arch.presentation.preview.loremIpsum

internal object ComposableSingletonsCollegeRequirementsItem {
  val requirementsItemLambda: @Composable ColumnScope.() -> Unit =  {
    val text: String = loremIpsum(30)
    CollegeRequirementsItem(modifier = Modifier.fillMaxSize(1f), htmlText = text)
    val requirementsText: String = "<div class=\"client-html\"></div>"
    CollegeRequirementsItem(modifier = Modifier.fillMaxSize(1f), htmlText = requirementsText)
  }
}
