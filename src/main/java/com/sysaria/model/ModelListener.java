/*
 * Callback through which EventSource delivers a ModelEvent.
 */
package com.sysaria.model;

public interface ModelListener
{
    void accept(ModelEvent event);
}
