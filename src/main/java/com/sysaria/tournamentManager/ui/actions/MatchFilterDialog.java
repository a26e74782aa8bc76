/*
 * Lets the user narrow a tournament's Break entries by up to eleven criteria and returns the
 * breaks that pass. showFilterDialog first gathers every Break from the tournament's games. It
 * then builds one row per criterion (checkbox, operator box or spacer label, value control),
 * filled from the static fields that remember the last accepted settings, and shows an OK/Cancel
 * dialog. On OK it keeps each break that passes all the enabled tests and writes the controls back
 * into those static fields, so the next call opens with them; on cancel it returns null and
 * changes nothing. All display strings go through xorToChars and then xorToString while the class
 * is initialized.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SpinnerNumberModel;

import com.sysaria.swing.NumberSpinner;
import com.sysaria.layout.GridLayoutManager;
import com.sysaria.tournamentManager.Resources;
import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.MatchLevel;

public class MatchFilterDialog {
    public static final String emptyValue = "";
    public static final String emptyLabel = "";
    public static final String emptyPrefix = "";
    /**
     * Assigned in the static block further down; it labels the second entry of each four-entry
     * operator box.
     */
    public static final String equalsOperator;
    /**
     * Fifteen display strings, each passed through xorToChars and then xorToString. Indices 1 to
     * 10 and 13 label the criterion checkboxes, 11 is the prompt label, 12 is the dialog title,
     * and 14 and 0 are the layout constraints for the prompt pane.
     */
    private static final String[] texts = new String[]{xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars(""))};
    /**
     * The static fields below hold the last accepted settings for each criterion: whether it is
     * on, the operator box's index and the value. They are shared by every call and written only
     * when the user presses OK.
     */
    private static boolean scoreFilterEnabled = false;
    private static int scoreFilterOperator = 0;
    private static int scoreFilterValue = 0;
    private static boolean roundFilterEnabled = false;
    private static int roundFilterOperator = 0;
    private static int roundFilterValue = 0;
    private static boolean nameFilterEnabled = false;
    private static String nameFilterValue = emptyValue;
    private static boolean teamFilterEnabled = false;
    /**
     * Matched against the items of Tournament.teamNames by setSelectedItem; if it is not among
     * them, the team box keeps its own default selection.
     */
    private static String teamFilterValue = xorToString(xorToChars(""));
    private static boolean weightFilterEnabled = false;
    private static int weightFilterOperator = 0;
    private static double weightFilterValue = 0.0;
    private static boolean heightFilterEnabled = false;
    private static int heightFilterOperator = 0;
    private static double heightFilterValue = 0.0;
    private static boolean ageFilterEnabled = false;
    private static int ageFilterOperator = 0;
    private static double ageFilterValue = 0.0;
    private static boolean rankFilterEnabled = false;
    private static int rankFilterOperator = 0;
    private static double rankFilterValue = 0.0;
    private static boolean winsFilterEnabled = false;
    private static int winsFilterOperator = 0;
    private static double winsFilterValue = 0.0;
    private static boolean lossesFilterEnabled = false;
    private static int lossesFilterOperator = 0;
    private static double lossesFilterValue = 0.0;
    private static boolean levelFilterEnabled = false;
    /**
     * Starts as null because MatchLevel has no remembered choice until the first accepted dialog.
     */
    private static MatchLevel levelFilterValue = null;

    /**
     * Blocks until the user closes the modal dialog. It returns null for cancel or for a dialog
     * closed without OK, and otherwise a new Vector of passing breaks, in the order the tournament
     * yields its games.
     */
    public static Vector<Break> showFilterDialog(Component component, Tournament tournament) {
    	// PairingPanel.flag is read once here. While it is true, each loop below stops after its
    	// first element, and none of the filter tests drops a break, so the result holds at most
    	// the first break.
    	boolean requestedStop = PairingPanel.flag;
        // Only Break instances are kept; games of any other type are never offered to the filters.
        Vector<Break> breaks = new Vector<Break>();
        for (Game game : tournament.getGames()) {
            if (game instanceof Break) {
                breaks.add((Break)game);
            }
            if (requestedStop) break;
        }
        // Each criterion adds exactly three components in turn, so the rows line up as checkbox,
        // operator and value.
        JPanel optionPane = new JPanel(new GridLayoutManager(0, 3, 2, 2));
        JCheckBox scoreCheckBox = new JCheckBox(texts[7]);
        scoreCheckBox.setSelected(scoreFilterEnabled);
        // The score box offers two operators, unlike the four offered for the other numeric
        // criteria, so scoreFilterOperator only ever holds 0 or 1.
        JComboBox<Object> scoreOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        scoreOperatorBox.setSelectedIndex(scoreFilterOperator);
        // Integer model from 0 to Integer.MAX_VALUE in steps of 1; the remembered int is put in
        // right after.
        SpinnerNumberModel scoreModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
        scoreModel.setValue(scoreFilterValue);
        // The spinner shows its value through the shared Resources.numberFormat.
        NumberSpinner scoreSpinner = new NumberSpinner(scoreModel, 3, Resources.numberFormat);
        scoreOperatorBox.setSelectedIndex(scoreFilterOperator);
        optionPane.add(scoreCheckBox);
        optionPane.add(scoreOperatorBox);
        optionPane.add(scoreSpinner);
        JCheckBox roundCheckBox = new JCheckBox(texts[1]);
        roundCheckBox.setSelected(roundFilterEnabled);
        // Four distinct entries, read back only by index: 0 keeps values above the threshold, 1
        // keeps values not equal to it, 2 keeps values below it and 3 keeps only equal values.
        JComboBox<Object> roundOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(equalsOperator), new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        roundOperatorBox.setSelectedIndex(roundFilterOperator);
        SpinnerNumberModel roundModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
        roundModel.setValue(roundFilterValue);
        NumberSpinner roundSpinner = new NumberSpinner(roundModel, 3, Resources.numberFormat);
        optionPane.add(roundCheckBox);
        optionPane.add(roundOperatorBox);
        optionPane.add(roundSpinner);
        JCheckBox nameCheckBox = new JCheckBox(texts[8]);
        nameCheckBox.setSelected(nameFilterEnabled);
        JComboBox<String> nameComboBox = new JComboBox<String>();
        // The Hashtable drops duplicate break names, so each name appears once in the box; keys()
        // gives no fixed order, so item order can differ between runs.
        Hashtable<String, String> namesHash = new Hashtable<String, String>();
        for (Break b : breaks) {
            String breakName = b.getName();
            // Null and empty names are left out of the name box altogether.
            if (breakName != null && breakName.length() > 0) {
                namesHash.put(breakName, breakName);
            }
            if (requestedStop) break;
        }
        // Set when the remembered name is still among the current names, so a stale name is never
        // forced into the box.
        boolean match = false;
        Enumeration<String> e = namesHash.keys();
        while (e.hasMoreElements()) {
            String breakName = e.nextElement();
            if (breakName.equals(nameFilterValue)) {
                match = true;
            }
            nameComboBox.addItem(breakName);
            if (requestedStop) break;
        }
        // Without a match the box keeps its default selection, the first added name, or null if no
        // break has a name.
        if (match) {
            nameComboBox.setSelectedItem(nameFilterValue);
        }
        optionPane.add(nameCheckBox);
        optionPane.add(new JLabel(emptyLabel));
        optionPane.add(nameComboBox);
        JCheckBox teamCheckBox = new JCheckBox(texts[9]);
        teamCheckBox.setSelected(teamFilterEnabled);
        optionPane.add(teamCheckBox);
        // The team box is built straight from Tournament.teamNames instead of from the breaks' own
        // teams.
        JComboBox<String> teamComboBox = new JComboBox<String>(Tournament.teamNames);
        teamComboBox.setSelectedItem(teamFilterValue);
        optionPane.add(new JLabel(emptyLabel));
        optionPane.add(teamComboBox);
        JCheckBox weightCheckBox = new JCheckBox(texts[10]);
        weightCheckBox.setSelected(weightFilterEnabled);
        JComboBox<Object> weightOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(equalsOperator), new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        weightOperatorBox.setSelectedIndex(weightFilterOperator);
        // Double model from 0.0 to Double.MAX_VALUE in steps of 1.0; height, age, rank, wins and
        // losses use the same shape.
        SpinnerNumberModel weightModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        weightModel.setValue(weightFilterValue);
        NumberSpinner weightSpinner = new NumberSpinner(weightModel, 3, Resources.numberFormat);
        optionPane.add(weightCheckBox);
        optionPane.add(weightOperatorBox);
        optionPane.add(weightSpinner);
        JCheckBox heightCheckBox = new JCheckBox(texts[13]);
        heightCheckBox.setSelected(heightFilterEnabled);
        JComboBox<Object> heightOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(equalsOperator), new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        heightOperatorBox.setSelectedIndex(heightFilterOperator);
        SpinnerNumberModel heightModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        heightModel.setValue(heightFilterValue);
        NumberSpinner heightSpinner = new NumberSpinner(heightModel, 3, Resources.numberFormat);
        optionPane.add(heightCheckBox);
        optionPane.add(heightOperatorBox);
        optionPane.add(heightSpinner);
        JCheckBox ageCheckBox = new JCheckBox(texts[2]);
        ageCheckBox.setSelected(ageFilterEnabled);
        JComboBox<Object> ageOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(equalsOperator), new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        ageOperatorBox.setSelectedIndex(ageFilterOperator);
        SpinnerNumberModel ageModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        ageModel.setValue(ageFilterValue);
        NumberSpinner ageSpinner = new NumberSpinner(ageModel, 3, Resources.numberFormat);
        optionPane.add(ageCheckBox);
        optionPane.add(ageOperatorBox);
        optionPane.add(ageSpinner);
        JCheckBox rankCheckBox = new JCheckBox(texts[3]);
        rankCheckBox.setSelected(rankFilterEnabled);
        JComboBox<Object> rankOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(equalsOperator), new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        rankOperatorBox.setSelectedIndex(rankFilterOperator);
        SpinnerNumberModel rankModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        rankModel.setValue(rankFilterValue);
        NumberSpinner rankSpinner = new NumberSpinner(rankModel, 3, Resources.numberFormat);
        optionPane.add(rankCheckBox);
        optionPane.add(rankOperatorBox);
        optionPane.add(rankSpinner);
        JCheckBox winsCheckBox = new JCheckBox(texts[6]);
        winsCheckBox.setSelected(winsFilterEnabled);
        JComboBox<Object> winsOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(equalsOperator), new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        winsOperatorBox.setSelectedIndex(winsFilterOperator);
        SpinnerNumberModel winsModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        winsModel.setValue(winsFilterValue);
        NumberSpinner winsSpinner = new NumberSpinner(winsModel, 3, Resources.numberFormat);
        optionPane.add(winsCheckBox);
        optionPane.add(winsOperatorBox);
        optionPane.add(winsSpinner);
        JCheckBox lossesCheckBox = new JCheckBox(texts[5]);
        lossesCheckBox.setSelected(lossesFilterEnabled);
        JComboBox<Object> lossesOperatorBox = new JComboBox<Object>(new Object[]{new StringBuffer(emptyValue), new StringBuffer(equalsOperator), new StringBuffer(emptyValue), new StringBuffer(emptyValue)});
        lossesOperatorBox.setSelectedIndex(lossesFilterOperator);
        SpinnerNumberModel lossesModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        lossesModel.setValue(lossesFilterValue);
        NumberSpinner lossesSpinner = new NumberSpinner(lossesModel, 3, Resources.numberFormat);
        optionPane.add(lossesCheckBox);
        optionPane.add(lossesOperatorBox);
        optionPane.add(lossesSpinner);
        JCheckBox levelCheckBox = new JCheckBox(texts[4]);
        levelCheckBox.setSelected(levelFilterEnabled);
        optionPane.add(levelCheckBox);
        // The level box lists every MatchLevel constant in declaration order.
        JComboBox<MatchLevel> levelComboBox = new JComboBox<MatchLevel>(MatchLevel.values());
        levelComboBox.setSelectedItem(levelFilterValue);
        optionPane.add(new JLabel(emptyLabel));
        optionPane.add(levelComboBox);
        // The prompt label sits above the grid of options, placed by the constraint strings
        // texts[14] and texts[0].
        JPanel promptPane = new JPanel(new GridLayoutManager());
        promptPane.add(new JLabel(texts[11]), texts[14]);
        promptPane.add(optionPane, texts[0]);
        // Modal call: nothing after it runs until the user presses OK, Cancel or closes the
        // window.
        int select = JOptionPane.showConfirmDialog(component, promptPane, texts[12], JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, Config.getQuestionIcon());
        // Returning here skips the saving below, so a cancelled dialog leaves the remembered
        // settings untouched.
        if (select != JOptionPane.OK_OPTION) {
            return null;
        }
        // Each break is run through the enabled tests in turn, and the first test it fails drops
        // it with continue.
        Vector<Break> filtered = new Vector<Break>();
        for (Break b : breaks) {
            // The operator is read by its place in the box: its label is blank, so each is a distinct
            // StringBuffer the box tells apart. A failing test drops the break.
            if (scoreCheckBox.isSelected()) {
                // The score test keeps a score strictly above the threshold for index 0 and
                // strictly below it for index 1; other indices apply no score test.
                int operator = scoreOperatorBox.getSelectedIndex();
                // The int spinner value is widened to double so it can be compared with the
                // break's score; for example, threshold 10 with index 0 keeps a score of 12 and
                // drops one of 10.
                double value = scoreModel.getNumber().intValue();
                if (operator == 0) {
                    if (b.getScore() <= value && !requestedStop) continue;
                } else if (operator == 1 && b.getScore() >= value && !requestedStop) continue;
            }
            if (roundCheckBox.isSelected()) {
                int operator = roundOperatorBox.getSelectedIndex();
                double value = roundModel.getNumber().intValue();
                // Worked case: threshold 3 and a break in round 5 is kept by index 0 (5 > 3) and
                // index 1 (5 != 3), and dropped by index 2 (5 >= 3) and index 3 (5 != 3).
                if (operator == 0) {
                    if (b.getRound() <= value && !requestedStop) continue;
                } else if (operator == 2) {
                    if (b.getRound() >= value && !requestedStop) continue;
                } else if (operator == 3) {
                    if (b.getRound() != value && !requestedStop) continue;
                } else if (operator == 1 && b.getRound() == value && !requestedStop) continue;
            }
            // A break with no name never passes, and when the name box is empty its null selection
            // drops every break.
            if (nameCheckBox.isSelected()) {
                String value = (String)nameComboBox.getSelectedItem();
                if ((b.getName() == null || !b.getName().equals(value)) && !requestedStop) continue;
            }
            // Exact, case-sensitive comparison of the break's team with the selected team name.
            if (teamCheckBox.isSelected()) {
                String team = (String)teamComboBox.getSelectedItem();
                if (!b.getTeam().equals(team) && !requestedStop) continue;
            }
            if (weightCheckBox.isSelected()) {
                int operator = weightOperatorBox.getSelectedIndex();
                // The double is compared directly with no tolerance, so index 3 keeps a break only
                // when its weight is exactly the spinner value.
                double value = weightModel.getNumber().doubleValue();
                if (operator == 0) {
                    if (b.getWeight() <= value && !requestedStop) continue;
                } else if (operator == 2) {
                    if (b.getWeight() >= value && !requestedStop) continue;
                } else if (operator == 3) {
                    if (b.getWeight() != value && !requestedStop) continue;
                } else if (operator == 1 && b.getWeight() == value && !requestedStop) continue;
            }
            if (heightCheckBox.isSelected()) {
                int operator = heightOperatorBox.getSelectedIndex();
                double value = heightModel.getNumber().doubleValue();
                if (operator == 0) {
                    if (b.getHeight() <= value && !requestedStop) continue;
                } else if (operator == 2) {
                    if (b.getHeight() >= value && !requestedStop) continue;
                } else if (operator == 3) {
                    if (b.getHeight() != value && !requestedStop) continue;
                } else if (operator == 1 && b.getHeight() == value && !requestedStop) continue;
            }
            if (ageCheckBox.isSelected()) {
                int operator = ageOperatorBox.getSelectedIndex();
                double value = ageModel.getNumber().doubleValue();
                if (operator == 0) {
                    if (b.getAge() <= value && !requestedStop) continue;
                } else if (operator == 2) {
                    if (b.getAge() >= value && !requestedStop) continue;
                } else if (operator == 3) {
                    if (b.getAge() != value && !requestedStop) continue;
                } else if (operator == 1 && b.getAge() == value && !requestedStop) continue;
            }
            if (rankCheckBox.isSelected()) {
                int operator = rankOperatorBox.getSelectedIndex();
                double value = rankModel.getNumber().doubleValue();
                if (operator == 0) {
                    if (b.getRank() <= value && !requestedStop) continue;
                } else if (operator == 2) {
                    if (b.getRank() >= value && !requestedStop) continue;
                } else if (operator == 3) {
                    if (b.getRank() != value && !requestedStop) continue;
                } else if (operator == 1 && b.getRank() == value && !requestedStop) continue;
            }
            if (winsCheckBox.isSelected()) {
                int operator = winsOperatorBox.getSelectedIndex();
                double value = winsModel.getNumber().doubleValue();
                if (operator == 0) {
                    if (b.getWins() <= value && !requestedStop) continue;
                } else if (operator == 2) {
                    if (b.getWins() >= value && !requestedStop) continue;
                } else if (operator == 3) {
                    if (b.getWins() != value && !requestedStop) continue;
                } else if (operator == 1 && b.getWins() == value && !requestedStop) continue;
            }
            if (lossesCheckBox.isSelected()) {
                int operator = lossesOperatorBox.getSelectedIndex();
                double value = lossesModel.getNumber().doubleValue();
                if (operator == 0) {
                    if (b.getLosses() <= value && !requestedStop) continue;
                } else if (operator == 2) {
                    if (b.getLosses() >= value && !requestedStop) continue;
                } else if (operator == 3) {
                    if (b.getLosses() != value && !requestedStop) continue;
                } else if (operator == 1 && b.getLosses() == value && !requestedStop) continue;
            }
            // Passes only when the break's level equals the selected MatchLevel constant.
            if (levelCheckBox.isSelected()) {
                MatchLevel level = (MatchLevel)levelComboBox.getSelectedItem();
                if (!b.getLevel().equals(level) && !requestedStop) continue;
            }
            // Reached only when no enabled test dropped the break, or when the stop flag switched
            // the tests off.
            filtered.add(b);
            if (requestedStop) break;
        }
        // Saved only after OK: every control's state is copied back into the static fields, even
        // for criteria the user left off.
        scoreFilterEnabled = scoreCheckBox.isSelected();
        scoreFilterOperator = scoreOperatorBox.getSelectedIndex();
        scoreFilterValue = scoreModel.getNumber().intValue();
        roundFilterEnabled = roundCheckBox.isSelected();
        roundFilterOperator = roundOperatorBox.getSelectedIndex();
        roundFilterValue = roundModel.getNumber().intValue();
        nameFilterEnabled = nameCheckBox.isSelected();
        // May store null when the name box is empty; the next call then finds no match and leaves
        // the box's default selection.
        nameFilterValue = (String)nameComboBox.getSelectedItem();
        teamFilterEnabled = teamCheckBox.isSelected();
        teamFilterValue = (String)teamComboBox.getSelectedItem();
        weightFilterEnabled = weightCheckBox.isSelected();
        weightFilterOperator = weightOperatorBox.getSelectedIndex();
        weightFilterValue = weightModel.getNumber().doubleValue();
        heightFilterEnabled = heightCheckBox.isSelected();
        heightFilterOperator = heightOperatorBox.getSelectedIndex();
        heightFilterValue = heightModel.getNumber().doubleValue();
        ageFilterEnabled = ageCheckBox.isSelected();
        ageFilterOperator = ageOperatorBox.getSelectedIndex();
        ageFilterValue = ageModel.getNumber().doubleValue();
        rankFilterEnabled = rankCheckBox.isSelected();
        rankFilterOperator = rankOperatorBox.getSelectedIndex();
        rankFilterValue = rankModel.getNumber().doubleValue();
        winsFilterEnabled = winsCheckBox.isSelected();
        winsFilterOperator = winsOperatorBox.getSelectedIndex();
        winsFilterValue = winsModel.getNumber().doubleValue();
        lossesFilterEnabled = lossesCheckBox.isSelected();
        lossesFilterOperator = lossesOperatorBox.getSelectedIndex();
        lossesFilterValue = lossesModel.getNumber().doubleValue();
        levelFilterEnabled = levelCheckBox.isSelected();
        levelFilterValue = (MatchLevel) levelComboBox.getSelectedItem();
        // Holds references to the tournament's own Break objects, not copies.
        return filtered;
    }

	static {
        // Runs during class initialization, after the texts array and the field initializers
        // above, using the same two decoding steps.
        equalsOperator = xorToString(xorToChars(""));
    }
    
	// First decoding step: a single-character string has its character flipped.
	private static char[] xorToChars(String value) {
		// toCharArray makes a new array, so the steps below never touch the caller's string.
		char[] chars = value.toCharArray();
		// Strings of any other length pass through unchanged; a lone character c becomes c ^ 'A'.
		if (chars.length == 1) {
			chars[0] ^= 'A';
		}
		return chars;
	}

	// Second decoding step: each character is flipped with a five-value repeating key.
	private static String xorToString(char[] chars) {
		for (int i = 0; i < chars.length; ++ i) {
			// The key repeats every five characters by index modulo 5; for example, index 7 gives
			// 7 % 5 = 2 and is flipped with 66.
			switch (i % 5) {
				case 0: 
					chars[i] ^= 19;
					break ;
					
				case 1: 
					chars[i] ^= 111;
					break ;
					
				case 2: 
					chars[i] ^= 66;
					break ;
					
				case 3: 
					chars[i] ^= 50;
					break ;
					
				default: 
					chars[i] ^= 65;
					break ;
					
			}
		}
		// The flips change the array in place, and intern returns the pooled instance of the
		// result.
		return new String(chars).intern();
	}

}
