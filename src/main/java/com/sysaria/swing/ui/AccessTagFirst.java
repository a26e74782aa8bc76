package com.sysaria.swing.ui;

/**
 * These access tags are passed as an extra constructor argument so that
 * private constructors can be reached from within the package.
 */

class AccessTagFirst
{
}
