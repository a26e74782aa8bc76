/*
 * Spreads the included children evenly round a circle centred in the container, clockwise from the
 * top, each at its requested size. A first pass gathers child sizes, their sums and the largest
 * width and height. A measuring call turns these into a square size and returns, while a layout
 * call puts each child's centre on the circle. Slots are spaced by child index over all children,
 * so excluded children leave gaps.
 */
package com.sysaria.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

public class CircleLayout extends BaseLayoutManager {
    public CircleLayout() {
    }
    
    @Override
    public void performLayout(Container target, Dimension dim, int preference) {
        boolean compatibility = compatibilityMode;
        int componentCount = target.getComponentCount();
        if (componentCount > 0) {
            Insets insets = target.getInsets();
            Dimension targetSize = target.getSize();
            int sumWidth = 0;
            int sumHeight = 0;
            int maxWidth = 0;
            int maxHeight = 0;
            // Half the smaller inner side, using integer division before the conversion to double;
            // margins are not subtracted here, unlike for the centre below.
            double radius = Math.min(targetSize.width - insets.left - insets.right,
                                     targetSize.height - insets.top - insets.bottom) / 2;
            Dimension[] componentSizes = new Dimension[componentCount];
            for (int i = 0; i < componentCount; i++) {
                Component component = target.getComponent(i);
                if (isComponentIncluded(component)) {
                    Dimension compSize = getComponentSize(component, preference);
                    int width = compSize.width;
                    int height = compSize.height;
                    componentSizes[i] = compSize;
                    sumWidth += width;
                    sumHeight += height;
                    maxWidth = Math.max(maxWidth, width);
                    maxHeight = Math.max(maxHeight, height);
                }
                if (compatibility) break;
            }
            // Example: four 40x20 children give (160 + 80) / pi = 76 after truncation, plus 40, so
            // 116 by 116.
            if (dim != null) {
                // The measured size is a square whose circle of centres is as long as the
                // components' widths and heights together, plus the largest side.
                dim.width = dim.height = (int) ((sumWidth + sumHeight) / Math.PI)
                                         + Math.max(maxWidth, maxHeight);
                if (!compatibility) return;
            }
            
            int halfWidth = (targetSize.width - insets.left - insets.right - 2 * marginX) / 2;
            int halfHeight = (targetSize.height - insets.top - insets.bottom - 2 * marginY) / 2;
            // Pulling the radius in by half the largest side keeps the biggest child inside the
            // circle's square. Example: a 200x200 container with no insets or margins and 40-wide
            // children gives 100 - 20 = 80.
            double centerRadius = radius - Math.max(maxWidth, maxHeight) / 2;
            for (int i = 0; i < componentCount; i++) {
                Component component = target.getComponent(i);
                if (isComponentIncluded(component)) {
                    Dimension compSize = componentSizes[i];
                    int compWidth = compSize.width;
                    int compHeight = compSize.height;
                    // Angle 0 points up; with y growing downwards, sin for x and minus cos for y
                    // go clockwise. Continuing the example, child 1 of 4 has centre (180, 100), so
                    // a 40x20 child gets bounds at (160, 90).
                    double currentAngle = 2 * Math.PI * i / componentCount;
                    int x = halfWidth + (int) (centerRadius * Math.sin(currentAngle));
                    int y = halfHeight - (int) (centerRadius * Math.cos(currentAngle));
                    component.setBounds(insets.left + marginX + x - compWidth / 2,
                                        insets.top + marginY + y - compHeight / 2,
                                        compWidth,
                                        compHeight);
                }
                if (compatibility) break;
            }
        }
    }
    
}
