package com.sysaria.tournamentManager.ui.actions;

import java.awt.BorderLayout;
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
    public static final String equalsOperator;
    private static final String[] operatorChoices = new String[]{xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars("")), xorToString(xorToChars(""))};
    private static boolean scoreFilterEnabled = false;
    private static String scoreFilterOperator = emptyValue;
    private static int scoreFilterValue = 0;
    private static boolean roundFilterEnabled = false;
    private static String roundFilterOperator = emptyValue;
    private static int roundFilterValue = 0;
    private static boolean nameFilterEnabled = false;
    private static String nameFilterValue = emptyValue;
    private static boolean teamFilterEnabled = false;
    private static String teamFilterValue = xorToString(xorToChars(""));
    private static boolean weightFilterEnabled = false;
    private static String weightFilterOperator = emptyValue;
    private static double weightFilterValue = 0.0;
    private static boolean heightFilterEnabled = false;
    private static String heightFilterOperator = emptyValue;
    private static double heightFilterValue = 0.0;
    private static boolean ageFilterEnabled = false;
    private static String ageFilterOperator = emptyValue;
    private static double ageFilterValue = 0.0;
    private static boolean rankFilterEnabled = false;
    private static String rankFilterOperator = emptyValue;
    private static double rankFilterValue = 0.0;
    private static boolean winsFilterEnabled = false;
    private static String winsFilterOperator = emptyValue;
    private static double winsFilterValue = 0.0;
    private static boolean lossesFilterEnabled = false;
    private static String lossesFilterOperator = emptyValue;
    private static double lossesFilterValue = 0.0;
    private static boolean levelFilterEnabled = false;
    private static MatchLevel levelFilterValue = null;

    public static Vector<Break> showFilterDialog(Component component, Tournament tournament) {
    	boolean requestedStop = Flags.stopRequested;
        Vector<Break> breaks = new Vector<Break>();
        for (Game game : tournament.getGames()) {
            if (game instanceof Break) {
                breaks.add((Break)game);
            }
            if (requestedStop) break;
        }
        JPanel optionPane = new JPanel(new GridLayoutManager(0, 3, 2, 2));
        JCheckBox scoreCheckBox = new JCheckBox(operatorChoices[7]);
        scoreCheckBox.setSelected(scoreFilterEnabled);
        JComboBox<String> scoreOperatorBox = new JComboBox<String>(new String[]{emptyValue, emptyValue});
        scoreOperatorBox.setSelectedItem(scoreFilterOperator);
        SpinnerNumberModel scoreModel = new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1);
        scoreModel.setValue(scoreFilterValue);
        NumberSpinner scoreSpinner = new NumberSpinner(scoreModel, 3, Resources.numberFormat);
        scoreOperatorBox.setSelectedIndex(0);
        optionPane.add(scoreCheckBox);
        optionPane.add(scoreOperatorBox);
        optionPane.add(scoreSpinner);
        JCheckBox roundCheckBox = new JCheckBox(operatorChoices[1]);
        roundCheckBox.setSelected(roundFilterEnabled);
        JComboBox<String> roundOperatorBox = new JComboBox<String>(new String[]{emptyValue, equalsOperator, emptyValue, emptyValue});
        roundOperatorBox.setSelectedItem(roundFilterOperator);
        SpinnerNumberModel roundModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        roundModel.setValue(roundFilterValue);
        NumberSpinner roundSpinner = new NumberSpinner(roundModel, 3, Resources.numberFormat);
        optionPane.add(roundCheckBox);
        optionPane.add(roundOperatorBox);
        optionPane.add(roundSpinner);
        JCheckBox nameCheckBox = new JCheckBox(operatorChoices[8]);
        nameCheckBox.setSelected(nameFilterEnabled);
        JComboBox<String> nameComboBox = new JComboBox<String>();
        Hashtable<String, String> namesHash = new Hashtable<String, String>();
        for (Break b : breaks) {
            String breakName = b.getName();
            if (breakName != null && breakName.length() > 0) {
                namesHash.put(breakName, breakName);
            }
            if (requestedStop) break;
        }
        boolean match = false;
        Enumeration e = namesHash.keys();
        while (e.hasMoreElements()) {
            String breakName = (String)e.nextElement();
            if (breakName.equals(nameFilterValue)) {
                match = true;
            }
            nameComboBox.addItem(breakName);
            if (requestedStop) break;
        }
        if (match) {
            nameComboBox.setSelectedItem(nameFilterValue);
        }
        optionPane.add(nameCheckBox);
        optionPane.add(new JLabel(emptyLabel));
        optionPane.add(nameComboBox);
        JCheckBox teamCheckBox = new JCheckBox(operatorChoices[9]);
        teamCheckBox.setSelected(teamFilterEnabled);
        optionPane.add(teamCheckBox);
        JComboBox<String> teamComboBox = new JComboBox<String>(Tournament.teamNames);
        teamComboBox.setSelectedItem(teamFilterValue);
        optionPane.add(new JLabel(emptyLabel));
        optionPane.add(teamComboBox);
        JCheckBox weightCheckBox = new JCheckBox(operatorChoices[10]);
        weightCheckBox.setSelected(weightFilterEnabled);
        JComboBox<String> weightOperatorBox = new JComboBox<String>(new String[]{emptyValue, equalsOperator, emptyValue, emptyValue});
        weightOperatorBox.setSelectedItem(weightFilterOperator);
        SpinnerNumberModel weightModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        weightModel.setValue(weightFilterValue);
        NumberSpinner weightSpinner = new NumberSpinner(weightModel, 3, Resources.numberFormat);
        optionPane.add(weightCheckBox);
        optionPane.add(weightOperatorBox);
        optionPane.add(weightSpinner);
        JCheckBox heightCheckBox = new JCheckBox(operatorChoices[13]);
        heightCheckBox.setSelected(heightFilterEnabled);
        JComboBox<String> heightOperatorBox = new JComboBox<String>(new String[]{emptyValue, equalsOperator, emptyValue, emptyValue});
        heightOperatorBox.setSelectedItem(heightFilterOperator);
        SpinnerNumberModel heightModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        heightModel.setValue(heightFilterValue);
        NumberSpinner heightSpinner = new NumberSpinner(heightModel, 3, Resources.numberFormat);
        optionPane.add(heightCheckBox);
        optionPane.add(heightOperatorBox);
        optionPane.add(heightSpinner);
        JCheckBox ageCheckBox = new JCheckBox(operatorChoices[2]);
        ageCheckBox.setSelected(ageFilterEnabled);
        JComboBox<String> ageOperatorBox = new JComboBox<String>(new String[]{emptyValue, equalsOperator, emptyValue, emptyValue});
        ageOperatorBox.setSelectedItem(ageFilterOperator);
        SpinnerNumberModel ageModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        ageModel.setValue(ageFilterValue);
        NumberSpinner ageSpinner = new NumberSpinner(ageModel, 3, Resources.numberFormat);
        optionPane.add(ageCheckBox);
        optionPane.add(ageOperatorBox);
        optionPane.add(ageSpinner);
        JCheckBox rankCheckBox = new JCheckBox(operatorChoices[3]);
        rankCheckBox.setSelected(rankFilterEnabled);
        JComboBox<String> rankOperatorBox = new JComboBox<String>(new String[]{emptyValue, equalsOperator, emptyValue, emptyValue});
        rankOperatorBox.setSelectedItem(rankFilterOperator);
        SpinnerNumberModel rankModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        rankModel.setValue(rankFilterValue);
        NumberSpinner rankSpinner = new NumberSpinner(rankModel, 3, Resources.numberFormat);
        optionPane.add(rankCheckBox);
        optionPane.add(rankOperatorBox);
        optionPane.add(rankSpinner);
        JCheckBox winsCheckBox = new JCheckBox(operatorChoices[6]);
        winsCheckBox.setSelected(winsFilterEnabled);
        JComboBox<String> winsOperatorBox = new JComboBox<String>(new String[]{emptyValue, equalsOperator, emptyValue, emptyValue});
        winsOperatorBox.setSelectedItem(winsFilterOperator);
        SpinnerNumberModel winsModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        winsModel.setValue(winsFilterValue);
        NumberSpinner winsSpinner = new NumberSpinner(winsModel, 3, Resources.numberFormat);
        optionPane.add(winsCheckBox);
        optionPane.add(winsOperatorBox);
        optionPane.add(winsSpinner);
        JCheckBox lossesCheckBox = new JCheckBox(operatorChoices[5]);
        lossesCheckBox.setSelected(lossesFilterEnabled);
        JComboBox<String> lossesOperatorBox = new JComboBox<String>(new String[]{emptyValue, equalsOperator, emptyValue, emptyValue});
        lossesOperatorBox.setSelectedItem(lossesFilterOperator);
        SpinnerNumberModel lossesModel = new SpinnerNumberModel(0.0, 0.0, Double.MAX_VALUE, 1.0);
        lossesModel.setValue(lossesFilterValue);
        NumberSpinner lossesSpinner = new NumberSpinner(lossesModel, 3, Resources.numberFormat);
        optionPane.add(lossesCheckBox);
        optionPane.add(lossesOperatorBox);
        optionPane.add(lossesSpinner);
        JCheckBox levelCheckBox = new JCheckBox(operatorChoices[4]);
        levelCheckBox.setSelected(levelFilterEnabled);
        optionPane.add(levelCheckBox);
        JComboBox<MatchLevel> levelComboBox = new JComboBox<MatchLevel>(MatchLevel.values());
        levelComboBox.setSelectedItem(levelFilterValue);
        optionPane.add(new JLabel(emptyLabel));
        optionPane.add(levelComboBox);
        JPanel promptPane = new JPanel(new BorderLayout());
        promptPane.add((Component)new JLabel(operatorChoices[11]), operatorChoices[14]);
        promptPane.add((Component)optionPane, operatorChoices[0]);
        int select = JOptionPane.showConfirmDialog(component, promptPane, operatorChoices[12], 2, 3, Config.getIcon());
        if (select == 2) {
            return null;
        }
        Vector<Break> filtered = new Vector<Break>();
        for (Break b : breaks) {
            // Only the first matching operator is evaluated; a passing test moves on to the next filter.
            if (scoreCheckBox.isSelected()) {
                String operator = (String)scoreOperatorBox.getSelectedItem();
                double value = scoreModel.getNumber().intValue();
                if (operator.equals(emptyValue)) {
                    if (b.getScore() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue) && b.getScore() >= value && !requestedStop) continue;
            }
            if (roundCheckBox.isSelected()) {
                String operator = (String)roundOperatorBox.getSelectedItem();
                double value = roundModel.getNumber().intValue();
                if (operator.equals(emptyValue)) {
                    if (b.getRound() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getRound() >= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getRound() != value && !requestedStop) continue;
                } else if (operator.equals(equalsOperator) && b.getRound() == value && !requestedStop) continue;
            }
            if (nameCheckBox.isSelected()) {
                String value = (String)nameComboBox.getSelectedItem();
                if ((b.getName() == null || !b.getName().equals(value)) && !requestedStop) continue;
            }
            if (teamCheckBox.isSelected()) {
                String team = (String)teamComboBox.getSelectedItem();
                if (!b.getTeam().equals(team) && !requestedStop) continue;
            }
            if (weightCheckBox.isSelected()) {
                String operator = (String)weightOperatorBox.getSelectedItem();
                double value = weightModel.getNumber().doubleValue();
                if (operator.equals(emptyValue)) {
                    if (b.getWeight() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getWeight() >= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getWeight() != value && !requestedStop) continue;
                } else if (operator.equals(equalsOperator) && b.getWeight() == value && !requestedStop) continue;
            }
            if (heightCheckBox.isSelected()) {
                String operator = (String)heightOperatorBox.getSelectedItem();
                double value = heightModel.getNumber().doubleValue();
                if (operator.equals(emptyValue)) {
                    if (b.getHeight() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getHeight() >= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getHeight() != value && !requestedStop) continue;
                } else if (operator.equals(equalsOperator) && b.getHeight() == value && !requestedStop) continue;
            }
            if (ageCheckBox.isSelected()) {
                String operator = (String)ageOperatorBox.getSelectedItem();
                double value = ageModel.getNumber().doubleValue();
                if (operator.equals(emptyValue)) {
                    if (b.getAge() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getAge() >= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getAge() != value && !requestedStop) continue;
                } else if (operator.equals(equalsOperator) && b.getAge() == value && !requestedStop) continue;
            }
            if (rankCheckBox.isSelected()) {
                String operator = (String)rankOperatorBox.getSelectedItem();
                double value = rankModel.getNumber().doubleValue();
                if (operator.equals(emptyValue)) {
                    if (b.getRank() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getRank() >= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getRank() != value && !requestedStop) continue;
                } else if (operator.equals(equalsOperator) && b.getRank() == value && !requestedStop) continue;
            }
            if (winsCheckBox.isSelected()) {
                String operator = (String)winsOperatorBox.getSelectedItem();
                double value = winsModel.getNumber().doubleValue();
                if (operator.equals(emptyValue)) {
                    if (b.getWins() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getWins() >= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getWins() != value && !requestedStop) continue;
                } else if (operator.equals(equalsOperator) && b.getWins() == value && !requestedStop) continue;
            }
            if (lossesCheckBox.isSelected()) {
                String operator = (String)lossesOperatorBox.getSelectedItem();
                double value = lossesModel.getNumber().doubleValue();
                if (operator.equals(emptyValue)) {
                    if (b.getLosses() <= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getLosses() >= value && !requestedStop) continue;
                } else if (operator.equals(emptyValue)) {
                    if (b.getLosses() != value && !requestedStop) continue;
                } else if (operator.equals(equalsOperator) && b.getLosses() == value && !requestedStop) continue;
            }
            if (levelCheckBox.isSelected()) {
                MatchLevel level = (MatchLevel)levelComboBox.getSelectedItem();
                if (!b.getLevel().equals((Object)level) && !requestedStop) continue;
            }
            filtered.add(b);
            if (requestedStop) break;
        }
        scoreFilterEnabled = scoreCheckBox.isSelected();
        scoreFilterOperator = (String)scoreOperatorBox.getSelectedItem();
        scoreFilterValue = scoreModel.getNumber().intValue();
        roundFilterEnabled = roundCheckBox.isSelected();
        roundFilterOperator = (String)roundOperatorBox.getSelectedItem();
        roundFilterValue = roundModel.getNumber().intValue();
        nameFilterEnabled = nameCheckBox.isSelected();
        nameFilterValue = (String)nameComboBox.getSelectedItem();
        teamFilterEnabled = teamCheckBox.isSelected();
        teamFilterValue = (String)teamComboBox.getSelectedItem();
        weightFilterEnabled = weightCheckBox.isSelected();
        weightFilterOperator = (String)weightOperatorBox.getSelectedItem();
        weightFilterValue = weightModel.getNumber().doubleValue();
        heightFilterEnabled = heightCheckBox.isSelected();
        heightFilterOperator = (String)heightOperatorBox.getSelectedItem();
        heightFilterValue = heightModel.getNumber().doubleValue();
        ageFilterEnabled = ageCheckBox.isSelected();
        ageFilterOperator = (String)ageOperatorBox.getSelectedItem();
        ageFilterValue = ageModel.getNumber().doubleValue();
        rankFilterEnabled = rankCheckBox.isSelected();
        rankFilterOperator = (String)rankOperatorBox.getSelectedItem();
        rankFilterValue = rankModel.getNumber().doubleValue();
        winsFilterEnabled = winsCheckBox.isSelected();
        winsFilterOperator = (String)winsOperatorBox.getSelectedItem();
        winsFilterValue = winsModel.getNumber().doubleValue();
        lossesFilterEnabled = lossesCheckBox.isSelected();
        lossesFilterOperator = (String)lossesOperatorBox.getSelectedItem();
        lossesFilterValue = lossesModel.getNumber().doubleValue();
        levelFilterEnabled = levelCheckBox.isSelected();
        levelFilterValue = (MatchLevel) levelComboBox.getSelectedItem();
        return filtered;
    }

	static {
        equalsOperator = xorToString(xorToChars(""));
    }
    
	// First decoding step: a single-character string has its character flipped.
	private static char[] xorToChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 'A';
		}
		return chars;
	}

	// Second decoding step: each character is flipped with a five-value repeating key.
	private static String xorToString(char[] chars) {
		for (int i = 0; i < chars.length; ++ i) {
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
		return new String(chars).intern();
	}

}
