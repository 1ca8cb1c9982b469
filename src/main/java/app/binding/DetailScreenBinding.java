package app.binding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinelix.android.screens.common.widjets.UULATextView;

import v3.a_2;

public final class DetailScreenBinding implements a_2 {

  public final HeaderTextBinding headerBinding;
  public final BodyBinding bodyBinding;
  public final ImageView image;
  public final ScrollView scrollView;

  /**
   * header and body are nested bindings kept whole; tvTitle, tvBody and the root are accepted but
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
    this.image = image;
    this.headerBinding = header;
    this.bodyBinding = body;
    this.scrollView = scroll;
  }
}
