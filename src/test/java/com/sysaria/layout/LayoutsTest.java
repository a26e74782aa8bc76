/*
 * Lays out panels of fixed size under FlexGridLayout, RowLayout, AnchorLayout, CircleLayout and
 * CellLayout, and compares each child's bounds and the panel's preferred or minimum size with
 * hand-worked pixel values. Every child is an empty JPanel whose preferred size is set by the
 * helpers. Bounds are read only after doLayout, and the expected numbers depend on the panel size
 * set before it.
 */
package com.sysaria.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class LayoutsTest {

    /**
     * Only the preferred size is set; the comment in the centring test relies on such a box
     * reporting a minimum of 10 by 10.
     */
    private static Component box(int width, int height) {
        JPanel box = new JPanel();
        box.setPreferredSize(new Dimension(width, height));
        return box;
    }

    /**
     * Adds with a layout constraint, which may be null; panel.add without one is used where no
     * constraint is wanted.
     */
    private static Component add(JPanel panel, int width, int height, Object constraint) {
        Component box = box(width, height);
        panel.add(box, constraint);
        return box;
    }

    /**
     * setSize gives the layout a definite area to divide; without it the panel would be 0 by 0 and
     * doLayout would have nothing to share out.
     */
    private static JPanel panel(LayoutManager layout, int width, int height) {
        JPanel panel = new JPanel(layout);
        panel.setSize(width, height);
        return panel;
    }

    @Test
    void gridSharesLeftoverWidthByColumnWeight() {
        FlexGridLayout layout = new FlexGridLayout(0, 2, 0, 0);
        layout.setColumnWeight(0, 1);
        layout.setColumnWeight(1, 2);
        JPanel panel = panel(layout, 100, 20);
        Component a = panel.add(box(10, 10));
        Component b = panel.add(box(10, 10));
        Component c = panel.add(box(10, 10));
        panel.doLayout();
        // 80 spare pixels split 1:2 give 26 and 53; the third component opens the second row.
        assertEquals(new Rectangle(0, 0, 36, 10), a.getBounds());
        // Column widths are 10 + 26 = 36 and 10 + 53 = 63, so the row fills 99 of the 100 pixels;
        // the pixel lost to rounding is not handed out.
        assertEquals(new Rectangle(36, 0, 63, 10), b.getBounds());
        assertEquals(new Rectangle(0, 10, 36, 10), c.getBounds());
    }

    @Test
    void rowLayoutBreaksGroupsAndLines() {
        JPanel panel = panel(new RowLayout(0, 0, 5, 4, 3, 2), 100, 100);
        Component caption1 = panel.add(box(20, 10));
        Component control1 = panel.add(box(30, 10));
        Component caption2 = add(panel, 10, 10, RowLayout.ROW_BREAK);
        Component control2 = panel.add(box(30, 10));
        Component line2 = add(panel, 40, 10, RowLayout.SAME_ROW);
        // Width: the 20 wide caption column, the 5 gap and the widest control, 40, give 65.
        // Height: 10, then 4 to the second row, 10, then 2 to its second line and 10, which gives
        // 36.
        assertEquals(new Dimension(65, 36), panel.getPreferredSize());
        panel.doLayout();
        // Captions sit right-aligned in a 20 wide column, controls start after the 5 gap.
        assertEquals(new Rectangle(0, 0, 20, 10), caption1.getBounds());
        assertEquals(new Rectangle(25, 0, 30, 10), control1.getBounds());
        // Right alignment in the 20 wide column puts the 10 wide caption at 20 - 10 = 10; the
        // second row starts at 10 + 4 = 14.
        assertEquals(new Rectangle(10, 14, 10, 10), caption2.getBounds());
        assertEquals(new Rectangle(25, 14, 30, 10), control2.getBounds());
        // SAME_ROW puts line2 on a new line inside the same row, below control2 at 14 + 10 + 2 =
        // 26, still in the control column at 25.
        assertEquals(new Rectangle(25, 26, 40, 10), line2.getBounds());
    }

    @Test
    void rowLayoutCentresCentreGroupsAndFillsSecondLines() {
        JPanel panel = panel(new RowLayout(0, 0, 5, 4, 3, 2), 100, 100);
        Component caption1 = add(panel, 20, 10, null);
        add(panel, 30, 30, null);
        add(panel, 10, 10, RowLayout.SAME_ROW);
        Component fill = add(panel, 10, 10, RowLayout.SAME_ROW_SPAN);
        Component caption2 = add(panel, 10, 10, RowLayout.ROW_BREAK_CENTER);
        add(panel, 30, 30, null);
        panel.getPreferredSize();
        // Every box's minimum is 10 by 10: columns 10 and 23 wide.
        assertEquals(new Dimension(38, 36), panel.getMinimumSize());
        panel.doLayout();
        assertEquals(new Rectangle(0, 0, 20, 10), caption1.getBounds());
        // The first line is 30 high, so the second line starts at 30 + 2 = 32. The spanning box
        // starts after the 10 wide box at 25 and the 3 gap, at 38, and stretches to the right
        // edge: 100 - 38 = 62.
        assertEquals(new Rectangle(38, 32, 62, 10), fill.getBounds());
        // The first row ends at 32 + 10 = 42 and the next starts at 46. ROW_BREAK_CENTER centres
        // the 10 high caption beside the 30 high control: 46 + 10 = 56. caption1, under a plain
        // break, stays at the top of its row.
        assertEquals(new Rectangle(10, 56, 10, 10), caption2.getBounds());
    }

    @Test
    void anchorLayoutPlacesAroundTheComponentsBefore() {
        JPanel panel = panel(new AnchorLayout(), 100, 100);
        Component first = panel.add(box(40, 10));
        Component below = add(panel, 20, 10, AnchorLayout.BELOW_CENTER);
        Component above = add(panel, 10, 10, AnchorLayout.ABOVE_CENTER_OFFSET);
        // 40 wide from the widest box, which the stretched one matches; 30 high from three stacked
        // 10 high boxes.
        assertEquals(new Dimension(40, 30), panel.getPreferredSize());
        panel.doLayout();
        // The stretched one spans the box's width above it, and everything moves down by 10.
        assertEquals(new Rectangle(0, 0, 40, 10), above.getBounds());
        assertEquals(new Rectangle(0, 10, 40, 10), first.getBounds());
        // Centred under the 40 wide box: (40 - 20) / 2 = 10.
        assertEquals(new Rectangle(10, 20, 20, 10), below.getBounds());
    }

    @Test
    void anchorLayoutStretchedComponentKeepsItsAnchor() {
        JPanel panel = panel(new AnchorLayout(), 100, 100);
        Component first = panel.add(box(40, 10));
        Component tall = add(panel, 10, 30, AnchorLayout.LEFT_BOTTOM_OFFSET);
        panel.doLayout();
        // Bottom-aligned beside the box, so the box sits at the foot of the taller one.
        assertEquals(new Rectangle(0, 20, 40, 10), first.getBounds());
        assertEquals(new Rectangle(40, 0, 10, 30), tall.getBounds());
    }

    @Test
    void circleAndCellLayouts() {
        JPanel circle = panel(new CircleLayout(), 100, 100);
        Component[] boxes = new Component[4];
        for (int i = 0; i < 4; i++) boxes[i] = circle.add(box(10, 10));
        circle.doLayout();
        // Clockwise from the top, on a circle of radius 45 around the centre.
        assertEquals(new Rectangle(45, 0, 10, 10), boxes[0].getBounds());
        assertEquals(new Rectangle(90, 45, 10, 10), boxes[1].getBounds());
        assertEquals(new Rectangle(45, 90, 10, 10), boxes[2].getBounds());
        assertEquals(new Rectangle(0, 45, 10, 10), boxes[3].getBounds());

        // CellLayout centres its child: (100 - 10) / 2 = 45 across and (50 - 10) / 2 = 20 down.
        JPanel cell = panel(new CellLayout(), 100, 50);
        Component centred = cell.add(box(10, 10));
        cell.doLayout();
        assertEquals(new Rectangle(45, 20, 10, 10), centred.getBounds());
    }

    @Test
    void circlePreferredSizeHoldsTheComponents() {
        JPanel circle = new JPanel(new CircleLayout());
        Component[] boxes = new Component[4];
        for (int i = 0; i < 4; i++) boxes[i] = circle.add(box(10, 10));
        // No size is set here, so this is the layout's own preferred size for four 10 by 10 boxes.
        assertEquals(new Dimension(35, 35), circle.getPreferredSize());
        circle.setSize(circle.getPreferredSize());
        circle.doLayout();
        // The numbers match integer halving of 35: centre 17, radius (35 - 10) / 2 = 12, so the
        // right-hand box sits at 17 + 12 - 5 = 24 and 17 - 5 = 12.
        assertEquals(new Rectangle(24, 12, 10, 10), boxes[1].getBounds());
    }
}
