/*
 * Places each child beside the growing bounding box of the children placed before it. The first
 * included child sits at the origin at its own size. Each later one goes above, below, left or
 * right of the box according to its Integer constraint, is aligned along that side, and can be
 * stretched across it. Coordinates may go negative, so the box is tracked as minLeft, maxRight,
 * minTop and maxBottom. A measuring call reports the box size through dim; a layout call shifts
 * every rectangle so the box starts at the insets plus margins, then sets the bounds.
 */
package com.sysaria.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

public class AnchorLayout extends BaseLayoutManager implements Alignment {   
    // constraint layout: direction << 8 | anchor; bit 0x80 stretches the component
    public static final Integer RIGHT_TOP = new Integer(1793);
    public static final Integer RIGHT_CENTER = new Integer(1792);
    public static final Integer RIGHT_BOTTOM = new Integer(1797);
    public static final Integer LEFT_TOP = new Integer(769);
    public static final Integer LEFT_CENTER = new Integer(768);
    public static final Integer LEFT_BOTTOM = new Integer(773);
    public static final Integer ABOVE_RIGHT = new Integer(263);
    public static final Integer ABOVE_CENTER = new Integer(256);
    public static final Integer ABOVE_LEFT = new Integer(259);
    public static final Integer BELOW_RIGHT = new Integer(1287);
    public static final Integer BELOW_CENTER = new Integer(1280);
    public static final Integer BELOW_LEFT = new Integer(1283);
    public static final Integer RIGHT_TOP_OFFSET = new Integer(1921);
    public static final Integer RIGHT_CENTER_OFFSET = new Integer(1920);
    public static final Integer RIGHT_BOTTOM_OFFSET = new Integer(1925);
    public static final Integer LEFT_TOP_OFFSET = new Integer(897);
    public static final Integer LEFT_CENTER_OFFSET = new Integer(896);
    public static final Integer LEFT_BOTTOM_OFFSET = new Integer(901);
    public static final Integer ABOVE_RIGHT_OFFSET = new Integer(391);
    public static final Integer ABOVE_CENTER_OFFSET = new Integer(384);
    public static final Integer ABOVE_LEFT_OFFSET = new Integer(387);
    public static final Integer BELOW_RIGHT_OFFSET = new Integer(1415);
    public static final Integer BELOW_CENTER_OFFSET = new Integer(1408);
    public static final Integer BELOW_LEFT_OFFSET = new Integer(1411);
    
    /**
     * Space between a child and the box it is placed beside: horizontalGap for directions 3 and 7,
     * verticalGap for 1 and 5.
     */
    protected int horizontalGap;
    protected int verticalGap;
    
    public AnchorLayout() {
        this(0, 0, 0, 0);
    }
    
    public AnchorLayout(int hgap, int vgap, int horizontalMargin, int verticalMargin)  {
        horizontalGap = hgap;
        verticalGap = vgap;
        marginX = horizontalMargin;
        marginY = verticalMargin;
    }
    
