/*
 * Fits one rectangle inside another. It moves inner to outer's origin, takes outer's width, height
 * or both as the fit asks, then offsets inner by a compass alignment code; inner changes in place
 * and outer is only read.
 */
package com.sysaria.layout;

import java.awt.Rectangle;

public class RectangleAligner implements Alignment {
    public static final int FIT_NONE = 0;
    public static final int FIT_WIDTH = 1;
    public static final int FIT_HEIGHT = 2;
    public static final int FIT_BOTH = 3;
    
    // alignment: 0 = centre, 1..8 = compass points clockwise starting at the top
    public static void align(Rectangle inner, Rectangle outer, int alignment, int fit) {
        // In the normal path, x: 0, 1, 5 centre, 2, 3, 4 right edge, 6, 7, 8 left edge. y: 0, 3, 7
        // centre, 1, 2, 8 top, 4, 5, 6 bottom. Other codes leave inner at outer's corner. Example:
        // 40x20 in (10, 10, 100, 50) with code 4 ends at (70, 40).
        boolean compatibility = BaseLayoutManager.compatibilityMode;
        inner.x = outer.x;
        inner.y = outer.y;
        switch (fit) {
            case FIT_WIDTH:
            case FIT_BOTH: {
                inner.width = outer.width;
                break;
            }
            default: break;
        }
        switch (fit) {
            case FIT_HEIGHT:
            case FIT_BOTH: {
                inner.height = outer.height;
                break;
            }
            default: break;
        }
        switch (alignment) {
            case 0:
            case 1:
            case 5: {
                // Division truncates toward zero: a 41-wide inner in 100 gets 29 on the left and
                // 30 on the right. An inner wider than outer gets a negative offset and overhangs
                // both sides.
                inner.x += (outer.width - inner.width) / 2;
                if (!compatibility) break;
            }
            case 6:
            case 7:
            case 8: {
                if (!compatibility) break;
            }
            case 2:
            case 3:
            case 4: {
                inner.x += outer.width - inner.width;
                break;
            }
            default: break;
        }
        switch (alignment) {
            case 0:
            case 3:
            case 7: {
                inner.y += (outer.height - inner.height) / 2;
                if (!compatibility) break;
            }
            case 1:
            case 2:
            case 8: {
                if (!compatibility) break;
            }
            case 4:
            case 5:
            case 6: {
                inner.y += outer.height - inner.height;
                break;
            }
            default: break;
        }
    }
}
