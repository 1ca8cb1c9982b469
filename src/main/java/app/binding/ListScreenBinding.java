/*
 * Binds a list screen under a LinearLayout root. It holds a button, a scrolling area with a frame
 * and an image, a shimmer placeholder, two RecyclerViews and two texts. The constructor stores
 * eleven of its thirteen arguments in final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelix.android.screens.common.widjets.UULAButton;
import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {

  private final View rootView;

  public final UULAButton button;
  public final ConstraintLayout container;
  public final NestedScrollView scrollView;
  /**
   * Takes the first of the two FrameLayout arguments. Reordering them at the call site would put
   * imageContainer here instead without any compile error.
   */
  public final FrameLayout frame;
  public final ImageView image;
  public final ShimmerBinding shimmerBinding;
  public final RecyclerView recyclerA;
  public final RecyclerView recyclerB;
  /**
   * textA and textB share a type, just like the two recyclers, so the same positional rule decides
   * which label each field holds.
   */
  public final UULATextView textA;
  public final UULATextView textB;

  /**
   * The root is a LinearLayout; imageContainer and listA are not kept. The shimmer view is
   * reached through the nested shimmerBinding. recyclerA and recyclerB share a type, so argument
   * order alone decides which is which.
   */
  public ListScreenBinding(
    LinearLayout root,
    UULAButton button,
    ConstraintLayout container,
    NestedScrollView scrollView,
    FrameLayout frame,
    FrameLayout imageContainer,
    ImageView image,
    ShimmerBinding shimmerBinding,
    LinearLayout listA,
    RecyclerView recyclerA,
    RecyclerView recyclerB,
    UULATextView textA,
    UULATextView textB
  ) {
    this.rootView = root;
    this.button = button;
    this.container = container;
    this.scrollView = scrollView;
    this.frame = frame;
    this.image = image;
    this.shimmerBinding = shimmerBinding;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.textA = textA;
    this.textB = textB;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
