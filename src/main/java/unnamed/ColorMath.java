/*
 * Stateless helpers on packed ARGB colour ints: an XYZ to sRGB conversion, a linear blend, alpha
 * compositing and alpha replacement.
 */
package unnamed;

import android.graphics.Color;

public final class ColorMath {
    public static final ThreadLocal<double[]> LAB_TEMP_BUFFER = new ThreadLocal<>();

    public static int xyzToColor(double x, double y, double z) {
        // The sRGB linear matrix, applied to XYZ scaled so white has Y of 100; dividing by 100
        // brings channels to about 0 to 1.
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100.0;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100.0;

        // sRGB gamma: a linear segment up to 0.0031308, a 1/2.4 power curve above it.
        double rF = r > 0.0031308 ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055 : 12.92 * r;
        double gF = g > 0.0031308 ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055 : 12.92 * g;
        double bF = b > 0.0031308 ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055 : 12.92 * b;

        // Out-of-gamut input gives values outside 0 to 255, so they are clamped after rounding;
        // x=y=z=0 yields black.
        int red = (int) Math.round(rF * 255);
        int green = (int) Math.round(gF * 255);
        int blue = (int) Math.round(bF * 255);
        return Color.rgb(
                red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue < 0 ? 0 : Math.min(blue, 255));
    }

    public static int blendColors(float ratio, int startColor, int endColor) {
        // ratio 0 returns startColor and 1 returns endColor; channels are truncated, so halfway
        // between 0 and 255 gives 127.
        float inverseRatio = 1f - ratio;
        float a = Color.alpha(startColor) * inverseRatio + Color.alpha(endColor) * ratio;
        float r = Color.red(startColor) * inverseRatio + Color.red(endColor) * ratio;
        float g = Color.green(startColor) * inverseRatio + Color.green(endColor) * ratio;
        float b = Color.blue(startColor) * inverseRatio + Color.blue(endColor) * ratio;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    public static int compositeOver(int fg, int bg) {
        final int bgAlpha = Color.alpha(bg);
        final int fgAlpha = Color.alpha(fg);
        // Combined alpha: fg alpha 128 over an opaque bg gives 255 - 0*127/255 = 255.
        final int a = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;

        final int bgRed = Color.red(bg);
        final int bgGreen = Color.green(bg);
        final int bgBlue = Color.blue(bg);
        final int fgRed = Color.red(fg);
        final int fgGreen = Color.green(fg);
        final int fgBlue = Color.blue(fg);

        // Each channel weights bg by its alpha times what fg lets through, adds fg weighted by its
        // alpha, and divides by the combined alpha; a of 0 gives transparent black instead of
        // dividing by zero.
        final int r = a == 0 ? 0 : (bgRed * bgAlpha * (0xff - fgAlpha) + fgRed * 0xff * fgAlpha) / (a * 0xff);
        final int g = a == 0 ? 0 : (bgGreen * bgAlpha * (0xff - fgAlpha) + fgGreen * 0xff * fgAlpha) / (a * 0xff);
        final int b = a == 0 ? 0 : (bgBlue * bgAlpha * (0xff - fgAlpha) + fgBlue * 0xff * fgAlpha) / (a * 0xff);
        return Color.argb(a, r, g, b);
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // RGB bits are kept and alpha goes to the top byte: 0xFF112233 with alpha 0x80 gives
        // 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
