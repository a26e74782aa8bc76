package com.sysaria.tournamentManager.poker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.pairing.highlow.HighLowApp;
import com.sysaria.tournamentManager.pairing.highlow.HighLowWindow;
import com.sysaria.tournamentManager.pairing.highonly.HighOnlyApp;
import com.sysaria.tournamentManager.pairing.highonly.HighOnlyWindow;
import com.sysaria.tournamentManager.probability.ProbabilityDialog;
import com.sysaria.tournamentManager.probability.ProbabilityFrame;
import com.sysaria.tournamentManager.ranking.RankingDialog;
import com.sysaria.tournamentManager.ranking.RankingFrame;

/**
 * The four calculators, driven through their windows as a user does: start from
 * main, pick cards, run, read the shares. Each run first leaves a seat a card short,
 * which must be refused with the calculator's (blank) message.
 */
class CalculatorWindowsTest {
    private BaseDialog dialog;

    @AfterEach
    void close() throws Exception {
        if (dialog != null) {
            SwingUtilities.invokeAndWait(dialog::dispose);
        }
    }

    // Hold'em: As Ks against Ad Kd on 2s 7s 9d Jc. Of the 44 rivers the 9 spades
    // give seat 1 a flush; the other 35 tie.
    private static final String[] HOLDEM = {"As", "Ks", "Ad", "Kd", "2s", "7s", "9d", "Jc"};

    @Test
    void rankingFrameSharesHoldemPot() throws Exception {
        start(RankingFrame::main, RankingDialog.class);
        refusedThenRun(HOLDEM, 4);
        assertEquals(List.of(pct((9 + 35 / 2.0) / 44), pct(35 / 2.0 / 44)), shares(2));
        assertEquals("44", count());
        // a full board leaves one completion: the 3h makes no flush, so a tie
        click(deck("3h"));
        click(button("Run", 0));
        assertEquals(List.of(pct(0.5), pct(0.5)), shares(2));
        assertEquals("1", count());
    }

    @Test
    void probabilityFrameSharesHoldemPot() throws Exception {
        start(ProbabilityFrame::main, ProbabilityDialog.class);
        refusedThenRun(HOLDEM, 4);
        assertEquals(List.of(pct((9 + 35 / 2.0) / 44), pct(35 / 2.0 / 44)), shares(2));
    }

    @Test
    void highOnlyAppSharesOmahaPot() throws Exception {
        // As Ad Qc Jc against Ks Kd 6h 5h on Kh 8c 4d 2s: of the 40 rivers only
        // Ac and Ah (trip aces over trip kings) give seat 1 the pot.
        start(HighOnlyApp::main, HighOnlyWindow.class);
        refusedThenRun(new String[] {"As", "Ad", "Qc", "Jc", "Ks", "Kd", "6h", "5h",
                "Kh", "8c", "4d", "2s"}, 8);
        assertEquals(List.of(pct(2 / 40.0), pct(38 / 40.0)), shares(2));
        // a seat made inactive gives its cards back to the deck
        List<JComboBox<?>> states = components(JComboBox.class);
        SwingUtilities.invokeAndWait(() -> states.get(1).setSelectedItem(ColumnState.Inactive));
        assertEquals(1, buttons("Ks").size());
    }

    @Test
    void highLowAppSharesHighLowAndScoop() throws Exception {
        // Ah 2h Kd Kc against Qc Qd 9s 9c on 3c 5d Qh Js, 40 rivers.
        // High: seat 1 wins with a 4 (wheel), a T (broadway) or a K (trip kings):
        // 4 + 4 + 2 = 10; seat 2 the other 30. Low: only seat 1, with a 4, 6, 7 or 8
        // (16 rivers). Scoop: seat 1 takes both halves with a 4 and the whole pot
        // with a T or K (no low): 10; seat 2 the 18 rivers without a low.
        start(HighLowApp::main, HighLowWindow.class);
        refusedThenRun(new String[] {"Ah", "2h", "Kd", "Kc", "Qc", "Qd", "9s", "9c",
                "3c", "5d", "Qh", "Js"}, 8);
        assertEquals(List.of(pct(10 / 40.0) + " / " + pct(16 / 40.0) + " / " + pct(10 / 40.0),
                pct(30 / 40.0) + " / " + pct(0) + " / " + pct(18 / 40.0)), shares(2));
    }

