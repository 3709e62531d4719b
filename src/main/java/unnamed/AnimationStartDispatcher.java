/*
 * Forwards an animator's start event to every AnimationCallback registered on the owning
 * AnimationHost. Each callback receives the host rather than the raw Animator. Nothing is
 * dispatched while the host's ignoreCallbacks flag is set or while its callback list is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;

public final class AnimationStartDispatcher extends AnimatorListenerAdapter {

    public final AnimationHost owner;

    public AnimationStartDispatcher(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);

        AnimationHost owner = this.owner;
        ArrayList listeners = owner.callbacks;
        if (listeners != null && !owner.ignoreCallbacks) {
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                AnimationCallback listener = (AnimationCallback) iterator.next();
                listener.onAnimationStart(owner);
            }
        }
    }
}
