/*
 * Shows a five-star rating dialog and acts on the rating chosen. When the dialog is shown, the
 * stars scale in one after another. Tapping a star stores it in selectedRating and redraws the
 * description, the button label, the status image and the star levels. The rate button saves the
 * rating to preferences and dismisses the dialog, then opens the store page for five stars or a
 * mail composer for fewer. Rate and exit also post a DialogRunnable (code 1 or 2) to a main-looper
 * Handler. options and the views are read when onCreate runs, which Dialog does on the first
 * show(). When the context leads to a FragmentActivity, show() registers an observer whose
 * onDestroy clears the stars and dismisses the dialog.
 */
package com.android.smartratingdialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.app.langsupport.R;

import java.util.Locale;

import unnamed.ContextUtil;
import unnamed.DialogRunnable;
import unnamed.RatingDialogOptions;
import unnamed.StarDrawables;
import unnamed.StarRunnable;
import unnamed.ViewStartAction;

/**
 * The view fields are public and are filled only in onCreate, so they are null before the first
 * show. The click listener tells its sources apart by comparing against them by reference.
 */
@SuppressWarnings("unused")
public final class SmartAppRatingDialog extends AlertDialog {

    /**
     * Assigned once in the static block, so it is fixed at class load with the value 0.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public TextView descriptionText;

    public TextView rateButton;

    public View closeButton;

    public View exitButton;

    public ImageView statusImage;

    /**
     * Index i holds star i+1. animateStar, the click listener and both listeners index into this
     * array. onDestroy nulls every slot, and the null checks in animateStar and animationListener
     * allow for that.
     */
    public final ImageView[] stars = new ImageView[5];

    /**
     * May stay null. Every reader checks it and falls back to style 0, id 0, a hidden exit button
     * and no follow-up intent.
     */
    public RatingDialogOptions options;

    /**
     * Created lazily on the first rate or exit tap and bound to the main looper, so posted
     * runnables run on the UI thread after the current click returns.
     */
    public Handler handler;

    /**
     * 0 means no star has been chosen; a star tap sets it to 1..5. The rate button branches on
     * zero versus non-zero, and a value of 5 selects the store path.
     */
    public int selectedRating;

    /**
     * Counts the stars whose entrance has been scheduled. onShow sets it to 1, and each star's
     * update listener takes stars[animatedStars] and increments it, so it is also the index of the
     * next star; it stops at 5.
     */
    public int animatedStars;

    public AccelerateInterpolator accelerateInterpolator;

    public OvershootInterpolator overshootInterpolator;

    public Lifecycle lifecycle;

    /**
     * Indexed by rating - 1, so rating 3 shows smd_rate_description_3. The no-rating text
     * smd_rate_description_0 is set separately in onCreate.
     */
    public final int[] descriptionIds = new int[]{
            R.string.smd_rate_description_1,
            R.string.smd_rate_description_2,
            R.string.smd_rate_description_3,
            R.string.smd_rate_description_4,
            R.string.smd_rate_description_5
    };

    /**
     * resId is the theme passed to AlertDialog. The lifecycle is found directly on a
     * FragmentActivity or through one ContextThemeWrapper layer. Any other context leaves
     * lifecycle null, so show() skips registration and the dialog is never dismissed automatically
     * on destroy.
     */
    public SmartAppRatingDialog(@NonNull Context context, int resId) {
        super(context, resId);
        this.accelerateInterpolator = new AccelerateInterpolator();
        this.overshootInterpolator = new OvershootInterpolator();
        if (context instanceof FragmentActivity) {
            lifecycle = ((FragmentActivity) context).getLifecycle();
        } else if (context instanceof ContextThemeWrapper) {
            Context base = ((ContextThemeWrapper) context).getBaseContext();
            if (base instanceof FragmentActivity) {
                lifecycle = ((FragmentActivity) base).getLifecycle();
            }
        }
    }

    /**
     * Interface LifecycleObserver
     */
    public final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(LifecycleOwner owner) {
        }

        @Override
        public void onResume(LifecycleOwner owner) {
        }

        @Override
        public void onPause(LifecycleOwner owner) {
        }

        @Override
        public void onStart(LifecycleOwner owner) {
        }

        @Override
        public void onStop(LifecycleOwner owner) {
        }

