/*
 * Animatable point whose x and y are driven by two separate float animatables, so it has no
 * keyframes of its own.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

public final class SplitPathAnimatable implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xAnimatable;
    public final AnimatableFloatValue yAnimatable;

    public SplitPathAnimatable(AnimatableFloatValue xAnimatable, AnimatableFloatValue yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // A point exists only by combining the two animations, so there is no single keyframe list
        // to return; callers must use createAnimation.
        throw new UnsupportedOperationException(
                "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both the x and y values are static.
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Each float animatable must return a FloatKeyframeAnimation here; any other type fails
        // the cast with ClassCastException.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) xAnimatable.createAnimation(), (FloatKeyframeAnimation) yAnimatable.createAnimation());
    }
}
