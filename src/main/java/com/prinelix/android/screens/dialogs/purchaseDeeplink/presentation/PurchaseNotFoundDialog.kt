/*
 * Shows a fixed layout in a dialog with a see-through window, passes its content block to
 * setScreenFractionWidth and binds the OK button to DismissNotFoundAction, which is built with
 * this fragment.
 */
package com.prinelix.android.screens.dialogs.purchaseDeeplink.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.purchase.notfound.DismissNotFoundAction
import app.ui.setClickListener
import app.ui.setScreenFractionWidth
import com.prinelix.android.R

/**
 * Диалог, сообщающий пользователю о том, что его покупка не найдена
 */
class PurchaseNotFoundDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window is cleared to transparent so only the layout's own background is drawn; when
        // no dialog exists the call is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(R.layout.dialog_purchase_not_found, container, false)
    }

    /**
     * this.view here is the view returned by onCreateView; the !! lookup throws if the layout
     * lacks btnOk.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Формируем диалог с заданными для него параметрами
        setScreenFractionWidth(listOf(this.view?.findViewById<LinearLayout>(R.id.llContent)))

        // Назначаем обработчик нажатия кнопки ОК
        this.view?.findViewById<View>(R.id.btnOk)!!.setClickListener(DismissNotFoundAction(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
