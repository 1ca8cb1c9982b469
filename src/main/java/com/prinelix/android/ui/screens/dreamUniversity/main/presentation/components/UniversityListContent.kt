/*
 * Shows mock universities in a column, spaced 8 apart inside 12 of padding. It does not read the
 * list the view model fetches.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelix.android.models.mock.UniversityMock
import com.prinelix.android.ui.common.widjets.compose.dimenSpring12
import com.prinelix.android.ui.common.widjets.compose.dimenSpring8

@Composable
fun UniversityListContent() {
    Column(
        modifier = Modifier.padding(dimenSpring12),
        verticalArrangement = Arrangement.spacedBy(dimenSpring8)
    ) {
        // The mock list is rebuilt on every recomposition. Each item is passed as a lambda that
        // returns it.
        UniversityMock.createUniversities().forEach { universityItem ->
            UniversityItem(item = { universityItem })
        }
    }
}
