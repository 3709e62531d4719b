package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.animation.content.KeyPathElementContent;

import java.util.ArrayList;

public final class GeometryUtils {
    public static final PointF tempPoint = new PointF();

    /**
     * Adds nothing unless pathNode matches. On a match the added node's parent is a new node under
     * parentNode that carries the content's name as a segment.
     */
    public static void addMatchingNode(PathNode pathNode, int depth, ArrayList result, PathNode parentNode, KeyPathElementContent content) {
        if (pathNode.matches(depth, content.getName())) {
            String name = content.getName();
            PathNode childNode = new PathNode(parentNode);
            childNode.segments.add(name);
            PathNode node = new PathNode(childNode);
            node.item = content;
            result.add(node);
        }
    }

    /**
     * If min exceeds max, the result is always min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Returns a new point; neither argument is modified.
     */
    public static PointF add(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    // Floor modulus of the values truncated to int; the result takes the divisor's sign.
    public static int floorMod(float x, float y) {
        // A y that truncates to 0 makes the integer division throw ArithmeticException. Example:
        // x=-7.9, y=3 gives -7 and 3, quotient -2. The signs differ and the remainder is nonzero,
        // so the quotient becomes -3 and the result is -7 - (-9) = 2.
        int dividend = (int) x;
        int divisor = (int) y;
        int quotient = dividend / divisor;
        return dividend - (((((divisor ^ dividend) >= 0) ? 1 : 0) == 0 && dividend % divisor != 0) ? quotient - 1 : quotient) * divisor;
    }
}
