/*
 * Provides a lesson-content panel that inflates the offline-material layout and wires its button
 * to collapse the comments state and then navigate to the DrabeRex fragment. setup fetches all
 * three view models from the activity's ViewModelProvider, so they are the activity-scoped
 * instances the activity's other views also get.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation.DrabeRexView.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import api.navigate
import app.comments2.CommentsViewModel
import base.BaseActivity
import app.lesson.LessonViewModel
import app.ui.setClickListener
import app.viewmodel.ViewStateFactory
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton

class DrabeRexView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0){
	var activity: BaseActivity<*>? = null
	private var viewModel: LessonViewModel? = null
	private var downloadViewModel: ViewStateFactory? = null
	private var offlineViewModel: CommentsViewModel? = null

	init {
		LayoutInflater.from(context).inflate(R.layout.view_offline_material, this)
	}

	/**
	 * When activity is null, the view models stay null but the click listener is still attached,
	 * so a click then does nothing.
	 */
	fun setup(activity: BaseActivity<*>?) {
		activity?.let {
			this.activity = it
			viewModel = ViewModelProvider(it)[LessonViewModel::class.java]
			downloadViewModel = ViewModelProvider(it)[ViewStateFactory::class.java]
			offlineViewModel = ViewModelProvider(it)[CommentsViewModel::class.java]
		}

		findViewById<UULAButton>(R.id.btnOpenDrabeRex).setClickListener {
			offlineViewModel?.collapse()
			viewModel?.let {
				it.getNavigationController().navigate(R.id.drabeRexFragment)
			}
		}
	}
}
