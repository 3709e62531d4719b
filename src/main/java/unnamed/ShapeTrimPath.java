package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Holds the animatable start, end and offset of a trim path, and each call to toContent builds a
 * new TrimPathContent around it.
 */
public final class ShapeTrimPath implements ContentModel {
    /**
     * index and isSequential are kept as given; nothing here checks them.
     */
    public final int index;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean isSequential;

    // The name is accepted but not kept.
    public ShapeTrimPath(String name, int index, AnimatableFloatValue start,
            AnimatableFloatValue end, AnimatableFloatValue offset, boolean isSequential) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.isSequential = isSequential;
    }

    @Override
    public final Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer parent) {
        // Each call returns a new TrimPathContent holding this model, so every caller gets its own
        // content object.
        return new TrimPathContent(parent, this);
    }

    @Override
    public final String toString() {
        // index and isSequential are left out of this text.
        return "Trim Path: {start: " +
                start +
                ", end: " +
                end +
                ", offset: " +
                offset +
                "}";
    }
}
