/*
 * Empty marker type, passed to MonthNavListener's package-visible constructor.
 */
package com.sysaria.swing.ui;

class AccessTagSecond
{
}
