/*
 * Checks how ValueCheck.validate treats a missing value: with the required flag false a null
 * passes as TRUE, and with it true a null throws ValueCheckException naming the check. A non-null
 * value reaches validateValue instead. Anonymous subclasses stand in for concrete checks.
 */
package com.sysaria.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ValueCheckTest {

    @Test
    void passesWhatIsNotRequiredAndChecksWhatIs() throws Exception {
        ValueCheck optional = new ValueCheck("", false) { };
        // A null value passes because the second constructor argument, false, marks the value as
        // not required.
        assertEquals(Boolean.TRUE, optional.validate(null, Locale.US));

        ValueCheck required = new ValueCheck('$', "", true) { };
        ValueCheckException missing = assertThrows(ValueCheckException.class, () -> required.validate(null, Locale.US));
        // The exception carries the check that refused the value, so a caller can tell which field
        // failed.
        assertSame(required, missing.getCheck());
        // A given value goes on to validateValue, which accepts it at this level.
        assertNull(required.validate("12", Locale.US));
    }
}
