/*
 * Gives animators one alpha value for a ViewGroup's children: set stores it in a view tag and
 * copies it onto each child, and get reads that tag back.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class ChildViewsAlphaProperty extends Property<ViewGroup, Float> {

  public static final ChildViewsAlphaProperty CHILDREN_ALPHA = new ChildViewsAlphaProperty();

  public ChildViewsAlphaProperty() {
    super(Float.class, "childrenAlpha");
  }

  @NonNull
  @Override
  public final Float get(@NonNull ViewGroup object) {
    Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    // With no tag stored yet, the value reads as fully opaque, 1.
    if (alpha == null) {
      alpha = 1f;
    }
    return alpha;
  }

  @Override
  public final void set(@NonNull ViewGroup object, @NonNull Float value) {
    object.setTag(R.id.mtrl_internal_children_alpha_tag, value);
    int count = object.getChildCount();
    // Only children present at this call are changed; one added later keeps its own alpha.
    for (int i = 0; i < count; ++i) {
      object.getChildAt(i).setAlpha(value);
    }
  }
}
