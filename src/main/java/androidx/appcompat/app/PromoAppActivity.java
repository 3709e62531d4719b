// The framework's activity with the promo dialog click that ActionClickListener kind 0 runs.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class PromoAppActivity extends AdActivity {
    /** The promo dialog's click: closes the dialog and opens the promoted app's store page. */
    public static void onPromoDialogClick(PromoAppActivity activity, Dialog dialog, String packageName, View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
