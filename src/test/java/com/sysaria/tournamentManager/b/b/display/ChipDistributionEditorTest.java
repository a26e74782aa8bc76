/*
 * Builds an AwardView model, a StandingsPanel over it and a TabController editing both, all on the
 * event thread. It checks that the editor's content pane holds only two check boxes and one
 * button.
 */
package com.sysaria.tournamentManager.b.b.display;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.findAll;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.ui2.TabController;
import com.sysaria.tournamentManager.ui3.Swing;

/** The tabbed editor of the chip distribution table: its own editor adds no controls. */
class ChipDistributionEditorTest {

    @AfterEach
    void tearDown() throws Exception {
        Swing.disposeAll();
    }

    @Test
    void editorHoldsTheCommonControlsOnlyAndTheViewFollows() throws Exception {
        AwardView model = new AwardView();
        StandingsPanel view = Swing.on(() -> new StandingsPanel(model));
        TabController editor = Swing.on(() -> new TabController(null, model, view));

        List<JCheckBox> boxes = findAll(editor.getContentPane(), JCheckBox.class, new ArrayList<JCheckBox>());
        assertEquals(2, boxes.size(), "interactive and opaque");
        assertEquals(1, findAll(editor.getContentPane(), JButton.class, new ArrayList<JButton>()).size(), "the outline colour");

        // The second check box is the opaque one. Clicking it must clear opacity on both the model
        // and the view.
        Swing.run(() -> boxes.get(1).doClick());
        assertFalse(model.isOpaque());
        assertFalse(view.isOpaque());
    }
}
