/*
 * Supplies a fresh fragment for each ContentPage value to a view pager, in the enum's declaration
 * order.
 */
package app.comments2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.comment.question.QuestionsFragment
import app.comments.model.ContentPage
import app.comments3.CommentsAnswersFragment

// Behavior 1: only the current fragment is resumed
class CommentsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    /**
     * Page order and count both come from this array, so any new ContentPage value also needs a
     * branch in getItem's when.
     */
    val pages = ContentPage.values()

    override fun getItem(position: Int): Fragment {
        return when (pages[position]) {
            ContentPage.PAGE_ANSWERS -> CommentsAnswersFragment()
            ContentPage.PAGE_QUESTIONS -> QuestionsFragment()
        }
    }

    override fun getCount(): Int = pages.size

    override fun getItemPosition(object_: Any): Int {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged rebuild all pages
        // instead of keeping them in place.
        return POSITION_NONE
    }
}
