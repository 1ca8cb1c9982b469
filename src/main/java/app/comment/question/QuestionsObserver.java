/*
 * Applies two LiveData streams to the questions screen, chosen by the id given at construction. Id
 * 0 hands the new question list to the QuestionsAdapter and redraws every row. Any other id takes
 * a Boolean that collapses or expands the ask-question button and rebuilds its start constraint
 * inside the clContent layout to match. Both branches look views up through the fragment's current
 * view on every access, so they expect that view to exist.
 */
package app.comment.question;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.widjets.UULACollapsedButton;

import java.util.HashMap;
import java.util.List;

import pn.q_2;
import pn.s_2;

public final class QuestionsObserver implements Observer<Object> {
    public final int id;
    public final QuestionsFragment fragment;

    public QuestionsObserver(QuestionsFragment questionsFragment, int i10) {
        this.id = i10;
        this.fragment = questionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: {
                QuestionsFragment questionsFragment = this.fragment;
                List list = (List) obj;
                QuestionsAdapter adapter = questionsFragment.getAdapter();
                // A null list is replaced by s_2.p before use, so neither the adapter nor the
                // emptiness check below sees null.
                if (list == null) {
                    list = s_2.p;
                }
                // The adapter receives the result of q_2.n0 on the list, not the list object
                // itself.
                adapter.items = q_2.n0(list);
                // Per-row states are reset only when the list becomes empty; a non-empty update
                // keeps the existing itemStates map.
                if (list.isEmpty()) {
                    adapter.itemStates = new HashMap<>();
                    new HashMap<>();
                }
                // The whole list is redrawn, since no range of changed items is worked out.
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                QuestionsFragment questionsFragment = this.fragment;
                // The value is unboxed by the if below, so this stream must not deliver null.
                Boolean collapsed = (Boolean) obj;
                View view = questionsFragment.getView();
                UULACollapsedButton button = (UULACollapsedButton) (view == null ? null
                        : view.findViewById(R.id.btnAskQuestion));
                button.setCollapsed(collapsed);
                // Anchor 6 is the start side: collapsed drops the button's start constraint,
                // expanded pins it to the content's start with the button's end margin.
                if (collapsed) {
                    // A fresh ConstraintSet is built on every change; f receives clContent before
                    // the edit and b receives it after.
                    ConstraintSet constraintSet = new ConstraintSet();
                    View view2 = questionsFragment.getView();
                    constraintSet.f((ConstraintLayout) (view2 == null ? null : view2.findViewById(R.id.clContent)));
                    View view3 = questionsFragment.getView();
                    constraintSet.e(((UULACollapsedButton) (view3 == null ? null : view3.findViewById(R.id.btnAskQuestion)))
                            .getId(), 6);
                    View view4 = questionsFragment.getView();
                    constraintSet.b((ConstraintLayout) (view4 != null ? view4.findViewById(R.id.clContent) : null));
                } else {
                    ConstraintSet constraintSet = new ConstraintSet();
                    View view2 = questionsFragment.getView();
                    constraintSet.f((ConstraintLayout) (view2 == null ? null : view2.findViewById(R.id.clContent)));
                    View view3 = questionsFragment.getView();
                    int buttonId = ((UULACollapsedButton) (view3 == null ? null
                            : view3.findViewById(R.id.btnAskQuestion))).getId();
                    View view4 = questionsFragment.getView();
                    int contentId = ((ConstraintLayout) (view4 == null ? null : view4.findViewById(R.id.clContent)))
                            .getId();
                    View view5 = questionsFragment.getView();
                    View askButton;
                    if (view5 == null) {
                        askButton = null;
                    } else {
                        askButton = view5.findViewById(R.id.btnAskQuestion);
                    }
                    ViewGroup.LayoutParams layoutParams = askButton.getLayoutParams();
                    // The start margin copies the button's end margin, so an end margin of 16 px
                    // puts the expanded button 16 px from the content's start; layout params
                    // without margins give 0.
                    constraintSet.connect(buttonId, 6, contentId, 6,
                            layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd() : 0);
                    View view7 = questionsFragment.getView();
                    constraintSet.b((ConstraintLayout) (view7 != null ? view7.findViewById(R.id.clContent) : null));
                }
                return;
            }
        }
    }
}
