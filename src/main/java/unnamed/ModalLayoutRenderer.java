/*
 * Builds the view tree for a modal in-app message. inflate inflates the modal layout and binds
 * every view field, then fills them from the message only when its type is MODAL. Visibility of
 * the image, title, body and button follows which parts of the message have content. The collapse
 * button and the root layout both receive the dismiss listener. The global-layout listener
 * returned to the caller removes itself the first time it fires.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

/** Renders a "Modal" in-app message. */
public final class ModalLayoutRenderer extends MessageBindingWrapper {

  public Button button;
  public View collapseButton;
  public ImageView imageView;
  public TextView messageBody;
  public TextView messageTitle;
  public ScrollView bodyScroll;
  public ViewGroup modalContentRoot;
  public FiamRelativeLayout modalRoot;

  public ModalMessageModel modalMessage;

  /**
   * One instance per renderer, returned by every inflate call.
   */
  public LayoutRemover layoutListener =
      new LayoutRemover();

  public ModalLayoutRenderer(DisplayMetricsConfig displayMetrics, LayoutInflater inflater, MessageImageLoader imageLoader) {
    super(displayMetrics, inflater, imageLoader);
  }

  @NonNull
  @Override
  public final DisplayMetricsConfig getDisplayMetrics() {
    return layoutConfig;
  }

  @NonNull
  @Override
  public final View getContentRoot() {
    return modalContentRoot;
  }

  @NonNull
  @Override
  public final ImageView getImageView() {
    return imageView;
  }

  @NonNull
  @Override
  public final ViewGroup getModalRoot() {
    return modalRoot;
  }

  @NonNull
  @Override
  public final ViewTreeObserver.OnGlobalLayoutListener inflate(
      HashMap actionListeners, DismissClickListener dismissListener) {
    // A null parent gives a detached root; the views below are looked up by id within it.
    View root = inflater.inflate(LayoutIds.modal, null);
    bodyScroll = (ScrollView) root.findViewById(ViewIds.body_scroll);
    button = (Button) root.findViewById(ViewIds.button);
    collapseButton = root.findViewById(ViewIds.collapse_button);
    imageView = (ImageView) root.findViewById(ViewIds.image_view);
    messageBody = (TextView) root.findViewById(ViewIds.message_body);
    messageTitle = (TextView) root.findViewById(ViewIds.message_title);
    modalRoot = (FiamRelativeLayout) root.findViewById(ViewIds.modal_root);
    modalContentRoot = (ViewGroup) root.findViewById(ViewIds.modal_content_root);
    // The cast below is valid only for MODAL messages. For any other type the views stay bound but
    // keep their inflated state.
    if (message.messageType.equals(MessageType.MODAL)) {
      ModalMessageModel message = (ModalMessageModel) this.message;
      modalMessage = message;

      ImageModel imageData = message.imageData;
      // Only visibility is decided here: the image is hidden when there is no image data or its
      // URL is empty.
      if (imageData == null || TextUtils.isEmpty(imageData.imageUrl)) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setVisibility(View.VISIBLE);
      }
      // A null title leaves the title view untouched. An empty title text hides the view.
      if (message.title != null) {
        if (!TextUtils.isEmpty(modalMessage.title.text)) {
          messageTitle.setVisibility(View.VISIBLE);
          messageTitle.setText(modalMessage.title.text);
        } else {
          messageTitle.setVisibility(View.GONE);
        }
        // The color is applied only when the hex string is non-empty. Color.parseColor throws
        // IllegalArgumentException on a malformed value.
        if (!TextUtils.isEmpty(modalMessage.title.hexColor)) {
          messageTitle.setTextColor(Color.parseColor(modalMessage.title.hexColor));
        }
      }

      // The scroll container and the body text are hidden together, so an empty body leaves no
      // blank scroll area.
      if (modalMessage.body == null || TextUtils.isEmpty(modalMessage.body.text)) {
        bodyScroll.setVisibility(View.GONE);
        messageBody.setVisibility(View.GONE);
      } else {
        bodyScroll.setVisibility(View.VISIBLE);
        messageBody.setVisibility(View.VISIBLE);
        messageBody.setTextColor(Color.parseColor(modalMessage.body.hexColor));
        messageBody.setText(modalMessage.body.text);
      }
      ActionModel action = modalMessage.action;
      // The button is hidden when there is no action, no button, or empty button text.
      if (action == null || action.button == null || TextUtils.isEmpty(action.button.text.text)) {
        button.setVisibility(View.GONE);
      } else {
        MessageBindingWrapper.configureButton(button, modalMessage.action.button);
        Button button = this.button;
        // The listener is looked up by the action object itself. With no matching entry it is
        // null, and the button gets no click handler.
        View.OnClickListener listener = (View.OnClickListener) actionListeners.get(modalMessage.action);
        if (button != null) {
          button.setOnClickListener(listener);
        }
        button.setVisibility(View.VISIBLE);
      }

      DisplayMetricsConfig displayMetrics = layoutConfig;
      // The image view's maximum size comes from the display-metrics config.
      imageView.setMaxHeight(displayMetrics.maxImageHeight());
      imageView.setMaxWidth(displayMetrics.maxImageWidth());

      // Dismissal is wired to both the collapse button and the root layout.
      collapseButton.setOnClickListener(dismissListener);

      modalRoot.setDismissListener(dismissListener);

      MessageBindingWrapper.applyBackgroundColor(modalContentRoot, modalMessage.backgroundHexColor);
    }
    return layoutListener;
  }

  /**
   * One-shot listener: it detaches itself from the image view's tree observer on the first global
   * layout, so later layouts do not call it.
   */
  public final class LayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
      imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
  }
}
