/*
 * Binds a screen with an avatar image and a non-swipeable view pager inside a container, under a
 * ConstraintLayout root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {

  private final View rootView;

  /**
   * The second ConstraintLayout argument, distinct from the root. Both have the same type, so
   * passing them swapped would compile.
   */
  public final ConstraintLayout container;
  public final ImageView image;
  public final NonSwipeableViewPager viewPager;

  /**
   * image takes avatarImg and viewPager takes pager; userImageContainer is accepted
   * but not kept.
   */
  public PagerBinding(
    ConstraintLayout root,
    ConstraintLayout container,
    FrameLayout userImageContainer,
    ImageView avatarImg,
    NonSwipeableViewPager pager
  ) {
    this.rootView = root;
    this.container = container;
    this.image = avatarImg;
    this.viewPager = pager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
