/*
 * Builds alert dialogs from resource ids through a fluent Builder whose create step applies only
 * the parts that were set. A static dismiss skips dialogs whose activity is finishing.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The framework's alert dialog. It keeps its activity only weakly, so a dialog left behind does
 * not hold a finished screen, and it is dismissed only while that screen is still there.
 */
public class WeakAlertDialog extends AlertDialog {
    /**
     * Read only by dismiss; get() returns null once the context has been collected.
     */
    private final WeakReference<Context> owner;

    /**
     * Protected, so outside subclasses the dialog is made through Builder.create.
     */
    protected WeakAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        owner = new WeakReference<>(context);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private View view;
        /**
         * Zero means not set: create skips any title, message or button whose id is 0, so a zero
         * id can never name a real resource here.
         */
        private int titleId, messageId, negativeTextId, positiveTextId;
        private DialogInterface.OnClickListener negativeListener, positiveListener;
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * Cancelable unless setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeTextId = textId;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveTextId = textId;
            positiveListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /**
         * The title is passed as a resource id, while the message and button texts are resolved
         * with context.getString first. The dismiss listener is set even when it is null.
         */
        public WeakAlertDialog create() {
            WeakAlertDialog dialog = new WeakAlertDialog(context, themeResId);
            if (view != null) dialog.setView(view);
            if (titleId != 0) dialog.setTitle(titleId);
            if (messageId != 0) dialog.setMessage(context.getString(messageId));
            // A button is added only when its text id is set, so a listener given without text is
            // dropped.
            if (negativeTextId != 0) dialog.setButton(BUTTON_NEGATIVE, context.getString(negativeTextId), negativeListener);
            if (positiveTextId != 0) dialog.setButton(BUTTON_POSITIVE, context.getString(positiveTextId), positiveListener);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }

        public WeakAlertDialog show() {
            WeakAlertDialog dialog = create();
            // Each call builds a fresh dialog, so calling show twice shows two dialogs.
            dialog.show();
            return dialog;
        }
    }

    /** Dismisses the dialog if it is showing and its activity is still there. */
    public static void dismiss(DialogInterface dialog) {
        try {
            if (dialog instanceof WeakAlertDialog) {
                Context context = ((WeakAlertDialog) dialog).owner.get();
                // A cleared reference gives null, which is not an Activity, so such a dialog is
                // still dismissed; only a finishing activity stops the dismissal.
                if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            }
            // Other dialog types are dismissed without the activity check; null is ignored, and
            // any Throwable from dismissing is swallowed.
            if (dialog != null) dialog.dismiss();
        } catch (Throwable ignored) {
        }
    }
}
