package com.sysaria.layout;

/**
 * Marks the classes that place a rectangle by compass point: 0 is the centre, 1..8 the points
 * clockwise from the top (see RectangleAligner).
 */
public interface Alignment {
}
