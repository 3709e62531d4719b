package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.WeakAlertDialog;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity;
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity;

import java.util.ArrayList;

/**
 * The main screen's callbacks: back from the permission screen with RESULT_OK it offers to lock
 * the installed sensitive apps at once; the rating dialog's exit closes the screen.
 */
public final class MainActivityCallbacks implements ActivityResultCallback<ActivityResult>, RatingDialogOptions.Listener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        BaseActivity activity = this.activity;
        // -1 is Activity.RESULT_OK. Any other result code skips the dialog entirely.
        if (result.getResultCode() == -1) {
            ArrayList list = new ArrayList<>();
            for (AppInfo app : AppLockRepository.cachedApps) {
                if (AppLockRepository.protectedPackages.contains(app.packageName)) {
                    list.add(app);
                }
            }
            // The dialog is built only when at least one installed app is in the
            // sensitive set. With none, nothing is shown.
            if (!list.isEmpty()) {
                View view = activity.getLayoutInflater()
                        .inflate(com.applock.fingerprint.privacy.password.lockapps.R.layout.dialog_lock_sensitive_apps,
                        null, false);
                // id of the view that is checked next, reported if it is missing
                int i = com.applock.fingerprint.privacy.password.lockapps.R.id.btnCancel;
                View cancelButton = (TextView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.btnCancel,
                        view);
                if (cancelButton != null) {
                    i = com.applock.fingerprint.privacy.password.lockapps.R.id.btnOk;
                    View okButton = (TextView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.btnOk,
                            view);
                    if (okButton != null) {
                        i = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon1;
                        RoundedImageView icon1 = (RoundedImageView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon1,
                                view);
                        if (icon1 != null) {
                            i = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon2;
                            RoundedImageView icon2 = (RoundedImageView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon2,
                                    view);
                            if (icon2 != null) {
                                i = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon3;
                                RoundedImageView icon3 = (RoundedImageView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon3,
                                        view);
                                if (icon3 != null) {
                                    i = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon4;
                                    RoundedImageView icon4 = (RoundedImageView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon4,
                                            view);
                                    if (icon4 != null) {
                                        i = com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon5;
                                        RoundedImageView icon5 = (RoundedImageView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.imgIcon5,
                                                view);
                                        if (icon5 != null) {
                                            i = com.applock.fingerprint.privacy.password.lockapps.R.id.tvMore;
                                            if ((TextView) ViewUtils.findChildViewById(com.applock.fingerprint.privacy.password.lockapps.R.id.tvMore,
                                                    view) != null) {
                                                // Reached only after every required child view was
                                                // found. If any lookup returned null, control falls
                                                // through to the exception below instead.
                                                LinearLayout layout = (LinearLayout) view;
                                                WeakAlertDialog dialog = new WeakAlertDialog.Builder(activity,
                                                        com.applock.fingerprint.privacy.password.lockapps.R.style.CustomDialog)
                                                        .setView(layout).create();
                                                // The same listener is shared by both buttons. It
                                                // receives the dialog and the full list, not just
                                                // the five previewed apps.
                                                ActionClickListener listener = new ActionClickListener(3, dialog, activity, list);
                                                int size = list.size();
                                                // At most five icons are previewed, in list order.
                                                // Slots past the list size get no drawable.
                                                icon1.setImageDrawable(size >= 1 ? ((AppInfo) list.get(0)).icon
                                                        : null);
                                                icon2.setImageDrawable(size >= 2 ? ((AppInfo) list.get(1)).icon
                                                        : null);
                                                icon3.setImageDrawable(size >= 3 ? ((AppInfo) list.get(2)).icon
                                                        : null);
                                                icon4.setImageDrawable(size >= 4 ? ((AppInfo) list.get(3)).icon
                                                        : null);
                                                icon5.setImageDrawable(size >= 5 ? ((AppInfo) list.get(4)).icon
                                                        : null);
                                                // 0 is VISIBLE and 8 is GONE. With three apps, icons
                                                // 1 to 3 show and icons 4 and 5 collapse.
                                                icon1.setVisibility(size >= 1 ? 0 : 8);
                                                icon2.setVisibility(size >= 2 ? 0 : 8);
                                                icon3.setVisibility(size >= 3 ? 0 : 8);
                                                icon4.setVisibility(size >= 4 ? 0 : 8);
                                                icon5.setVisibility(size >= 5 ? 0 : 8);
                                                cancelButton.setOnClickListener(listener);
                                                okButton.setOnClickListener(listener);
                                                // The dialog can't be dismissed by back or an
                                                // outside tap, so it only closes through the two
                                                // buttons.
                                                dialog.setCancelable(false);
                                                dialog.setCanceledOnTouchOutside(false);
                                                dialog.show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // i still holds the id of the first lookup that returned null, so the
                // message names the missing view.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when the result was not OK or when no sensitive app is installed.
    }

    @Override
    public void onRatingSubmitted(int rating) {
    }

    @Override
    public void onExit() {
        activity.finish();
    }
}
