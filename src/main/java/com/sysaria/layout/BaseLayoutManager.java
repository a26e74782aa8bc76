/*
 * Base for the layout managers here. It keeps per-component constraints in a lazily created table
 * and decides which children take part: visible ones, or all when includeInvisible is set. It also
 * routes every AWT size query and layoutContainer into the single performLayout hook. That hook
 * gets a Dimension when measuring and null when positioning, and a preference code picking
 * minimum, preferred or maximum child sizes.
 */
package com.sysaria.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

public class BaseLayoutManager implements LayoutManager2 {
    protected static final int SIZE_PREFERRED = 0;
    protected static final int SIZE_MINIMUM = 1;
    protected static final int SIZE_MAXIMUM = 2;
    
    /**
     * Created on the first non-null constraint, so lookups and removals check for null first.
     */
    private Hashtable<Component,Object> constraints;
    
    protected int marginX = 0;
    protected int marginY = 0;
    protected boolean includeInvisible = false;
    
    /**
     * Static, so one value is shared by every layout manager in the program.
     */
    public static boolean compatibilityMode = false;
    
    public BaseLayoutManager() {
    }
    
    public void addLayoutComponent(String name, Component component) {
        setConstraint(component, name);
    }
    
    public void addLayoutComponent(Component component, Object constraint) {
        setConstraint(component, constraint);
    }
    
    public void removeLayoutComponent(Component component) {
        if (constraints != null) constraints.remove(component);
    }
    
    /**
     * A non-null constraint replaces any earlier one for the child. A null one removes the entry
     * instead, since Hashtable takes no null values.
     */
    public void setConstraint(Component component, Object constraint) {
        if (constraint != null) {
            if (constraints == null) constraints = new Hashtable<Component,Object>();
            constraints.put(component, constraint);
            if (!compatibilityMode) return;
        }
        if (constraints != null) constraints.remove(component);
    }
    
    public Object getConstraint(Component component) {
        if (constraints != null) return constraints.get(component);
        return null;
    }

    public void setIncludeInvisible(boolean include) {
        includeInvisible = include;
    }

    public boolean getIncludeInvisible() {
        return includeInvisible;
    }

    protected boolean isComponentIncluded(Component component) {
        return includeInvisible || component.isVisible();
    }

    public Dimension minimumLayoutSize(Container target) {
        return computeLayoutSize(target, SIZE_MINIMUM);
    }

    public Dimension maximumLayoutSize(Container target) {
        return computeLayoutSize(target, SIZE_MAXIMUM);
    }

    public Dimension preferredLayoutSize(Container target) {
        return computeLayoutSize(target, SIZE_PREFERRED);
    }
    
    /**
     * performLayout fills dim with the content size only; insets and a margin on each side are
     * added here. Example: content 155x30 with insets 2 all round and margins 4 gives 167 by 42.
     */
    public Dimension computeLayoutSize(Container target, int preference) {
        Dimension dim = new Dimension(0, 0);
        performLayout(target, dim, preference);
        Insets insets = target.getInsets();
        dim.width += insets.left + insets.right + 2 * marginX;
        dim.height += insets.top + insets.bottom + 2 * marginY;
        return dim;
    }

    public void invalidateLayout(Container target) {
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    /**
     * Children are always positioned at preferred sizes; minimum and maximum sizes only feed
     * measurement.
     */
    public void layoutContainer(Container target) {
        performLayout(target, null, SIZE_PREFERRED);
    }
    
    /**
     * Empty here, so a plain BaseLayoutManager measures as insets plus margins and moves no child.
     */
    public void performLayout(Container target, Dimension dim, int preference) {
    }
    
    /**
     * Any code other than SIZE_MINIMUM or SIZE_MAXIMUM yields the preferred size.
     */
    protected Dimension getComponentSize(Component component, int preference) {
        if (preference == SIZE_MINIMUM) {
            return component.getMinimumSize();
        }
        if (preference == SIZE_MAXIMUM) {
            return component.getMaximumSize();
        }
        return component.getPreferredSize();
    }
}
