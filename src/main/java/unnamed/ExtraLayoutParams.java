package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends ViewGroup.MarginLayoutParams {

  public int gravity = 0;
  public int viewType;

  public ExtraLayoutParams(final int width, final int height) {
    super(width, height);
  }

  public ExtraLayoutParams(final Context ctx, final AttributeSet attributeSet) {
    super(ctx, attributeSet);
  }

  /**
   * Copies the margins and gravity. viewType keeps its default of 0.
   */
  public ExtraLayoutParams(final ExtraLayoutParams copy) {
    super(copy);
    this.gravity = copy.gravity;
  }

  /**
   * Params from other types start with gravity 0.
   */
  public ExtraLayoutParams(final ViewGroup.LayoutParams copy) {
    super(copy);
  }
}
