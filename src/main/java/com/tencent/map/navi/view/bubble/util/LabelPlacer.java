/*
 * Picks which corner of its screen anchor each route label occupies, from the route heading plus
 * map rotation, then flips labels that collide with the first placed label. Position codes map to
 * rectangles 0 left-below, 1 left-above, 2 right-above and 3 right-below of the anchor.
 * placeLabels writes the chosen codes into the passed RoutePoints in place, and the private
 * methods are its helpers.
 */
package com.tencent.map.navi.view.bubble.util;

import android.graphics.Point;
import android.graphics.Rect;

import com.tencent.map.navi.view.bubble.model.RoutePoint;
import com.tencent.map.navi.view.bubble.model.RoutePointDelta;

import java.util.ArrayList;

public class LabelPlacer {
    /**
     * Null input returns null; deltas that are null or have no point are left out of the result,
     * and the kept ones are the same objects. When the first label covers the new anchor the new
     * label flips; otherwise, when the new label covers the first anchor, the first label flips,
     * which can happen again for later deltas.
     */
    public static ArrayList<RoutePointDelta> placeLabels(ArrayList<RoutePointDelta> deltas, float rotation) {
        if (deltas == null) {
            return null;
        }
        ArrayList<RoutePointDelta> placed = new ArrayList<>();
        RoutePointDelta first = null;
        for (RoutePointDelta delta : deltas) {
            if (delta != null && delta.point != null) {
                delta.point.position = getLabelDirection(delta.point, rotation);
                // Each label is only checked against the first placed one
                if (overlaps(first, delta)) {
                    delta.point.position = rotatePosition(delta.point.position);
                } else if (overlaps(delta, first)) {
                    first.point.position = rotatePosition(first.point.position);
                }
                placed.add(delta);
                // On the first kept delta first is still null, so both overlap checks above return
                // false.
                if (first == null) {
                    first = delta;
                }
            }
        }
        return placed;
    }

    // Label rectangle on screen for the point's position code (0..3), anchored at its screen point
    private static Rect getLabelRect(RoutePoint routePoint) {
        Point anchor = routePoint.screenPoint;
        int[] size = routePoint.size;
        // A missing screen point, a size array not of length 2, or a code outside 0 to 3 yields
        // null, which overlaps treats as no collision.
        if (anchor != null && size != null && 2 == size.length) {
            int width = size[0];
            int height = size[1];
            if (routePoint.position == 2) {
                int x = anchor.x;
                int y = anchor.y;
                return new Rect(x, y - height, x + width, y);
            } else if (routePoint.position == 3) {
                int x = anchor.x;
                int y = anchor.y;
                return new Rect(x, y, x + width, y + height);
            } else if (routePoint.position == 0) {
                int x = anchor.x;
                return new Rect(x - width, anchor.y, x, anchor.y + height);
            } else if (routePoint.position == 1) {
                int x = anchor.x;
                int y = anchor.y;
                return new Rect(x - width, y - height, x, y);
            } else {
                return null;
            }
        }
        return null;
    }

    // True if the anchor of the first delta lies inside the label of the second
    private static boolean overlaps(RoutePointDelta anchorDelta, RoutePointDelta labelDelta) {
        if (anchorDelta == null || labelDelta == null) {
            return false;
        }
        RoutePoint routePoint = anchorDelta.point;
        Rect labelRect = getLabelRect(labelDelta.point);
        if (labelRect != null) {
            return containsAnchor(labelRect, routePoint);
        }
        return false;
    }

    /**
     * Sums heading and rotation modulo 360; within 10 degrees of 0, 90, 180 or 270 the result is
     * 2. Otherwise 10 to 90 and 180 to 270 give 3, while 90 to 180 and 270 to 350 give 2; e.g.
     * heading 45 with rotation 0 gives 3, heading 100 gives 2. Java's % keeps the sign, so an
     * unset heading of -1 with no rotation gives -1 and falls to 2.
     */
    private static int getLabelDirection(RoutePoint routePoint, double rotation) {
        double angle = (routePoint.heading + rotation) % 360.0d;
        if (angle <= 350.0d && angle >= 10.0d && Math.abs(angle - 90.0d) >= 10.0d && Math.abs(angle - 180.0d) >= 10.0d && Math.abs(angle - 270.0d) >= 10.0d) {
            if (angle < 90.0d) {
                return 3;
            }
            if (angle < 180.0d) {
                return 2;
            }
            if (angle < 270.0d) {
                return 3;
            }
        }
        return 2;
    }

    private static boolean containsAnchor(Rect rect, RoutePoint routePoint) {
        // An anchor without a screenPoint lies in no label.
        Point anchor = routePoint.screenPoint;
        return anchor != null && containsXY(rect, anchor.x, anchor.y);
    }

    private static boolean containsXY(Rect rect, int x, int y) {
        // Rect.contains includes the left and top edges, excludes right and bottom, and is false
        // for an empty rect.
        return rect != null && rect.contains(x, y);
    }

    /**
     * Maps each code to the diagonally opposite corner: 0 to 2, 1 to 3, 2 to 0, and 3 or any other
     * value to 1.
     */
    private static int rotatePosition(int position) {
        return position != 0 ? position != 1 ? position != 2 ? 1 : 0 : 3 : 2;
    }
}