    /**
     * With dim non-null this only measures: dim gets the content size without insets or margins,
     * and no bounds are set. Example with gap 5: a 100x20 first child, then a 50x30 child with
     * direction 3 and anchor 0, gets left 105 and top (0+20-30)/2 = -5. The box spans 0..155 by
     * -5..25, so dim is 155x30.
     */
    @Override
    public void performLayout(Container target, Dimension dim, int preference) {
        boolean compatibility = compatibilityMode;
        int componentCount = target.getComponentCount();
        if (componentCount > 0) {
            Insets insets = target.getInsets();
            int minLeft = 0;
            int maxRight = 0;
            int minTop = 0;
            int maxBottom = 0;
            int currentAnchor = 0;
            // Slots of excluded children stay null; the second loop skips them with the same
            // visibility test, so inclusion must not change between the two loops.
            Rectangle[] componentBounds = new Rectangle[componentCount];
            for (int i = 0; i < componentCount; i++) {
                Component component = target.getComponent(i);
                if (isComponentIncluded(component)) {
                    Dimension prefSize = getComponentSize(component, preference);
                    int left = 0;
                    int top = 0;
                    int width = prefSize.width;
                    int height = prefSize.height;
                    // The rectangle to align within starts as the child's own rectangle, so with
                    // no direction nothing moves.
                    int expandLeft = 0;
                    int expandTop = 0;
                    int expandWidth = width;
                    int expandHeight = height;
                    int expandAnchor = RectangleAligner.FIT_NONE;
                    
                    // The first child, if included, starts the box at its own size and reads no
                    // constraint. If it is excluded, the first included child is placed against an
                    // empty box at the origin.
                    if (i == 0) {
                        maxRight = width;
                        maxBottom = height;
                    }
                    if (i != 0 || compatibility) {
                        Integer value = (Integer) getConstraint(component);
                        // A missing constraint counts as 0: direction 0 matches no placement case,
                        // so the child stays at (0,0) at its own size. A constraint that is not an
                        // Integer, such as a name string stored by addLayoutComponent(String,
                        // Component), makes this cast throw ClassCastException.
                        int intValue = (value != null) ? value.intValue() : 0;
                        // Direction comes from the high byte, anchor from the low byte without the
                        // stretch bit, as in the constants' layout.
                        int direction = (intValue >> 8) & 0x7f;
                        currentAnchor = intValue & 0x7f;
                        if ((intValue & 0x80) != 0) expandAnchor = RectangleAligner.FIT_BOTH;
                        // direction: 1 above, 3 right, 5 below, 7 left of the components placed so far
                        placement: {
                            switch (direction) {
                                case 1:
                                case 5:
                                    break;
                                case 3:
                                case 7:
                                    // Right starts one gap past the box's right edge; left ends
                                    // one gap before the box's left edge, so left can become
                                    // negative.
                                    if (direction == 3) {
                                        left = maxRight + horizontalGap;
                                    } else {
                                        left = minLeft - width - horizontalGap;
                                        if (compatibility) left = maxRight + horizontalGap;
                                    }
                                    // Anchor 1 lines up top edges, 5 bottom edges and 0 centres on
                                    // the box; any other anchor leaves top at 0.
                                    if (currentAnchor == 1) {
                                        top = minTop;
                                    } else if (currentAnchor == 5) {
                                        top = maxBottom - height;
                                    } else if (currentAnchor == 0) {
                                        top = (minTop + maxBottom - height) / 2;
                                        if (compatibility) break;
                                    }
                                    break placement;
                                default:
                                    break placement;
                            }
                            // Above ends one gap over the box's top, so top goes negative; below
                            // starts one gap under the box's bottom.
                            switch (direction) {
                                case 1:
                                    top = minTop - height - verticalGap;
                                    if (compatibility) top = maxBottom + verticalGap;
                                    break;
                                case 5:
                                    top = maxBottom + verticalGap;
                                    break;
                                default:
                                    break;
                            }
                            // Anchor 7 lines up left edges, 3 right edges and 0 centres; any other
                            // anchor leaves left at 0.
                            if (currentAnchor == 7) {
                                left = minLeft;
                            } else if (currentAnchor == 3) {
                                left = maxRight - width;
                            } else if (currentAnchor == 0) {
                                left = (minLeft + maxRight - width) / 2;
                            }
                        }

                        // The box grows only after this child is placed, so each placement sees
                        // only the children before it.
                        minLeft = Math.min(minLeft, left);
                        maxRight = Math.max(maxRight, left + width);
                        minTop = Math.min(minTop, top);
                        maxBottom = Math.max(maxBottom, top + height);
                        // Vertical placements get a strip as wide as the updated box, at the
                        // child's own top and height. Sideways ones get a strip as tall as the
                        // updated box, at the child's own left and width. Without bit 0x80 the fit
                        // is FIT_NONE, so the anchor only offsets the child inside this strip.
                        switch (direction) {
                            case 1:
                            case 5:
                                expandLeft = minLeft; expandTop = top; expandWidth = maxRight - minLeft;
                                break;
                            case 3:
                            case 7:
                                expandLeft = left; expandTop = minTop; expandHeight = maxBottom - minTop;
                                if (compatibility) {expandLeft = minLeft; expandTop = top; expandWidth = maxRight - minLeft;}
                                break;
                            default:
                                break;
                        }
                    }
                    componentBounds[i] = new Rectangle(left, top, width, height);
                    Rectangle anchorBounds = new Rectangle(expandLeft, expandTop, expandWidth, expandHeight);
                    // align rewrites componentBounds[i] in place, so the aligned position, not
                    // left and top, is what setBounds uses.
                    RectangleAligner.align(componentBounds[i], anchorBounds, currentAnchor, expandAnchor);
                }
                if (compatibility) break;
            }
            if (dim != null) {
                dim.width = maxRight - minLeft;
                dim.height = maxBottom - minTop;
                if (!compatibility) return;
            }
            for (int i = 0; i < componentCount; i++) {
                Component component = target.getComponent(i);
                if (isComponentIncluded(component)) {
                    Rectangle bounds = componentBounds[i];
                    // Subtracting minLeft and minTop moves the box's corner to the insets plus
                    // margin; in the example above every y gains 5.
                    component.setBounds(insets.left + marginX - minLeft + bounds.x, insets.top + marginY - minTop + bounds.y, bounds.width, bounds.height);
                }
                if (compatibility) break;
            }
        }
    }
}
