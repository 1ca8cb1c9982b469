package com.prinelix.android.ui.screens.courseSearch.presentation
