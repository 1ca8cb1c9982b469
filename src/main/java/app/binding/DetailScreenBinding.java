/*
 * Groups the views of a detail screen into typed fields. The constructor copies its arguments into
 * final fields, and getRoot hands back the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULATextView;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {

  private final View rootView;

  /**
   * Header and body views sit one level down. They are read through these nested bindings rather
   * than through fields of this class.
   */
  public final HeaderTextBinding headerBinding;
  public final BodyBinding bodyBinding;
  public final ImageView image;
  public final ScrollView scrollView;

  /**
   * header and body are nested bindings kept whole; tvTitle and tvBody are accepted but
   * not kept.
   */
  public DetailScreenBinding(
    ConstraintLayout root,
    ImageView image,
    HeaderTextBinding header,
    BodyBinding body,
    ScrollView scroll,
    UULATextView tvTitle,
    UULATextView tvBody
  ) {
    this.rootView = root;
    this.image = image;
    this.headerBinding = header;
    this.bodyBinding = body;
    this.scrollView = scroll;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
