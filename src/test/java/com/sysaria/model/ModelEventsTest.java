/*
 * Covers EventSource, which fans a ModelEvent out to its listeners with a given owner as the
 * source, and ObservableModel, whose capacity setter fires a PropertyChangeEvent. The tests check
 * that a listener registered twice is called once, that removal stops it, that an accepted
 * capacity change fires one event with the old and new values, and that a refused one changes
 * nothing and fires nothing.
 */
package com.sysaria.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelEventsTest {

    @Test
    void eventSourceFiresToEachListenerOnce() {
        Object owner = new Object();
        EventSource source = new EventSource(owner);
        List<ModelEvent> first = new ArrayList<ModelEvent>();
        List<ModelEvent> second = new ArrayList<ModelEvent>();
        ModelListener firstListener = first::add;
        source.addListener(firstListener);
        // Registered a second time on purpose; the count of 1 below shows that a duplicate adds no
        // second call.
        source.addListener(firstListener);
        source.addListener(second::add);
        source.fireEvent("", 7);
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        // The event names the owner given to the constructor, not the EventSource that fired it.
        assertSame(owner, first.get(0).getSource());
        assertEquals(7, first.get(0).getInfo());

        // One removal is enough even though the listener was added twice: first stays at one event
        // while second keeps counting.
        source.removeListener(firstListener);
        source.fireEvent("", 8);
        assertEquals(1, first.size());
        assertEquals(2, second.size());
    }

    @Test
    void observableModelFiresCapacityChangesAndRefusesABadOne() {
        ObservableModel model = new ObservableModel();
        List<PropertyChangeEvent> changes = new ArrayList<PropertyChangeEvent>();
        model.addPropertyChangeListener(changes::add);
        model.setCapacity(5);
        assertEquals(1, changes.size());
        // 1000 is the capacity the model starts with, as the event's old value shows.
        assertEquals(1000, changes.get(0).getOldValue());
        assertEquals(5, changes.get(0).getNewValue());

        // Zero is refused with an exception before any change: the capacity keeps 5 and no second
        // event is fired.
        assertThrows(IllegalArgumentException.class, () -> model.setCapacity(0));
        assertEquals(5, model.getCapacity());
        assertEquals(1, changes.size());
    }
}
