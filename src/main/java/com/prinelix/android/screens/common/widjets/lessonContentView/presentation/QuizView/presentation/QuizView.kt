/*
 * Shows a quiz card that switches between a start prompt and a result summary according to the
 * quiz's completion state. setup takes the activity-scoped QuizStateFactory and LessonViewModel.
 * It reads the factory's state as a QuizViewModel and observes its events through observeInView
 * with this view and the activity. A NEW event shows the title, subtitle, question count, duration
 * and start button. A FINISHED event hides those and shows the result title, star, mark and review
 * button, all filled from state.mode. Both buttons make the same navigateToQuiz call.
 */
package com.prinelix.android.screens.common.widjets.lessonContentView.presentation.QuizView.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import api.observeInView
import base.BaseActivity
import app.lesson.LessonViewModel
import app.quiz.QuizStateFactory
import app.quiz.QuizViewModel
import app.ui.hide
import app.ui.setClickListener
import app.ui.setTintColor
import app.ui.show
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULAButton
import com.prinelix.android.screens.common.widjets.UULATextView
import quiz2.CompletionState

class QuizView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
	var activity: BaseActivity<*>? = null
	private var quizViewModel: QuizStateFactory? = null
    private var lessonViewModel: LessonViewModel? = null

	init {
		LayoutInflater.from(context).inflate(R.layout.view_quiz, this)
	}

	/**
	 * The button listeners below are attached even when activity is null; lessonViewModel then
	 * stays null and taps do nothing.
	 */
	fun setup(activity: BaseActivity<*>?) {
		activity?.let {
			this.activity = it
			quizViewModel = ViewModelProvider(it)[QuizStateFactory::class.java]
			lessonViewModel = ViewModelProvider(it)[LessonViewModel::class.java]

			(quizViewModel?.state as QuizViewModel?)?.let { state ->
				observeInView(this, it, state.events) { status ->
					when (status) {
						// Each branch sets the visibility of all nine views, so the card's look
						// depends only on the latest event, not on earlier ones.
						CompletionState.NEW -> {
							findViewById<UULATextView>(R.id.tvQuizResultTitle).hide()
							findViewById<ImageView>(R.id.ivQuizStar).hide()
							findViewById<UULATextView>(R.id.tvQuizResultMark).hide()
							findViewById<UULAButton>(R.id.btnReviewQuiz).hide()

							findViewById<UULATextView>(R.id.tvQuizTitle).show()
							findViewById<UULATextView>(R.id.tvQuizSubtitle).show()
							findViewById<LinearLayout>(R.id.llQuestionsNum).show()
							findViewById<LinearLayout>(R.id.llDuration).show()
							findViewById<UULAButton>(R.id.btnStartQuiz).show()
						}
						CompletionState.FINISHED -> {
							findViewById<UULATextView>(R.id.tvQuizTitle).hide()
							findViewById<UULATextView>(R.id.tvQuizSubtitle).hide()
							findViewById<LinearLayout>(R.id.llQuestionsNum).hide()
							findViewById<LinearLayout>(R.id.llDuration).hide()
							findViewById<UULAButton>(R.id.btnStartQuiz).hide()

							// mode is read when the FINISHED event arrives and supplies the title
							// resource, the star's tint colour resource and the mark text.
							val mode = state.mode

							findViewById<UULATextView>(R.id.tvQuizResultTitle).setText(mode.titleRes)
							// colorRes is resolved against this view's context and set as the
							// star's tint.
							findViewById<ImageView>(R.id.ivQuizStar).setTintColor(mode.colorRes)
							findViewById<UULATextView>(R.id.tvQuizResultMark).text = mode.textPresentation

							findViewById<UULATextView>(R.id.tvQuizResultTitle).show()
							findViewById<ImageView>(R.id.ivQuizStar).show()
							findViewById<UULATextView>(R.id.tvQuizResultMark).show()
							findViewById<UULAButton>(R.id.btnReviewQuiz).show()
						}
						else -> {}
					}
				}
			}
		}

        // Review and start share one call; which screen opens is left to LessonViewModel.
        findViewById<UULAButton>(R.id.btnReviewQuiz).setClickListener {
            lessonViewModel?.navigateToQuiz()
        }

        findViewById<UULAButton>(R.id.btnStartQuiz).setClickListener {
            lessonViewModel?.navigateToQuiz()
        }
	}
}
