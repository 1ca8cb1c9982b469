/*
 * Observer callback that ignores its value and calls closeContent on the activity, which must be a
 * MainActivity.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation

import androidx.appcompat.app.AppCompatActivity
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class MainActivityCallback(val activity: AppCompatActivity) : (Any?) -> Unit
{
	
	override fun invoke(value: Any?)
	{
		(activity as MainActivity).closeContent()
	}
}