    @Test
    void actionsOpenTheirWindows() throws Exception {
        open(RankingFrame.getAction(), RankingDialog.class);
        open(ProbabilityFrame.getAction(), ProbabilityDialog.class);
        open(HighOnlyApp.getAction(), HighOnlyWindow.class);
        open(HighLowApp.getAction(), HighLowWindow.class);
    }

    private void open(AbstractAction action, Class<? extends BaseDialog> type) throws Exception {
        SwingUtilities.invokeLater(() -> action.actionPerformed(null));
        dialog = waitFor(type);
        SwingUtilities.invokeAndWait(dialog::dispose);
        dialog = null;
    }

    /**
     * Places the hole cards of the first seats, all but the last of them, runs
     * and expects the blank refusal; then places the rest and runs again.
     */
    private void refusedThenRun(String[] cards, int holeCards) throws Exception {
        for (int i = 0; i < holeCards - 1; i++) {
            click(deck(cards[i]));
        }
        JButton run = button("Run", 0);
        SwingUtilities.invokeLater(run::doClick);
        JOptionPane refusal = waitFor(JDialog.class, d -> !components(d, JOptionPane.class).isEmpty())
                .map(d -> components(d, JOptionPane.class).get(0));
        assertEquals("", refusal.getMessage());
        SwingUtilities.invokeAndWait(() -> refusal.setValue(JOptionPane.OK_OPTION));
        for (int i = holeCards - 1; i < cards.length; i++) {
            click(deck(cards[i]));
        }
        click(run);
    }

    private void start(Consumer<String[]> main, Class<? extends BaseDialog> type) throws Exception {
        Thread thread = new Thread(() -> main.accept(new String[0]));
        thread.setDaemon(true);
        thread.start();
        dialog = waitFor(type);
    }

    private static String pct(double share) {
        return String.format("%.2f%%", share * 100);
    }

    private List<String> shares(int seats) {
        List<String> texts = new ArrayList<String>();
        for (JLabel label : components(JLabel.class)) {
            if (SwingUtilities.getAncestorOfClass(JComboBox.class, label) == null) {
                texts.add(label.getText());
            }
        }
        return texts.subList(0, seats);
    }

    private String count() {
        List<JLabel> labels = components(JLabel.class);
        return labels.get(labels.size() - 1).getText();
    }

    private JButton deck(String card) {
        List<JButton> matches = buttons(card);
        return matches.get(matches.size() - 1);
    }

    private JButton button(String text, int index) {
        return buttons(text).get(index);
    }

    private List<JButton> buttons(String text) {
        List<JButton> matches = new ArrayList<JButton>();
        for (JButton button : components(JButton.class)) {
            if (button.getText().equals(text)) {
                matches.add(button);
            }
        }
        return matches;
    }

    private static void click(JButton button) throws Exception {
        SwingUtilities.invokeAndWait(button::doClick);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> components(Class<? super T> type) {
        return (List<T>) components(dialog, type);
    }

    private static <T> List<T> components(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(components((Container) child, type));
            }
        }
        return found;
    }

    private static <T extends Window> T waitFor(Class<T> type) throws Exception {
        return waitFor(type, w -> true).window;
    }

    private static <T extends Window> Found<T> waitFor(Class<T> type,
            java.util.function.Predicate<T> test) throws Exception {
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing() && test.test(type.cast(window))) {
                    return new Found<T>(type.cast(window));
                }
            }
            Thread.sleep(50);
        }
        assertNotNull(null, type.getSimpleName());
        return null;
    }

    private static final class Found<T> {
        final T window;

        Found(T window) {
            this.window = window;
        }

        <R> R map(java.util.function.Function<T, R> f) {
            return f.apply(window);
        }
    }
}
