/*
 * Base frame for a tab whose content is loaded off the main thread. executeLoadData posts to the
 * UI thread, where load puts a centered ProgressBar in place and starts a worker thread that calls
 * the subclass's loadData. The worker then posts the result back to the UI thread. A null or empty
 * list goes to onLoadDataError, as does an exception thrown by onLoadDataSuccess. Both callbacks
 * clear the spinner by removing all children, so overrides should call super or clear children
 * themselves. Each UI-thread step first checks that the activity is alive and stops if it is not.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import unnamed.ActivityUtil;

/**
 * A abstract class define the template for tab content
 *
 * @param <T> The type of data.
 */

public abstract class AbstractTabView<T> extends FrameLayout {

	public final Activity activity;

	public AbstractTabView(@NonNull Activity activity) {
		super(activity);
		this.activity = activity;
		this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * With null params, addView's own defaults apply.
	 */
	public void addCenterView(View child,
	                          FrameLayout.LayoutParams params) {
		if (params != null) {
			addView(child, params);
		} else {
			addView(child);
		}
	}

	public void addWrapCenterView(View child) {
		addView(child,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void addMatchCenterView(View child) {
		addView(child,
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void onLoadDataSuccess(ArrayList<T> contentArray) {
		removeAllViews();
	}

	public void onLoadDataError() {
		removeAllViews();
	}

	/**
	 * Synchronously load data to display
	 */
	public abstract ArrayList<T> loadData();

	private void load() {
		removeAllViews();
		addWrapCenterView(new ProgressBar(activity));
		Thread thread = new Thread(new Runnable() {

			// This is held in a field of the runnable so that the posted inner runnable can read
			// what the worker assigned.
			public ArrayList<T> data = null;

			@Override
			public void run() {
				try {
					// Any Throwable from loadData leaves data null, which the UI step then handles
					// as an error.
					data = loadData();
				} catch (Throwable ignore) {

				}
				post(new Runnable() {
					@Override
					public void run() {
						if (!ActivityUtil.isAlive(activity)) {
							return;
						}
						// An empty list counts as a failure, just like a null one.
						if (data == null || data.isEmpty()) {
							try {
								onLoadDataError();
								return;
							} catch (Throwable ignore) {
								return;
							}
						}
						try {
							onLoadDataSuccess(data);
						} catch (Throwable ignore) {
							// This is the fallback when the success handler throws; an exception
							// from this call is not caught.
							onLoadDataError();
						}
					}
				});

			}
		}, threadName
				);
		thread.start();
	}

	public void executeLoadData() {
		// Posting defers load to the UI thread, so the spinner and children are touched only
		// there.
		post(new Runnable() {
			@Override
			public void run() {
				if (!ActivityUtil.isAlive(activity)) {
					return;
				}
				load();
			}
		});
	}

	public Activity getActivity() {
		return activity;
	}

	private static final String threadName;

	// Decoded once at class load; used as the loader thread's name.
	static {
		// The thread name is built once at class load by XORing each char of this literal with a
		// key that cycles through seven values by index.
		char[] chars = "sef)+Mswtr)3J`vqwp>\bh}".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 18;
					break;
				case 1:
					key = 21;
					break;
				case 2:
					key = 22;
					break;
				case 3:
					key = 4;
					break;
				case 4:
					key = 95;
					break;
				case 5:
					key = 37;
					break;
				default:
					key = 1;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		threadName = new String(chars).intern();
	}

}
