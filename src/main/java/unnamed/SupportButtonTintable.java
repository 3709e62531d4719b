package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

/**
 * Implemented by views whose button tint can be set and read.
 */
public interface SupportButtonTintable {
  /**
   * Applies a tint to the button.
   *
   * @param tint the tint to apply, may be {@code null} to clear tint
   * @see #getSupportButtonTintList()
   */
  void setSupportButtonTintList(@Nullable ColorStateList tint);

  /**
   * Applies a tint blending mode to the button.
   *
   * @param tintMode the blending mode used to apply the tint, may be
   *     {@code null} to clear tint
   * @see #setSupportButtonTintList(ColorStateList)
   */
  void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);

  /**
   * @return the tint applied to the button
   *
   * @see #setSupportButtonTintList(ColorStateList)
   */
  @Nullable
  ColorStateList getSupportButtonTintList();
}
