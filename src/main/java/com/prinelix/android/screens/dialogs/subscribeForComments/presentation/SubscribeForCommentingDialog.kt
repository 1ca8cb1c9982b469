/*
 * Asks a yes or no question in a transparent-window dialog whose title shows activeCourseId from
 * the TermViewModel shared with the host activity. The yes and no buttons get
 * CommentingYesListener and CommentingNoListener, each built with this fragment. The view model
 * must already hold a TermState when the view is created.
 */
package com.prinelix.android.screens.dialogs.subscribeForComments.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import comments.CommentingNoListener
import comments.CommentingYesListener
import app.courseterm.TermState
import app.courseterm.TermViewModel
import app.ui.ArrayExtensions
import app.ui.setClickListener
import app.ui.setScreenFractionWidth
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.UULATextView

/**
 * Диалог подписки на комментарии
 */
class SubscribeForCommentingDialog : DialogFragment() {

    /**
     * Scoped to the activity, so this dialog reads the same instance as the activity and its other
     * fragments; first access must come after the fragment is attached.
     */
    val viewModel: TermViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transparent so the layout draws its own background; skipped when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_subscribe_for_comments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Формируем диалог с заданными для него параметрами
        setScreenFractionWidth(ArrayExtensions.viewsOf(this.view?.findViewById<LinearLayout>(R.id.llContent)))

        // The cast throws if state holds any other type, and each !! throws if the layout lacks
        // that view.
        this.view?.findViewById<UULATextView>(R.id.tvTitle)!!.setText((viewModel.state as TermState).activeCourseId)
        this.view?.findViewById<View>(R.id.btnYes)!!.setClickListener(CommentingYesListener(this))
        this.view?.findViewById<View>(R.id.btnNo)!!.setClickListener(CommentingNoListener(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
