/*
 * Supplies one LessonItemFragment page per lesson ID, passing each ID to its page through the
 * fragment's arguments Bundle.
 */
package lesson

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.lessons.LessonItemFragment

/**
 * Page adapter that instantiates LessonItemFragment for each lesson ID.
 */
class LessonPagerAdapter(
    val lessonIds: List<String>?,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        val fragment = LessonItemFragment()

        with(Bundle()) {
            // getOrNull stores null instead of throwing when position is past the end of the list
            // or the list is null.
            putString("ext_arg_lesson_id", lessonIds?.getOrNull(position))
            fragment.arguments = this
        }
        return fragment
    }

    /**
     * A null lessonIds list counts as zero pages.
     */
    override fun getCount(): Int = lessonIds?.size ?: 0
}
