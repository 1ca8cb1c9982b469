/*
 * Counts overlapping loading requests and shows a loader only when the work outlasts a delay.
 * show() raises the count and, unless a delay job is already active, starts one on the immediate
 * main dispatcher that calls showImmediately() after delayMillis. hide() lowers or clears the
 * count; at zero it cancels the pending job, hides the content view and sets loadingState to
 * false.
 */
package com.prinelix.android.arch.utils.ext.dto

import android.view.View
import com.prinelix.android.arch.presentation.ICommonView
import com.prinelix.android.utils.LogUtil
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoaderController(
	val scope: CoroutineScope,
	val view: ICommonView? = null,
	val delayMillis: Long = 300,
) {

	// Number of show() calls not yet balanced by hide().
	private val counter = AtomicInteger(0)

	val loadingState = MutableStateFlow(false)

	private var isLoaderShown = false

	private var delayJob: Job? = null

	val exceptionHandler = CoroutineExceptionHandler { _, e ->
		LogUtil.logErrorDetails(this@LoaderController, e.message.orEmpty(), throwable = e)
	}

	@Synchronized
	fun show() {
		counter.addAndGet(1)

		if (counter.get() >= 1) {
			val job = delayJob
			// An active delay job already covers this request, so repeated calls never stack
			// timers.
			if (job == null || !job.isActive) {
				// A zero or negative delay shows the loader at once.
				if (delayMillis > 0) {
					delayJob = scope.launch(Dispatchers.Main.immediate + exceptionHandler) {
						delay(delayMillis)
						showImmediately()
					}
				} else {
					showImmediately()
				}
			}
		}
	}

	@Synchronized
	fun hide(cancel: Boolean) {
		cancel.let {
			if (it) {
				// cancel drops every outstanding request; otherwise the count is clamped so that
				// extra hides never take it below zero.
				counter.set(0)
			} else if (counter.addAndGet(-1) < 0) {
				counter.set(0)
			}
		}

		if (counter.get() == 0) delayJob?.cancel()

		// Only the call that balances the last show hides the loader: show, show, hide leaves 1
		// and the loader stays, and a second hide reaches 0.
		if (counter.get() == 0) {
			if (isLoaderShown) {
				isLoaderShown = false
			}

			view?.getContentView()?.let { contentView ->
				if (contentView.visibility != View.GONE) {
					contentView.visibility = View.GONE
				}
			}

			loadingState.value = false
		}
	}

	fun setLoaderVisible(isVisiable: Boolean?) {
		if (isVisiable == true) {
			view?.showLoading()
		} else if (isVisiable == false) {
			view?.hideLoading()
		}
	}

	fun showImmediately() {
		// A direct call does nothing when the count is 0, so the loader appears only while
		// requests are outstanding.
		if (counter.get() >= 1) {
			if (!isLoaderShown) {
				isLoaderShown = true
			}

			view?.getContentView()?.let { contentView ->
				if (contentView.visibility != View.VISIBLE) {
					contentView.visibility = View.VISIBLE
				}
			}

			loadingState.value = true
		}
	}
}
