/*
 * Declares the operations a caller can queue on one fragment transaction: adding, removing,
 * replacing, hiding, showing, attaching and detaching fragments, plus settings for transitions,
 * animations, the back stack, reordering, optimization and a FragmentStrategy. The interface holds
 * no state and has no commit method, so how and when the queued operations take effect is decided
 * by the implementing class. The signatures and comments follow androidx FragmentTransaction
 * closely.
 */
package us.zoom.proguard

import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import us.zoom.libtools.fragmentmanager.FragmentStrategy

interface FragmentTransactionOps {
    /**
     * Takes a transition code as a plain Int with no resource annotation, unlike the animation ids
     * below.
     */
    fun setTransition(transition: Int)
    /**
     * Each argument may be an anim or animator resource id, per the annotations; in androidx
     * terms, enter and exit apply when the operation runs, and popEnter and popExit apply when it
     * is reversed by popping the back stack.
     */
    fun setCustomAnimations(@AnimRes @AnimatorRes enter: Int, @AnimRes @AnimatorRes exit: Int, @AnimRes @AnimatorRes popEnter: Int, @AnimRes @AnimatorRes popExit: Int)

    /*
     * Add a fragment to the activity state.
     * This fragment may optionally also have a view associated with it
     * which will be inserted into the container with the id supplied.
     */
    fun add(@IdRes containerViewId: Int, fragment: Fragment)

    /**
     * Like [add], with a tag.
     * @see [add]
     */
    fun addWithTag(@IdRes containerViewId: Int, fragment: Fragment, tag: String?)

    /*
     * Add a fragment to the activity state.
     * This fragment may optionally also have a view associated with it
     * which will be inserted into the container with the id supplied.
     */
    fun addByClass(@IdRes containerViewId: Int, fragmentClass: Class<out Fragment>, args: Bundle?, tag: String?)

    /*
    * Remove an existing fragment.  If it was added to a container, its view
    * will also be removed from that container.
    */
    fun remove(fragment: Fragment)

    /*
     * Remove an existing fragment.  If it was added to a container, its view
     * will also be removed from that container.
     */
    fun removeWithTag(fragment: Fragment, tag: String?)

    /**
     * Add this transaction to the back stack.  This means that the transaction
     * will be remembered after it is committed, and will reverse its operation
     * when later popped off the stack.
     *
     * @param name An optional name for this back stack state, or null.
     */
    fun addToBackStack(name: String?)

    /**
     * Set the FragmentStrategy which allows you to configure the current FragmentTransaction with exact strategy.
     *
     * @param strategy the target fragment strategy.
     */
    fun setFragmentStrategy(strategy: FragmentStrategy)

    /**
     * Set a bit indicating that fragment adds, removes, or replace operations may be optimized to
     * more effectively handle intermediate states in rapid succession.
     *
     * @param isAllowed true if FragmentManager may optimize this transaction
     */
    fun setOptimizationAllowed(isAllowed: Boolean)

    /*
     * Replace an existing fragment that was added to a container.
     */
    fun replace(@IdRes containerViewId: Int, fragment: Fragment)

    /**
     * Like [replace], with a tag.
     * @see [replace]
     */
    fun replaceWithTag(@IdRes containerViewId: Int, fragment: Fragment, tag: String?)

    /*
     * Hides the view for the fragment.
     */
    fun hide(fragment: Fragment)

    /**
     * A single on/off flag for animations in this transaction, kept separate from the values given
     * to setTransition and setCustomAnimations.
     */
    fun setAnimationsEnabled(enable: Boolean)

    /*
     * Shows a previously hidden fragment.  This is only relevant for fragments whose
     * views have been added to a container, as this will cause the view to
     * be shown.
     */
    fun show(fragment: Fragment)

    /**
     * Set whether this transaction should allow the Fragment lifecycle reordering.
     * @param reorderingAllowed `true` allows the reordering.
     */
    fun setReorderingAllowed(reorderingAllowed: Boolean)

    /**
     * In androidx terms, detaching removes the fragment's view from the UI while the fragment
     * itself stays known to the manager; attach is the counterpart.
     */
    fun detach(fragment: Fragment)

    /**
     * In androidx terms, reattaches a fragment that was detached, so its view is created again and
     * put back into its container.
     */
    fun attach(fragment: Fragment)

    /**
     * Marks the fragment as the primary navigation fragment, the one that androidx gives first
     * chance at back-stack navigation among its siblings.
     */
    fun setPrimaryNavigationFragment(fragment: Fragment)
}
