/*
 * Reads an animated property from Lottie JSON into a list of keyframes, then links neighbours so
 * each keyframe ends where the next begins. The "k" entry is parsed either as an array of
 * keyframes or as a single value, and all other entries are skipped.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;
import java.util.ArrayList;

public final class KeyframeListParser {
    public static JsonTokenReader.NameOptions KEY_OPTIONS = JsonTokenReader.NameOptions.of("k");

    public static ArrayList parseKeyframes(JsonTokenReader reader, LottieComposition composition, float scale, KeyframeValueParser valueParser, boolean multiDimensional) throws IOException {
        ArrayList keyframes = new ArrayList();
        // When peek reports token 6, the value is treated as an expression: a warning is added and
        // an empty list is returned.
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(KEY_OPTIONS) != 0) {
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                // If the first array element is token 7, the whole array is parsed as one keyframe
                // with the animated flag false; otherwise each element is parsed as its own
                // animated keyframe.
                if (reader.peek() == 7) {
                    keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();
        linkKeyframes(keyframes);
        return keyframes;
    }

    public static void linkKeyframes(ArrayList keyframes) {
        int i = 0;
        // The bound is one less than the count so each pass can read the following element; with a
        // single keyframe the loop does not run.
        int size = keyframes.size() - 1;
        while (i < size) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            i++;
            Keyframe nextKeyframe = (Keyframe) keyframes.get(i);
            keyframe.endFrame = nextKeyframe.startFrame;
            // An explicit end value is kept. Only a missing one is filled from the next start
            // value, and path keyframes then rebuild their path.
            if (keyframe.endValue == null) {
                Object nextStartValue = nextKeyframe.startValue;
                if (nextStartValue != null) {
                    keyframe.endValue = nextStartValue;
                    if (keyframe instanceof PathKeyframe) {
                        ((PathKeyframe) keyframe).createPath();
                    }
                }
            }
        }
        Keyframe lastKeyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
        // A trailing keyframe that lacks either value is dropped only if others precede it: three
        // keyframes whose last has no endValue leave two, while a lone keyframe is kept.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
