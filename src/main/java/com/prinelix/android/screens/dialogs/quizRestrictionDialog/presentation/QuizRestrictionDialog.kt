/*
 * Shows a fixed layout in a transparent-window dialog that the user cannot cancel, passes its
 * content block wrapped by ArrayExtensions.viewsOf to setScreenFractionWidth and binds the OK
 * button to QuizRestrictionAction, which is built with this fragment.
 */
package com.prinelix.android.screens.dialogs.quizRestrictionDialog.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.quiz3.QuizRestrictionAction
import app.ui.ArrayExtensions
import app.ui.setClickListener
import app.ui.setScreenFractionWidth
import com.prinelix.android.R

/**
 * Неотменяемый диалог ограничения квиза
 */
class QuizRestrictionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transparent so the layout draws its own background; skipped when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_quiz_restriction, container, false)
    }

    /**
     * this.view is the layout inflated in onCreateView; a missing btnOk makes the !! throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Формируем диалог с заданными для него параметрами
        setScreenFractionWidth(ArrayExtensions.viewsOf(this.view?.findViewById<LinearLayout>(R.id.llContent)))
        // Set on the Dialog itself, which already exists by this point, so back presses and taps
        // outside do not cancel it.
        dialog?.setCancelable(false)

        // Назначаем обработчик нажатия кнопки ОК
        this.view?.findViewById<View>(R.id.btnOk)!!.setClickListener(QuizRestrictionAction(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
