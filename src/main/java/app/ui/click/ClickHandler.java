/*
 * Routes clicks from ten kinds of list rows and buttons through one View.OnClickListener class.
 * Each constructor stores a target, an argument and a type code, and onClick switches on that code
 * to cast both back and run the matching action. Types 1 to 4 hand the holder's item to the
 * adapter's listener. The other types call static methods in the Intercom SDK and its image
 * gallery, passing the clicked view as well.
 */
package app.ui.click;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;

import app.countrypicker.CountryAdapter;
import app.welvevik.WelveVikAdapter;
import app.school.SchoolAdapter;
import course.filter.CourseFilterAdapter;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionListRow;
import io.intercom.android.sdk.helpcenter.collections.CollectionViewHolder;
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Object is the declared type because the real type depends on type; onClick casts it back,
     * and a target of the wrong class would throw ClassCastException.
     */
    public final Object target;
    public final Object argument;
    /**
     * Set only by the constructors, to a value from 0 to 9, and never changed afterwards.
     */
    public final int type;


    @Override
    public final void onClick(View view) {
        // The type chosen by the constructor selects which click handler runs.
        switch (this.type) {
            case 0:
                ImageViewHolder.a((OnImageClickListener) this.target, (ImageViewHolder) this.argument, view);
                break;
            // Cases 1 to 4 read the listener and holder.item at click time, so a recycled view
            // holder reports the item it is bound to now, not the one bound when the handler was
            // made.
            case 1: {
                CountryAdapter adapter = (CountryAdapter) this.target;
                CountryAdapter.CountryViewHolder holder = (CountryAdapter.CountryViewHolder) this.argument;
                adapter.listener.onItemClick(holder.item);
                break;
            }
            case 2: {
                WelveVikAdapter adapter = (WelveVikAdapter) this.target;
                WelveVikAdapter.GradeViewHolder holder = (WelveVikAdapter.GradeViewHolder) this.argument;
                adapter.listener.onItemClick(holder.item);
                break;
            }
            case 3: {
                CourseFilterAdapter adapter = (CourseFilterAdapter) this.target;
                CourseFilterAdapter.FilterViewHolder holder = (CourseFilterAdapter.FilterViewHolder) this.argument;
                adapter.listener.onItemClick(holder.item);
                break;
            }
            case 4: {
                SchoolAdapter adapter = (SchoolAdapter) this.target;
                SchoolAdapter.SchoolViewHolder holder = (SchoolAdapter.SchoolViewHolder) this.argument;
                adapter.listener.onItemClick(holder.item);
                break;
            }
            // This case, like 0 and 6 to 8, passes target, argument and the clicked view to a
            // static method a on the class named here.
            case 5:
                CollectionViewHolder.a((CollectionViewHolder) this.target, (CollectionListRow.CollectionRow) this.argument, view);
                break;
            case 6:
                TeammateHelpKt.a((ArticleViewState.TeamPresenceState) this.target, (MaterialButton) this.argument, view);
                break;
            case 7:
                SearchResultAdapter.SearchResultViewHolder.a((SearchResultAdapter) this.target, (ArticleSearchResultRow.ArticleResultRow) this.argument, view);
                break;
            case 8:
                ArticleViewHolder.a((ArticleViewHolder) this.target, (ArticleSectionRow.ArticleRow) this.argument, view);
                break;
            // Type 9, from the ConversationHistoryViewHolder constructor, is the only value no
            // case lists, so it lands here.
            default:
                ConversationHistoryViewHolder.a((ConversationHistoryViewHolder) this.target, (Conversation) this.argument, view);
                break;
        }
    }

    /**
     * Constructors are not in type order; each pairs one argument class with its code, so the
     * overload chosen alone decides which branch a click takes.
     */
    public ClickHandler(SchoolAdapter schoolAdapter, SchoolAdapter.SchoolViewHolder viewHolder) {
        this.type = 4;
        this.target = schoolAdapter;
        this.argument = viewHolder;
    }

    public ClickHandler(CourseFilterAdapter courseFilterAdapter, CourseFilterAdapter.FilterViewHolder viewHolder) {
        this.type = 3;
        this.target = courseFilterAdapter;
        this.argument = viewHolder;
    }

    public ClickHandler(CountryAdapter countryAdapter, CountryAdapter.CountryViewHolder viewHolder) {
        this.type = 1;
        this.target = countryAdapter;
        this.argument = viewHolder;
    }

    public ClickHandler(ConversationHistoryViewHolder holder, Conversation conversation) {
        this.type = 9;
        this.target = holder;
        this.argument = conversation;
    }

    public ClickHandler(ArticleViewHolder holder, ArticleSectionRow.ArticleRow row) {
        this.type = 8;
        this.target = holder;
        this.argument = row;
    }

    public ClickHandler(SearchResultAdapter adapter, ArticleSearchResultRow.ArticleResultRow row) {
        this.type = 7;
        this.target = adapter;
        this.argument = row;
    }

    /**
     * Type 6 keeps the team presence state as target and the button as argument for
     * TeammateHelpKt.a.
     */
    public ClickHandler(ArticleViewState.TeamPresenceState offline, MaterialButton button) {
        this.type = 6;
        this.target = offline;
        this.argument = button;
    }

    public ClickHandler(CollectionViewHolder holder, CollectionListRow.CollectionRow row) {
        this.type = 5;
        this.target = holder;
        this.argument = row;
    }

    public ClickHandler(WelveVikAdapter welveVikAdapter, WelveVikAdapter.GradeViewHolder gradeViewHolder) {
        this.type = 2;
        this.target = welveVikAdapter;
        this.argument = gradeViewHolder;
    }

    /**
     * Type 0 passes the gallery listener and holder to ImageViewHolder.a along with the view.
     */
    public ClickHandler(OnImageClickListener onImageClickListener, ImageViewHolder holder) {
        this.type = 0;
        this.target = onImageClickListener;
        this.argument = holder;
    }
}
