/*
 * Drains the TournamentModel's logged-action queue every 100 ms on the Swing event thread. Each
 * action is first written to the model's log with a fixed prefix and then handed to
 * TournamentModel.handleLoggedAction. The queue and the log are reached through static accessors
 * on TournamentModel that take the owner. The prefix is built once, in the static initializer,
 * from a character array whose characters are each XORed with a repeating five-value key.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.state.action.PendingAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class LogDrainTimer implements ActionListener
{

    public LogDrainTimer(TournamentModel tournamentmodel)
    {
        owner = tournamentmodel;
        timer = new Timer(delayMs, this);
    }

    public void start()
    {
        timer.start();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The flag is read once per tick; while it is zero the loop drains until dequeue returns
        // null, otherwise at most one action is handled per tick.
        int flag = CommandHub.flowFlag;
        PendingAction pendingaction = TournamentModel.loggedQueue(owner).dequeue();
        do
        {
            if(pendingaction == null)
                break;
            // Logging comes before handling, so the entry is written even if handling then throws;
            // the level argument 1 is passed through unchanged.
            TournamentModel.log(owner, (new StringBuilder(logPrefix))
                        .append(pendingaction.toString()).toString(), 1);
            TournamentModel.handleLoggedAction(owner, pendingaction);
            pendingaction = TournamentModel.loggedQueue(owner).dequeue();
        } while(flag == 0);
    }

    private static final int delayMs = 100;
    final TournamentModel owner;
    private static final String logPrefix;
    Timer timer;

    static
    {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // a string of one character is decoded before the length is checked
        boolean decodeNow = length == 1;
        String decoded;
        // Passes alternate between transforming one character and advancing index, and checking
        // whether index has reached length, so each position below length is transformed exactly
        // once before the loop exits.
        while(true)
        {
            if(decodeNow)
            {
                int key;
                // The key cycles with period five, e.g. position 6 gives 6 % 5 = 1 and so key 24.
                switch(index % 5)
                {
                case 0:
                    key = 35;
                    break;
                case 1:
                    key = 24;
                    break;
                case 2:
                    key = 73;
                    break;
                case 3:
                    key = 67;
                    break;
                default:
                    key = 51;
                    break;
                }
                chars[index] = (char)(chars[index] ^ key);
                index++;
                decodeNow = false;
                continue;
            }
            if(length <= index)
            {
                // Interning makes the prefix the JVM's canonical instance for its character
                // sequence.
                decoded = new String(chars).intern();
                break;
            }
            decodeNow = true;
        }
        logPrefix = decoded;
    }

}
