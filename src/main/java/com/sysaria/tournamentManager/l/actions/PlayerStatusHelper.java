/*
 * Swing dialog helpers that move a competitor between the listed, active and eliminated statuses
 * and that create, edit or remove manual pairings for a PlayerEntry. The public entry points, such
 * as editStatus, activateCompetitor and resetCompetitors, read the competitor's current status and
 * ask the user through JOptionPane. They then route to private workers that update the competitor,
 * the competitor list, the roster's participants and byes, and the pairing set. Listing a
 * competitor always runs through moveToListed, which clears rounds, matches, record and points and
 * strips related pairings before refreshing the views. All dialog text comes from static strings
 * built at class load by xorToString, and the methods read them by fixed index. Many loops and
 * branches read the shared static ActionPanel.flowFlag, stopping early or falling through to later
 * checks when it is nonzero.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.Component;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.competitor.Match;
import com.sysaria.tournamentManager.model.competitor.Round;
import com.sysaria.tournamentManager.model.pairing.ManualPairing;
import com.sysaria.tournamentManager.model.pairing.Pairing;
import com.sysaria.tournamentManager.model.pairing.PairingConstraint;
import com.sysaria.tournamentManager.model.pairing.PairingExclusion;
import com.sysaria.tournamentManager.model.pairing.PairingPreference;
import com.sysaria.tournamentManager.model.pairing.PairingSet;
import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.l.actions.RosterBase;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.l.actions.DateClockRedrawer;
import com.sysaria.tournamentManager.l.actions.TournamentRefresher;
import com.sysaria.tournamentManager.l.actions.PairingEditor;
import com.sysaria.tournamentManager.ui4.Config;

/**
 * Holds no instance state: every method is static and works only on its arguments, the static text
 * fields and ActionPanel.flowFlag, and the abstract modifier keeps the class itself from being
 * instantiated.
 */
public abstract class PlayerStatusHelper extends DialogHelperBase {

    /************************************************
     *
     * Messages
     *
     ***********************************************/

