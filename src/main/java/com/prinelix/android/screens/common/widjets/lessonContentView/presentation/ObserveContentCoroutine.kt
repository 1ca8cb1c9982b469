package com.prinelix.android.screens.common.widjets.lessonContentView.presentation

import app.ui.dialog.BaseViewModel

/**
 * Ties the loader to a ViewModel's loading state.
 */
class ObserveContentCoroutine(val viewModel: BaseViewModel<*>?, val view: LessonContentView)
{
	
	suspend operator fun invoke()
	{
		// Suspends for as long as the flow emits. A null ViewModel returns at once.
		viewModel?.state?.loadingState?.collect(LoadingIndicatorCollector(view))
	}
}
