/*
 * Binds a tabbed screen: a bottom navigation container with an image and two texts, plus a
 * non-swipeable view pager, under a ConstraintLayout root. Five of the ten constructor arguments
 * are kept in fields besides the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class PagerWithTabsBinding implements ViewBinding {

  private final View rootView;

  public final ConstraintLayout container;
  public final ImageView image;
  /**
   * textA and textB share a type, so the order they are passed in is the only thing that sets
   * which field holds which text.
   */
  public final UULATextView textA;
  public final UULATextView textB;
  public final NonSwipeableViewPager viewPager;

  /**
   * container is bottomNavContainer. statusSpace, manageTeamContainer, coursesContainer
   * and progressContainer are accepted but not kept, so none of those frames can be reached
   * through this binding.
   */
  public PagerWithTabsBinding(
    ConstraintLayout root,
    Space statusSpace,
    ConstraintLayout bottomNavContainer,
    FrameLayout manageTeamContainer,
    FrameLayout coursesContainer,
    FrameLayout progressContainer,
    ImageView image,
    UULATextView textA,
    UULATextView textB,
    NonSwipeableViewPager pager
  ) {
    this.rootView = root;
    this.container = bottomNavContainer;
    this.image = image;
    this.textA = textA;
    this.textB = textB;
    this.viewPager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