        // Runs when the host is destroyed. Clearing the stars drops the dialog's view references,
        // and nulling lifecycle means a later show() will not register again. Both removal and
        // dismiss are wrapped, so failures during teardown are swallowed.
        @Override
        public synchronized void onDestroy(@NonNull LifecycleOwner owner) {
            for (int i = 0, length = stars.length; i < length; i++) {
                stars[i] = null;
            }
            if (lifecycle != null) {
                try {
                    lifecycle.removeObserver(lifecycleObserver);
                } catch (Throwable ignore) {
                }
                lifecycle = null;
            }
            try {
                SmartAppRatingDialog.this.dismiss();
            } catch (Throwable ignore) {
            }
        }
    };

    /**
     * Interface DialogInterface.OnShowListener
     */
    public final DialogInterface.OnShowListener showListener = new DialogInterface.OnShowListener() {
        // Only the first star is started here. The rest are chained from animateStar's update
        // listener, which uses animatedStars as the next index.
        @Override
        public void onShow(DialogInterface dialog) {
            /* the stars pop in one after another, starting with the first */
            animatedStars = 1;
            animateStar(stars[0]);
        }
    };

    /**
     * Resets the view to zero scale and grows it to full size over 350 ms with overshoot. A null
     * view, as left by onDestroy, is ignored. Any exception is swallowed; if it occurs before
     * start(), no listener is attached and no further star is scheduled.
     */
    public void animateStar(@Nullable final View v) {
        if (v == null) {
            return;
        }
        try {
            v.setScaleX(0f);
            v.setScaleY(0f);
            ViewPropertyAnimator animator = v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(350)
                    .setInterpolator(overshootInterpolator)
                    .withStartAction(new ViewStartAction(1, v));
            animator.setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                /**
                 * Set once the animation has passed 70% and the next star
                 * has been scheduled; later updates then do nothing.
                 */
                private boolean starAnimated;

                @Override
                @SuppressWarnings("deprecation")
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = animation.getAnimatedFraction();
                    if (starAnimated || fraction < 0.7f) {
                        return;
                    }
                    starAnimated = true;
                    View nextView = null;
                    // After onShow sets the count to 1, the first star's listener takes stars[1]
                    // and raises the count to 2. Once the count reaches 5, no star is taken and
                    // nothing is posted.
                    if (animatedStars < 5) {
                        nextView = stars[animatedStars++];
                    }
                    if (nextView != null) {
                        // Posting defers the work to the next view's message queue instead of
                        // running it inside this animation callback.
                        nextView.post(new StarRunnable(23, SmartAppRatingDialog.this, nextView));
                    }
                }
            });
            animator.start();
        } catch (Throwable ignore) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The feature must be requested before super.onCreate, because Android rejects feature
        // requests once content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            try {
                // A transparent window background leaves only what the layout itself draws
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (Throwable ignore) {
            }
        }

        setContentView(R.layout.smd_dialog_app_rating);
        statusImage = findViewById(R.id.smd_img_status);
        descriptionText = findViewById(R.id.smd_desc);
        rateButton = findViewById(R.id.smd_btn_rate);
        closeButton = findViewById(R.id.smd_btn_close);
        exitButton = findViewById(R.id.smd_btn_exit);

        stars[0] = findViewById(R.id.smd_star_1);
        stars[1] = findViewById(R.id.smd_star_2);
        stars[2] = findViewById(R.id.smd_star_3);
        stars[3] = findViewById(R.id.smd_star_4);
        stars[4] = findViewById(R.id.smd_star_5);

        // One shared listener serves all eight views; onClick tells them apart by reference.
        stars[0].setOnClickListener(clickListener);
        stars[1].setOnClickListener(clickListener);
        stars[2].setOnClickListener(clickListener);
        stars[3].setOnClickListener(clickListener);
        stars[4].setOnClickListener(clickListener);

        rateButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        exitButton.setOnClickListener(clickListener);
        // Without options the exit button is hidden.
        exitButton.setVisibility(options != null && options.showExit ? View.VISIBLE : View.GONE);

        Context context = getContext();
        /* use the language chosen in the app's settings, else the system one */
        Locale locale = null;
        if (context != null) {
            try {
                SharedPreferences preferences = context.getSharedPreferences("pref_ad_language", Context.MODE_PRIVATE);
                if (preferences.getBoolean("key_ad_lang_changed", false)) {
                    String code = preferences.getString("key_ad_lang_code", "auto");
                    if (!"auto".equals(code) && !"not-set".equals(code)) {
                        // The code is split on "-": "pt-BR" gives language pt and country BR, and
                        // "fr" gives language fr alone. "auto", "not-set", a missing flag or any
                        // read failure fall back to the default locale.
                        String[] parts = code.split("-");
                        locale = parts.length >= 2 ? new Locale(parts[0], parts[1]) : new Locale(code);
                    }
                }
            } catch (Throwable ignore) {
            }
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        /* mirror the decorations for right-to-left layouts */
        boolean rtl = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        if (rtl) try {
            View plusView = findViewById(R.id.smd_plus_star);
            View arrowView = findViewById(R.id.smd_arrow);
            plusView.setScaleX(-1);
            arrowView.setScaleX(-1);
        } catch (Throwable ignore) {
        }
        // Starts with no selection, so the rate button takes the hint branch until a star is
        // tapped.
        selectedRating = 0;
        animatedStars = 0;
        rateButton.setText(R.string.smd_rate);
        descriptionText.setText(R.string.smd_rate_description_0);
        // Style 2 selects v3 and style 1 selects v2. Any other value, including no options, selects
        // the default drawable.
        final int style = options == null ? 0 : options.style;
        final int resId;
        if (style == 2) {
            resId = R.drawable.smd_normal_star_v3;
        } else if (style == 1) {
            resId = R.drawable.smd_normal_star_v2;
        } else {
            resId = R.drawable.smd_normal_star;
        }
        statusImage.setImageResource(resId);
        // With selectedRating 0, selected is -1 and every star gets level 0. The same loop in
        // onClick sets levels from the new rating.
        for (int i = 0, size = stars.length, selected = selectedRating - 1; i < size; i++) {
            try {
                stars[i].setImageLevel(i <= selected ? 1 : 0);
            } catch (Throwable ignore) {
            }
        }
        // The show listener is set only after the stars have been found, so the entrance animation
        // never starts on null views.
        setOnShowListener(showListener);
    }

    @Override
    public void show() {
        // Registering before super.show() lets the host's onDestroy dismiss this dialog. With a
        // null lifecycle the dialog is shown without that cleanup.
        if (lifecycle != null) {
            try {
                lifecycle.addObserver(lifecycleObserver);
            } catch (Throwable ignore) {
            }
        }
        super.show();
    }

    /**
     * Interface View.OnClickListener
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // rating stays -1 for the close, rate and exit buttons, so after their branch the
            // final check returns without touching the star display.
            int rating = -1;
            if (v == stars[0]) {
                rating = 1;
            } else if (v == stars[1]) {
                rating = 2;
            } else if (v == stars[2]) {
                rating = 3;
            } else if (v == stars[3]) {
                rating = 4;
            } else if (v == stars[4]) {
                rating = 5;
            } else if (v == closeButton) {
                try {
                    SmartAppRatingDialog.this.dismiss();
                } catch (Throwable ignore) {
                }
            } else if (v == rateButton) {
                if (selectedRating == 0) {
                    /* nothing selected yet: pulse the last star as a hint */
                    ImageView lastStar = stars[4];
                    if (lastStar != null) {
                        // Scales the star to 120% around its centre over 250 ms. animationListener
                        // lights the star while it pulses and clears it when the pulse ends.
                        Animation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                                lastStar.getWidth() / 2f, lastStar.getHeight() / 2f);
                        animation.setDuration(250);
                        animation.setInterpolator(overshootInterpolator);
                        animation.setAnimationListener(animationListener);
                        lastStar.startAnimation(animation);
                    }
                } else {
                    /* save the user rating */
                    Context context = getContext();
                    // Without options the id is 0. Id 7 stores under "app_rating_v7".
                    // "app_rating" always holds the latest rating from any id.
                    long appCode = options != null ? options.id : 0;
                    // Both keys are written in one editor. apply() commits asynchronously, so the
                    // dialog does not wait for disk.
                    int requestedRating = selectedRating;
                    try {
                        if (ContextUtil.isValid(context)) {
                            context.getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE).edit()
                                    .putInt("app_rating_v" + appCode, requestedRating)
                                    .putInt("app_rating", requestedRating)
                                    .apply();
                        }
                    } catch (Throwable ignore) {
                    }
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                    }
                    // Code 1 marks the rate path. The runnable is posted before dismiss but runs
                    // on the main thread only after this click handler, including the dismiss, has
                    // finished.
                    handler.post(new DialogRunnable(SmartAppRatingDialog.this, 1));
                    /* dismiss the current dialog */
                    try {
                        SmartAppRatingDialog.this.dismiss();
                    } catch (Throwable ignore2) {
                    }
                    // The follow-up uses options.context, not the dialog's context. NEW_TASK allows
                    // starting from a context that is not an activity.
                    if (options != null) {
                        final Context googleContext = options.context;
                        // selectedRating is still set after dismiss. A five-star rating opens the
                        // store; ratings 1 to 4 go to feedback mail.
                        if (selectedRating >= 5) {
                            try {
                                String data = "market://details?id=" + googleContext.getPackageName();
                                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                                // CLEAR_TASK, combined with NEW_TASK, clears any existing task of
                                // the target activity before the store page starts.
                                gotoMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                googleContext.startActivity(gotoMarket);
                            } catch (Throwable ignore3) {
                                /* no store app: open the store page in a browser */
                                try {
                                    String data = "https://play.google.com/store/apps/details?id="
                                            + googleContext.getPackageName();
                                    Intent gotoMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                                    gotoMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    googleContext.startActivity(gotoMarket);
                                } catch (Throwable ignore4) {
                                }
                            }
                        } else {
                            final String subject = options.feedbackSubject;
                            final String email = options.feedbackEmail;
                            try {
                                Intent emailIntent = new Intent();
                                // First tries an explicit compose activity by package and class
                                // name. If that app is absent, startActivity throws and the next
                                // fallback runs.
                                emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
                                emailIntent.setData(Uri.parse(email));
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                googleContext.startActivity(emailIntent);
                            } catch (Throwable ignore3) {
                                try {
                                    // Second fallback: a generic ACTION_SEND with the address in
                                    // EXTRA_EMAIL and the message/rfc822 type, so the system picks
                                    // the app.
                                    Intent i = new Intent(Intent.ACTION_SEND);
                                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                                    i.setDataAndType(Uri.parse(email), "message/rfc822");
                                    i.putExtra(Intent.EXTRA_SUBJECT, subject);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    googleContext.startActivity(i);
                                } catch (Throwable ignore4) {
                                    // Last fallback: ACTION_SENDTO with a mailto URI that carries
                                    // the subject as a query. If it fails too, the error is
                                    // swallowed and nothing opens.
                                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                                    /* mail address + subject */
                                    String data = "mailto:" + email + "?subject=" + subject;
                                    /* pass data */
                                    intent.setData(Uri.parse(data));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    /* start activity */
                                    try {
                                        googleContext.startActivity(intent);
                                    } catch (Throwable ignore5) {
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (v == exitButton) {
                // Exit dismisses first and then posts code 2. No rating is saved on this path.
                try {
                    SmartAppRatingDialog.this.dismiss();
                } catch (Throwable ignore) {
                }
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(new DialogRunnable(SmartAppRatingDialog.this, 2));
            }
            // Ignores taps that are not stars and repeat taps on the current rating, so the status
            // animation does not restart.
            if (rating <= 0 || selectedRating == rating) return;
            selectedRating = rating;
            try {
                // Tapping the third star gives rating 3. That selects description index 2, the
                // smd_feedback label since 3 is below 5, index 2 of the style's status array, and
                // level 1 for stars 0 to 2.
                descriptionText.setText(descriptionIds[rating - 1]);
                rateButton.setText(selectedRating >= 5 ? R.string.smd_rate_on_google_play : R.string.smd_feedback);
                final int style = options == null ? 0 : options.style;
                final int index = rating - 1;
                // Any index outside 0..4 falls back to 0. Here rating is 1..5, so index is always
                // 0..4 and maps directly.
                statusImage.setImageResource(style == 1 ?
                        StarDrawables.v2Stars[index >= 0 && index <= 4 ? index : 0] : style == 2 ?
                        StarDrawables.v3Stars[index >= 0 && index <= 4 ? index : 0] :
                        StarDrawables.defaultStars[index >= 0 && index <= 4 ? index : 0]);
                statusImage.setAlpha(0f);
                statusImage.setScaleX(0f);
                statusImage.setScaleY(0f);
                // cancel() stops a status animation still running from a previous tap before the
                // new fade and scale from zero begins.
                ViewPropertyAnimator animator = statusImage.animate();
                animator.cancel();
                animator.alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(250)
                        .setInterpolator(accelerateInterpolator)
                        .start();
            } catch (Throwable ignore) {
            }
            for (int i = 0, size = stars.length, selected = selectedRating - 1; i < size; i++) {
                try {
                    stars[i].setImageLevel(i <= selected ? 1 : 0);
                } catch (Throwable ignore) {
                }
            }
        }
    };

    /**
     * Interface Animation.AnimationListener
     */
    public final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        // Used only by the rate-button hint pulse. The fifth star shows level 1 while it scales,
        // and both steps are skipped if onDestroy has cleared the array.
        @Override
        public void onAnimationStart(Animation animation) {
            ImageView starView = stars[4];
            if (starView != null) {
                starView.setImageLevel(1);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Restores level 0 because the hint plays only while selectedRating is 0, when every
            // star should be unfilled.
            ImageView fifthStar = stars[4];
            if (fifthStar != null) {
                fifthStar.setImageLevel(0);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };
}
