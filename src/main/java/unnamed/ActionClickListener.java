/*
 * Routes a click to one of five handlers picked by kind, each reading its targets from the untyped
 * owner, first and second slots. Kinds 1 and 2 forward list-item clicks to an adapter's listener,
 * and kind 0 hands off to a static promo-dialog handler. Kind 3 and the default branch each start
 * a coroutine on the IO dispatcher in an activity's lifecycle scope. The slots must hold the types
 * the chosen branch casts to, or the click throws ClassCastException, and the null checks then
 * reject empty slots.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.WeakAlertDialog;

import com.applock.fingerprint.privacy.password.lockapps.R;
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity;
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel;
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel;
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SuggestionActivity;

import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import com.telmelio.applock.fingerprint.lockapps.viewmodel.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 3 match their cases, and any other value, such as
     * the 4 set by the second constructor, falls to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public ActionClickListener(int kind, Object owner, Object first, Object second) {
        this.kind = kind; this.owner = owner; this.first = first; this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                androidx.appcompat.app.PromoAppActivity.onPromoDialogClick((androidx.appcompat.app.PromoAppActivity) owner, (Dialog) this.first, (String) this.second, view);
                return;
            }
            case 1: {
                PinThemeAdapter adapter = (PinThemeAdapter) owner;
                PinThemeModel themeModel = (PinThemeModel) this.first;
                PinThemeAdapter.ViewHolder holder = (PinThemeAdapter.ViewHolder) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(themeModel, "$themeModel");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                PinThemeAdapter.OnItemClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    // The position is read at click time, not when the listener was built, so it
                    // reflects adapter moves since binding; with no listener set the click does
                    // nothing.
                    listener.onItemClick(themeModel, holder.getBindingAdapterPosition());
                }
                return;
            }
            case 2: {
                SpyCameraAdapter adapter = (SpyCameraAdapter) owner;
                SpyCameraItemBinding binding = (SpyCameraItemBinding) this.first;
                SpyCameraModel spyCameraModel = (SpyCameraModel) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(spyCameraModel, "$spyCameraModel");
                SpyCameraAdapter.OnItemClickListener listener = adapter.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(binding, spyCameraModel);
                }
                return;
            }
            case 3: {
                WeakAlertDialog weakAlertDialog = (WeakAlertDialog) owner;
                BaseActivity baseActivity = (BaseActivity) this.first;
                List list = (List) this.second;
                Intrinsics.checkNotNullParameter(weakAlertDialog, "$dialog");
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                // The dialog is dismissed whichever button was pressed, and only a view with the
                // btnOk ID goes on to start the list job.
                WeakAlertDialog.dismiss(weakAlertDialog);
                if (view.getId() == R.id.btnOk) {
                    ErrorHandler handler = new ErrorHandler();
                    // The same ErrorHandler is added to the coroutine context and passed to the
                    // job, and the lifecycle scope cancels the job when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), Dispatchers.getIO().plus(handler), CoroutineStart.DEFAULT, new ListDialogJob(list, baseActivity, handler, null));
                }
                return;
            }
            default: {
                SuggestionActivity suggestionActivity = (SuggestionActivity) owner;
                String pkg = (String) this.second;
                WeakAlertDialog weakAlertDialog = (WeakAlertDialog) this.first;
                Intrinsics.checkNotNullParameter(suggestionActivity, "this$0");
                Intrinsics.checkNotNullParameter(pkg, "$pkg");
                Intrinsics.checkNotNullParameter(weakAlertDialog, "$dialog");
                // Unlike kind 3, this branch does not dismiss the dialog; it hands the dialog to
                // the job together with the package name.
                ErrorHandler handler = new ErrorHandler();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(suggestionActivity), Dispatchers.getIO().plus(
                        handler), CoroutineStart.DEFAULT,
                        new SuggestionDialogJob(suggestionActivity, pkg, handler, weakAlertDialog, null));
            }
        }
    }

    /**
     * Builds a kind 4 listener; the string argument comes before the dialog, but the fields store
     * them as second and first.
     */
    public ActionClickListener(SuggestionActivity owner, String second, WeakAlertDialog first) {
        this.kind = 4;
        this.owner = owner;
        this.second = second;
        this.first = first;
    }
}
