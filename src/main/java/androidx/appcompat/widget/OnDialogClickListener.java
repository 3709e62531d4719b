package androidx.appcompat.widget;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click callback that also receives the dialog the view belongs to.
 */
public interface OnDialogClickListener {

	/**
	 * Invoked when a view of the dialog is clicked.
	 *
	 * @param dialog The dialog that received the click.
	 * @param v      The clicked view.
	 */
	void onClick(@NonNull DialogInterface dialog, View v);

}
