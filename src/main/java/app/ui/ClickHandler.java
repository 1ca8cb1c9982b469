/*
 * One click listener class serves six screens. Each constructor stores its target as an Object
 * together with a fixed id, and onClick casts the target back to the type that belongs to that id.
 * Because the constructors set only ids 1 to 6, the default branch is reached only by the
 * NewConversationCardViewHolder target.
 */
package app.ui;

import android.view.View;

import app.schoolgrade.Constants;
import app.schoolgrade.ShopFilterViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.prinelix.android.screens.fragments.courses.presentation.CoursesFragment;

import io.intercom.android.sdk.helpcenter.collections.FullHelpCenterViewHolder;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.homescreen.HomeFragment;
import io.intercom.android.sdk.homescreen.NewConversationCardViewHolder;

/**
 * The constructor used fixes the behaviour. Id 1 sets the school grade value to null (id 0, a
 * function behind a repeat-click guard, is GuardedClickHandler). Ids 2 to 6 pass the target and the view to a static method
 * of the target's class.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set by the constructor and never changed, so the cast in onClick always matches the stored
     * target.
     */
    public final int id;
    /**
     * Held as an Object so that one field can carry any of the six target types.
     */
    public final Object target;

    public ClickHandler(CoursesFragment coursesFragment) {
        this.id = 1;
        this.target = coursesFragment;
    }

    public ClickHandler(FullHelpCenterViewHolder fullHelpCenterViewHolder) {
        this.id = 2;
        this.target = fullHelpCenterViewHolder;
    }

    public ClickHandler(IntercomArticleSearchActivity intercomArticleSearchActivity) {
        this.id = 3;
        this.target = intercomArticleSearchActivity;
    }

    public ClickHandler(io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder fullHelpCenterViewHolder) {
        this.id = 4;
        this.target = fullHelpCenterViewHolder;
    }

    public ClickHandler(HomeFragment homeFragment) {
        this.id = 5;
        this.target = homeFragment;
    }

    public ClickHandler(NewConversationCardViewHolder newConversationCardViewHolder) {
        this.id = 6;
        this.target = newConversationCardViewHolder;
    }

    /**
     * A single switch on id, with each branch returning right after its call.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 1:
                CoursesFragment coursesFragment = (CoursesFragment) this.target;
                int i10 = CoursesFragment.INITIAL_POSITION;
                // Throws if the stored fragment is null, before the view model is touched.
                Intrinsics.checkNotNullParameter(coursesFragment, "this$0");
                ((Constants) ((ShopFilterViewModel) coursesFragment.getViewModel()).state).schoolGrade.setValue(null);
                return;
            case 2:
                FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) this.target, view);
                return;
            case 3:
                IntercomArticleSearchActivity.j((IntercomArticleSearchActivity) this.target, view);
                return;
            // This type has the same simple name as the id 2 target but lives in a different
            // package, hence the fully qualified name.
            case 4:
                io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder.a((io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder) this.target, view);
                return;
            case 5:
                HomeFragment.j((HomeFragment) this.target, view);
                return;
            default:
                NewConversationCardViewHolder.a((NewConversationCardViewHolder) this.target, view);
                return;
        }
    }
}