    public static final String listingMessage = xorToString(toXorChars(""))
            + EntryStatus.ACTIVE.toString()
            + xorToString(toXorChars(""))
            + EntryStatus.LISTED.toString()
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""))
            + EntryStatus.LISTED.toString()
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""))
            + (xorToString(toXorChars("")) + "\n")
            + (xorToString(toXorChars("")) + "\n")
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""))
            + ("\n")
            + xorToString(toXorChars("")) + "";

    // Warning for bulk changes
    public static final String bulkWarningMessage = xorToString(toXorChars(""))
            + EntryStatus.ELIMINATED
            + xorToString(toXorChars(""))
            + EntryStatus.ACTIVE
            + xorToString(toXorChars("")) + ""
            + EntryStatus.ACTIVE
            + xorToString(toXorChars(""))
            + EntryStatus.LISTED
            + xorToString(toXorChars(""))
            + xorToString(toXorChars(""));


    // Decoded message text
    private static final String[] textTable = new String[] {
        xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")),
            xorToString(toXorChars("")) };


    /***************************************************
     *
     * Remove players from competition lists
     *
     ***************************************************/

    public static void removeCompetitors(Component c,
            Vector<Competitor> allCompetitors,
            PlayerEntry pe) {

        // Set when any selected competitor is still listed; one listed entry is enough to block
        // the whole bulk removal.
        boolean showError = false;
        
        // A null or empty selection is a no-op, so no dialog appears at all.
        if (allCompetitors == null || allCompetitors.size() == 0)
            return;


        for (Competitor competitor : allCompetitors) {
            if (competitor.getStatus() == EntryStatus.LISTED)
                showError = true;

            // The scan ends at the last selected competitor, or early when ActionPanel.flowFlag is
            // nonzero, in which case later listed entries are not seen.
            if (ActionPanel.flowFlag != 0)
                break;
        }

        if (showError) {

            // The error path returns before the confirmation dialog, so nothing is removed from
            // the competitor list.
            JOptionPane.showMessageDialog(c,
                    textTable[19],
                    textTable[16],
                    JOptionPane.ERROR_MESSAGE,
                    Config.getErrorIcon());
            return;
        }

        // Reached only when no selected competitor is listed; Cancel or closing the dialog returns
        // with the list untouched.
        int confirm = JOptionPane.showConfirmDialog(c,
                textTable[18],
                textTable[17],
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE,
                Config.getQuestionIcon());

        if (confirm != JOptionPane.OK_OPTION)
            return;
        else {
            // The whole selection leaves the entry's competitor list in one call.
            pe.getCompetitorList().removeCompetitors(allCompetitors);
            return;
        }
    }
    
    

    /***************************************************
     *
     * Listing players
     *
     ***************************************************/

    public static void moveToListed(Component c,
                                    Competitor competitor,
                                    PlayerEntry pe,
                                    boolean doConfirm,
                                    boolean showMessage,
                                    boolean updateAvailable,
                                    boolean updateUI) {

        // The name is read once and reused in the error texts, the confirmation title and the
        // closing summary.
        String name = competitor.getName();

        // Collects the closing summary, which is filled only after every removal step has run.
        StringBuffer response = new StringBuffer();

        // SAFETY CHECK
        //see if already listed: active and eliminated competitors can be listed
        if (competitor.getStatus() == EntryStatus.LISTED) {

            // A competitor that is already listed is rejected here and left unchanged; active and
            // eliminated competitors go on to the next check.
            JOptionPane.showMessageDialog(c,
                    textTable[32] + name + textTable[22]
                            + EntryStatus.ACTIVE.toString() + textTable[23],
                    textTable[31],
                    JOptionPane.ERROR_MESSAGE,
                    Config.getErrorIcon());
            return;
        }

        Vector<Participant> parts = pe.getRoster().getParticipants();


        // A competitor still held by any roster participant is refused before any confirmation, so
        // nothing is changed on this path.
        for (Participant part : parts) {
            if (part.getCompetitors().contains(competitor)) {
                JOptionPane.showMessageDialog(c,
                        textTable[32] + name + textTable[29]
                                + textTable[26],
                        textTable[31],
                        JOptionPane.ERROR_MESSAGE,
                        Config.getErrorIcon());
                return;
            }
            if (ActionPanel.flowFlag != 0)
                break;
        }

        // CONFIRM
        if (doConfirm) {
            // Confirmation is skipped when doConfirm is false; Cancel or closing the dialog
            // returns before any state changes.
            int confirm = JOptionPane.showConfirmDialog(c,
                    PlayerStatusHelper.listingMessage,
                    textTable[24] + name,
                    JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.WARNING_MESSAGE,
                    Config.getWarningIcon());

            if (confirm != JOptionPane.OK_OPTION)
                return;
        }

        // REMOVAL

        boolean hadLosses = false;

        // Iterates over a copy of the rounds so that removeRound can change the competitor's own
        // collection while the loop runs.
        for (Round round : new Vector<Round>(competitor.getRounds())) {
            competitor.removeRound(round);
            if (ActionPanel.flowFlag != 0)
                break;
        }
        // Matches are cleared with the same copy-then-remove pattern used for rounds.
        for (Match match : new Vector<Match>(competitor.getMatches())) {
            competitor.removeMatch(match);
            if (ActionPanel.flowFlag != 0)
                break;
        }

        // Record and points are cleared only after rounds and matches are gone, then the status
        // becomes LISTED; updateAvailable is passed through unchanged to both setters.
        competitor.resetRecord();

        competitor.setPoints(0.0, updateAvailable);
        competitor.setStatus(EntryStatus.LISTED, updateAvailable);


        //remove BYEs
        RosterBase rosterBase = pe.getRoster();
        // Drops each roster participant whose competitor is this one, which removes the
        // competitor's byes.
        Vector<Participant> matched = rosterBase.getParticipants();
        for (Participant part : matched) {
            if (part.getCompetitor() == competitor)
                rosterBase.removeParticipant(part);
            if (ActionPanel.flowFlag != 0)
                break;
        }


        PairingSet pairings = pe.getPairings();
        Vector<Pairing> pairs = pairings.getAll();

        // With flowFlag zero, pairings that do not involve the competitor are skipped. A
        // constraint, preference or exclusion whose participant's partner is this competitor is
        // removed, and so is a manual pairing whose participant's competitor is this competitor.
        // In those cases the loop moves on without touching hadLosses. Any other involving pairing
        // falls through and sets hadLosses. For example, an exclusion involving the competitor
        // through a participant with a different partner is kept, breaks out of checks and sets
        // hadLosses to true.
        for (Pairing pair : pairs) {

            if (!pair.involves(competitor) && ActionPanel.flowFlag == 0)
                continue;

            // pairings of this competitor that are not removed set the flag
            checks: {
                if (pair instanceof PairingConstraint) {
                    Participant participant = ((PairingConstraint) pair).getParticipant();
                    if (participant.getPartner() == competitor) {
                        pairings.remove(pair);

                        if (ActionPanel.flowFlag == 0)
                            continue;
                    }
                    if (ActionPanel.flowFlag == 0)
                        break checks;
                }
                if (pair instanceof PairingPreference) {
                    Participant participant = ((PairingPreference) pair).getParticipant();
                    if (participant.getPartner() == competitor) {
                        pairings.remove(pair);

                        if (ActionPanel.flowFlag == 0)
                            continue;
                    }
                    if (ActionPanel.flowFlag == 0)
                        break checks;
                }
                if (pair instanceof PairingExclusion) {
                    Participant participant = ((PairingExclusion) pair).getParticipant();
                    if (participant.getPartner() == competitor) {
                        pairings.remove(pair);

                        if (ActionPanel.flowFlag == 0)
                            continue;
                    }
                    if (ActionPanel.flowFlag == 0)
                        break checks;
                }
                if (pair instanceof ManualPairing) {
                    ManualPairing manualPair = (ManualPairing) pair;
                    Participant participant = manualPair.getParticipant();
                    if (participant.getCompetitor() == competitor) {
                        pairings.remove(pair);

                        if (ActionPanel.flowFlag == 0)
                            continue;
                    }
                }
            }
            hadLosses = true;
            if (ActionPanel.flowFlag != 0)
                break;
        }

        // The full tournament refresh is optional so that bulk callers can refresh once at the
        // end, but the date clock is redrawn on every call.
        if (updateUI) {
            TournamentRefresher.refresh(pe);
        }
        DateClockRedrawer.instance.redraw(pe, true);

        // RESPONSE
        response.append(name + textTable[30]);
        response.append(textTable[34]);
        response.append("\n");

        // When some involving pairing was kept, the summary appends three extra table texts about
        // it; otherwise only the plain closing text is added.
        if (hadLosses) {
            response.append(textTable[21]);
            response.append(textTable[27]);
            response.append(textTable[28]);
            if (ActionPanel.flowFlag != 0)
                response.append(textTable[25]);
        }
        else response.append(textTable[25]);

        // The summary is forced whenever pairings were kept, even when showMessage is false, so
        // silent callers still see it.
        if (showMessage || hadLosses)
            JOptionPane.showMessageDialog(c,
                    response.toString(),
                    textTable[33],
                    JOptionPane.INFORMATION_MESSAGE,
                    Config.getInfoIcon());

    }


    /***************************************************
     *
     * Reset and activate players
     *
     ***************************************************/
    public static void resetCompetitors(Component c,
            Vector<Competitor> allCompetitors,
            PlayerEntry pe) {
        
        // A null or empty selection returns without asking anything.
        if ( (allCompetitors == null) || (allCompetitors.size() == 0) )
            return;

        // Confirm
        int confirm = JOptionPane.showConfirmDialog(c,
                bulkWarningMessage,
                textTable[20],
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                Config.getQuestionIcon());

        // Each competitor goes through activateCompetitor with confirmation, per-item messages,
        // available-list updates and UI refresh all turned off, so the single confirmation above
        // covers the whole batch.
        if (confirm == JOptionPane.OK_OPTION) {

            for (Competitor competitor : allCompetitors) {
                activateCompetitor(c, competitor, pe,false,false,false,false);
                if (ActionPanel.flowFlag != 0)
                    break;
            }

            // Standings and tournament views are refreshed once after the loop, which is why the
            // per-item calls pass updateUI false.
            pe.getStandings().refresh();
            TournamentRefresher.refresh(pe);
        }
    }



    /**
     * Dispatches on the current status: listed is rejected with an error, active is handed to
     * listCompetitor, and eliminated is reactivated through activateEliminated. The status is read
     * again before each test, and with ActionPanel.flowFlag zero the method returns after the
     * first matching branch, so at most one change happens per call.
     */
    public static void activateCompetitor(Component c,
            Competitor competitor,
            PlayerEntry pe,
            boolean doConfirm,
            boolean showMessage,
            boolean updateAvailable,
            boolean updateUI) {

        if (competitor.getStatus() == EntryStatus.LISTED) {
            JOptionPane.showMessageDialog(c,
                    "" + competitor.getName() + textTable[15] + EntryStatus.LISTED + "",
                    textTable[14],
                    JOptionPane.ERROR_MESSAGE,
                    Config.getErrorIcon());
            if (ActionPanel.flowFlag == 0)
                return;
        }

        if (competitor.getStatus() == EntryStatus.ACTIVE) {
            listCompetitor(c, competitor, pe,doConfirm,showMessage, updateAvailable, updateUI);
            if (ActionPanel.flowFlag == 0)
                return;
        }

        if (competitor.getStatus() == EntryStatus.ELIMINATED) {
            activateEliminated(c, competitor, pe, doConfirm, showMessage, updateAvailable);
        }

    }

    /**
     * Opens a chooser offering the two statuses other than the current one: listed goes to
     * askNewStatus, active to chooseListedOrEliminated and eliminated to chooseListedOrActive. The
     * read-again-and-return pattern is the same as in activateCompetitor, so with flowFlag zero
     * only one chooser is shown.
     */
    public static void editStatus(Component c,
                                  Competitor competitor,
                                  PlayerEntry pe,
                                  boolean doConfirm,
                                  boolean showMessage,
                                  boolean updateAvailable,
                                  boolean updateUI) {

        if (competitor.getStatus() == EntryStatus.LISTED) {
            
            askNewStatus(c, competitor, pe);
            
            if (ActionPanel.flowFlag == 0)
                return;
        }

        if (competitor.getStatus() == EntryStatus.ACTIVE) {
            chooseListedOrEliminated(c, competitor, pe, doConfirm,showMessage,updateAvailable,updateUI);
            if (ActionPanel.flowFlag == 0)
                return;
        }

        if (competitor.getStatus() == EntryStatus.ELIMINATED) {
            chooseListedOrActive(c, competitor, pe,doConfirm,showMessage,updateAvailable,updateUI);
        }
    }


    /******************************************** 
     * 
     * Status choosers
     * 
     ********************************************/

    private static void askNewStatus(Component c,
            Competitor competitor,
            PlayerEntry pe
    ) {

        // Draw widget
        EntryStatus[] options = {EntryStatus.ACTIVE,
                EntryStatus.ELIMINATED};

        // showInputDialog returns the picked option, or null on cancel; the cast holds because the
        // options array contains only EntryStatus values.
        EntryStatus answer = (EntryStatus) JOptionPane.showInputDialog(
            c,
            textTable[0],
            textTable[1],
            JOptionPane.QUESTION_MESSAGE,
            Config.getQuestionIcon(),
            options, null );

        if (answer == null)
            return;


        // Either answer leads only to a notice dialog; the notice helpers receive the competitor
        // and entry but do not use them.
        if (answer == EntryStatus.ACTIVE) {
            showActiveNotice(c, competitor, pe);
            if (ActionPanel.flowFlag == 0)
                return;
        }

        if (answer == (EntryStatus.ELIMINATED)) {
            showEliminatedNotice(c, competitor, pe);
        }
    }

    /**
     * Offered for an active competitor: listing reuses moveToListed through listCompetitor, and
     * eliminating goes to eliminateCompetitor; a cancelled dialog returns null and changes
     * nothing.
     */
    private static void chooseListedOrEliminated(Component c,
                                                 Competitor competitor,
                                                 PlayerEntry pe,
                                                 boolean doConfirm,
                                                 boolean showMessage,
                                                 boolean updateAvailable,
                                                 boolean updateUI) {
        // Draw widget
        EntryStatus[] options = {EntryStatus.LISTED,
                EntryStatus.ELIMINATED};

        EntryStatus answer = (EntryStatus) JOptionPane.showInputDialog(
                c,
                textTable[0],
                textTable[1],
                JOptionPane.QUESTION_MESSAGE,
                Config.getQuestionIcon(),
                options, null );

        if (answer == null)
            return;


        if (answer == EntryStatus.LISTED) {
            listCompetitor(c, competitor, pe,doConfirm,showMessage, updateAvailable, updateUI);
            if (ActionPanel.flowFlag == 0)
                return;
        }

        if (answer == (EntryStatus.ELIMINATED)) {
            eliminateCompetitor(c, competitor, pe,doConfirm,showMessage,updateAvailable);
        }
    }


    /**
     * Offered for an eliminated competitor: listing goes through relistCompetitor, which also
     * recomputes byes, and activating goes through activateEliminated; updateUI is forwarded only
     * on the listing path.
     */
    private static void chooseListedOrActive(Component c,
                                             Competitor competitor,
                                             PlayerEntry pe,
                                             boolean doConfirm,
                                             boolean showMessage,
                                             boolean updateAvailable,
                                             boolean updateUI) {
        // Draw widget
        EntryStatus[] options = {EntryStatus.LISTED,
                EntryStatus.ACTIVE};

        EntryStatus answer = (EntryStatus) JOptionPane.showInputDialog(
                c,
                textTable[0],
                textTable[1],
                JOptionPane.QUESTION_MESSAGE,
                Config.getQuestionIcon(),
                options, null );

        if (answer == null)
            return;


        if (answer == EntryStatus.LISTED) {
            relistCompetitor(c, competitor, pe,doConfirm,showMessage,updateAvailable, updateUI);
            if (ActionPanel.flowFlag == 0)
                return;
        }

        if (answer == (EntryStatus.ACTIVE)) {
            activateEliminated(c, competitor, pe,doConfirm,showMessage,updateAvailable);
        }
    }




    /***********************************************
     *
     * Nuts and bolts of activating players
     *
     ***********************************************/

    //current status listed

    private static void showActiveNotice(Component c,
            Competitor competitor,
            PlayerEntry pe
    ) {

        // DRAW WIDGET
        String message = textTable[13];

        // A plain message dialog with the default title and icon, unlike the other dialogs in this
        // class, which pass Config icons.
        JOptionPane.showMessageDialog(c,
                message);
    }

    private static void showEliminatedNotice(Component c,
            Competitor competitor,
            PlayerEntry pe
    ) {

        // DRAW WIDGET
        String message = textTable[2];
        
        // The same plain dialog as showActiveNotice, using a different table entry.
        JOptionPane.showMessageDialog(c,
                message);
    }



    //current status active
    private static void listCompetitor(Component c,
            Competitor competitor,
            PlayerEntry pe,
            boolean doConfirm,
            boolean showMessage,
            boolean updateAvailable,
            boolean updateUI) {
        // A thin alias so that the active-status paths read by intent; all checks, the
        // confirmation and the refresh logic live in moveToListed.
        moveToListed(c,competitor,pe,doConfirm,showMessage,updateAvailable,updateUI);
    }


    //current status active
    private static void eliminateCompetitor(Component c,
            Competitor competitor,
            PlayerEntry pe,
            boolean doConfirm,
            boolean showMessage,
            boolean updateAvailable) {

        // CONFIRM
        if (doConfirm) {
            // Confirmation is optional; Cancel or closing the dialog leaves the status, points and
            // lists unchanged.
            int confirm = JOptionPane.showConfirmDialog(c,
                    textTable[42],
                    textTable[41],
                    JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.WARNING_MESSAGE,
                    Config.getWarningIcon());

            if (confirm != JOptionPane.OK_OPTION)
                return;
        }

        // REMOVAL
        competitor.setStatus(EntryStatus.ELIMINATED, updateAvailable);
        // Points are reset after the status change, then the competitor leaves the competitor
        // list; rounds and matches stay attached, unlike in moveToListed.
        competitor.setPoints(0.0, updateAvailable);
        pe.getCompetitorList().removeCompetitor(competitor);

        //update BYEs
        pe.getRoster().updateByes();

        // Shown only when showMessage is true, with the warning icon, after the change has already
        // been applied.
        if (showMessage) {
            JOptionPane.showMessageDialog(c,
                    textTable[43],
                    textTable[10],
                    JOptionPane.WARNING_MESSAGE,
                    Config.getWarningIcon());
        }
    }


    //current status eliminated
    
    private static void relistCompetitor(Component c,
            Competitor competitor,
            PlayerEntry pe,
            boolean doConfirm,
            boolean showMessage,
            boolean updateAvailable,
            boolean updateUI) {
        // updateByes runs after moveToListed even when that call returned early on an error or a
        // cancelled confirmation.
        moveToListed(c, competitor, pe,doConfirm,showMessage,updateAvailable,updateUI);
        
        //update BYEs
        pe.getRoster().updateByes();

    }

    /**
     * Returns an eliminated competitor to play: the status becomes ACTIVE and the competitor
     * rejoins the competitor list, while points are left as they are.
     */
    private static void activateEliminated(Component c,
            Competitor competitor,
            PlayerEntry pe,
            boolean doConfirm,
            boolean showMessage,
            boolean updateAvailable) {

        // CONFIRM
        if (doConfirm) {
            int confirm = JOptionPane.showConfirmDialog(c,
                    textTable[12],
                    textTable[9] + competitor.getName(),
                    JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.WARNING_MESSAGE,
                    Config.getWarningIcon());

            // Cancel or closing the dialog returns before any change is made.
            if (confirm != JOptionPane.OK_OPTION)
                return;
        }

        // ACTIVATION
        competitor.setStatus(EntryStatus.ACTIVE, updateAvailable);
        // Byes are recomputed after the list changes, so the roster reflects the added competitor.
        pe.getCompetitorList().addCompetitor(competitor);

        //update BYEs
        pe.getRoster().updateByes();

        if (showMessage) {
            JOptionPane.showMessageDialog(c,
                    textTable[11],
                    textTable[10],
                    JOptionPane.WARNING_MESSAGE,
                    Config.getWarningIcon());
        }
    }




    /**************************************************
     *
     *  Editing manual pairings
     *
     **************************************************/

    public static void createManualPairing(Component c,
            Competitor competitor,
            PlayerEntry pe) {

        // The notice is always shown before editing and offers no way to cancel; its text is
        // joined from fixed table entries with two line breaks.
        StringBuffer message = new StringBuffer();
        message.append(textTable[35]);
        message.append("\n");
        message.append(textTable[37]);
        message.append(textTable[38]);
        message.append("\n");
        message.append(textTable[40]);
        message.append(textTable[36]);

        JOptionPane.showMessageDialog(c,
                message.toString(),
                textTable[39],
                JOptionPane.WARNING_MESSAGE,
                Config.getWarningIcon());
        
        // The new participant is tied to the schedule's current round and stamped with the current
        // time.
        Round round = pe.getSettings().getSchedule().getCurrentRound();
        
        Participant participant
            = pe.getRoster().createParticipant(competitor, round, new Date());

        ManualPairing newPair
            = new ManualPairing(participant);

        // Only when the editor returns true are the participant added to the roster and the
        // pairing added to the set; a cancelled edit skips both adds.
        boolean success
            = PairingEditor.edit(c, pe, newPair);

        if (success) {
            pe.getRoster().addParticipant(participant);
            pe.getPairings().add(newPair);
        }
    }


    public static void removePairings(Component c,
            Vector<Participant> participants, PlayerEntry pe) {

        // A null list fails on the size call; an empty list returns before any dialog.
        if (participants.size() == 0)
            return;

        StringBuffer message = new StringBuffer();
        message.append(textTable[8]);
        message.append(textTable[3]);
        message.append(textTable[7]);
        message.append(textTable[6]);
        message.append(textTable[5]);

        int confirm = JOptionPane.showConfirmDialog(c,
                message.toString(),
                textTable[4],
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE,
                Config.getWarningIcon());

        // Nothing is removed unless the user presses OK.
        if (confirm != JOptionPane.OK_OPTION)
            return;


        // Remove all from roster
        RosterBase roster = pe.getRoster();

        // Participants leave the roster first; then, with flowFlag zero, every manual pairing
        // whose participant is in the list is dropped, while other pairing types are kept.
        roster.removeParticipants(participants);


        // Remove their manual pairings
        PairingSet pairings = pe.getPairings();
        Vector<Pairing> pairs = pairings.getAll();

        for (Pairing pair : pairs) {

            
            if (pair instanceof ManualPairing) {
                
                ManualPairing manualPair
                    = (ManualPairing) pair;

                Participant paired = manualPair.getParticipant();

                // Vector.contains compares with equals and scans the whole list for each manual
                // pairing.
                if (participants.contains(paired))
                    pairings.remove(pair);
            }
            if (ActionPanel.flowFlag != 0)
                break;
        }
    }

    public static void editPairing(Component c,
            Participant part, PlayerEntry pe) {



        // Find or create manual pairing
        ManualPairing pairing = null;
        PairingSet pairings = pe.getPairings();

        Vector<Pairing> pairs = pairings.getAll();

        // Finds the first manual pairing whose participant is this exact object, compared by
        // reference.
        for (Pairing pair : pairs) {
            if(  ( pair instanceof ManualPairing) ) {
                ManualPairing manualPair =
                    (ManualPairing) pair;
                
                Participant paired = manualPair.getParticipant();
                
                if (paired == part) {
                    pairing = manualPair;
                    break;
                }
            }
        }
        // created records whether the pairing is new, so that only a fresh pairing is added to the
        // set; an existing one goes to the editor and is not added again.
        boolean created = pairing == null;
        if (created) {
            pairing = new ManualPairing(part);
        }
        
        // The editor always runs because it is the left operand of &&; a new pairing is discarded
        // when the editor returns false.
        if (PairingEditor.edit(c, pe, pairing) && created)
            pairings.add(pairing);

    }



    /**
     * Only one-character input is changed: its single char is XORed with 61, so a char with code
     * 100 becomes 100 ^ 61 = 89. Empty and longer arrays come back as they are, and the loop body
     * always breaks, so it runs at most once.
     */
    private static char[] toXorChars(String s) {

        char[] c = s.toCharArray();

        while (c.length < 2) {

            if (c.length == 0) {
                break;
            } else {
                c[0] = (char) (c[0] ^ 61);
                break;
            }
        }

        return c;
    }

    /**
     * XORs every char in place with a key picked by index modulo 5 ('G', '"', 'H', 28 and '=' for
     * remainders 0 to 4). The first pass only clears firstLoop without advancing i, so index 0 is
     * still processed. Example: a char with code 65 at index 7 has remainder 2, takes key 'H' (72)
     * and becomes 65 ^ 72 = 9.
     */
    private static String xorToString(char[] c) {

        boolean firstLoop = true;

        int i = 0;

        while(i < c.length) {
            if (firstLoop) {
                firstLoop = false;
                continue;
            }
            else {
                char keyChar;
                switch (i % 5) {
                case(0):
                    keyChar = 'G';
                    break;
                case(1):
                    keyChar = '"';
                    break;
                case(2):
                    keyChar = 'H';
                    break;
                case(3):
                    keyChar = 28;
                    break;
                default:
                    keyChar = '=';
                    break;
                }
                c[i] ^= keyChar;
                i++;
            }
        }
        // The array passed in has already been modified in place; intern() makes equal results
        // share one pooled String instance.
        return (new String(c)).intern();
    }
}
