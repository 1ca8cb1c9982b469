/*
 * Binds a layout whose only reachable view is its LinearLayout root, which getRoot returns. An
 * ActionButtonPanelBinding constructor takes one as an argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyContainerBinding implements ViewBinding {

  private final View rootView;

    /**
     * Keeps only the LinearLayout root.
     */
    public EmptyContainerBinding(LinearLayout root) {
        this.rootView = root;
    }

  @Override
  public View getRoot() {
    return rootView;
  }
}
