package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager;

import v3.a_2;

public final class PagerBinding implements a_2 {

  public final ConstraintLayout container;
  public final ImageView image;
  public final NonSwipeableViewPager viewPager;

  /**
   * image takes avatarImg and viewPager takes pager; userImageContainer and the root are accepted
   * but not kept.
   */
  public PagerBinding(
    ConstraintLayout root,
    ConstraintLayout container,
    FrameLayout userImageContainer,
    ImageView avatarImg,
    NonSwipeableViewPager pager
  ) {
    this.container = container;
    this.image = avatarImg;
    this.viewPager = pager;
  }
}
