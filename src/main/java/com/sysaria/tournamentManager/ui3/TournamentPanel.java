package com.sysaria.tournamentManager.ui3;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.sysaria.tournamentManager.actions.match.MatchPanel;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * Panel showing a tournament table, its matches and its summary totals
 */
public class TournamentPanel extends JPanel implements ListSelectionListener {
    private TournamentTable table = new TournamentTable();

    /** panel for the matches */
    private MatchPanel matchPanel;

    /** panel for the summary totals */
    private SummaryPanel totalsPanel;

    public static final long serialVersionUID = 1L;

    private static final String[] titles = new String[] {
        /* 0 */decryptString(decryptChars("")),
        /* 1 */decryptString(decryptChars("")),
        /* 2 */decryptString(decryptChars("")),
    };

    /** Forwards to the table, the match panel and the summary panel, which shows its model's values again. */
    public void refresh() {
        table.getSelected();
        matchPanel.refresh();
        totalsPanel.refresh();
    }

    /** Builds the table, match and summary panels for a tournament.
     * 
     *  @param t the tournament to show
     *  @param favorites  passed on to the match and summary panels
     */
    public TournamentPanel(Tournament t, boolean favorites) {
        
        table.getTableHeader().setReorderingAllowed(false);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.getSelectionModel().addListSelectionListener(this);
        
        JScrollPane tableScrollPane = new JScrollPane(table);
        tableScrollPane.setBorder(new TitledBorder(titles[0]));
        
        matchPanel = new MatchPanel(t.getMatches(), favorites);
        matchPanel.setBorder(new TitledBorder(titles[2]));
        
        totalsPanel = new SummaryPanel(t.getModel(), favorites);
        totalsPanel.setBorder(new TitledBorder(titles[1]));

        setLayout(new GridLayout(0, 1, 1, 1));
        add(tableScrollPane);
        add(matchPanel);
        add(totalsPanel);
        
        setTournament(t);
    }

    /** Shows the given tournament in the table.
     * 
     * @param t the tournament
     */
    public void setTournament(Tournament t) {
        table.setTournament(t);
    }

    /** Selection listener; takes no action.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
            return;
        }
    }

    /** Decodes an XOR-masked string. */
    static private String decryptString(char[] s) {
        int i = 0;
        while (i < s.length) {
            s[i] ^= (char) (
                    (i % 5 == 0) ? 83 :
                    ((i % 5 == 1) ? 27 :
                    ((i % 5 == 2) ? 121 :
                    ((i % 5 == 3) ? 58 :
                        85))));
            i++;
        }
        return (new String(s)).intern();
    }

    static private char[] decryptChars(String s) {
        return s.toCharArray();
    }

}
