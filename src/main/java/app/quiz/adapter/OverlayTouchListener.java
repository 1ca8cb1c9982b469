/*
 * Toggles the held answer holder's selection each time a touch ends with ACTION_UP, and never
 * consumes the event.
 */
package app.quiz.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class OverlayTouchListener implements View.OnTouchListener {

    public final AnswerAdapter.AnswerViewHolder host;

    public OverlayTouchListener(AnswerAdapter.AnswerViewHolder host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AnswerAdapter.AnswerViewHolder host = this.host;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            host.toggleSelection();
        }
        // Returning false lets the view's own touch handling still run.
        return false;
    }
}
