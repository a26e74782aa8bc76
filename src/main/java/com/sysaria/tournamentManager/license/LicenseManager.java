/*
 * Keeps all licensing state in static fields and decides, once per run, which registration key is
 * in force. The init methods take a key from the caller, or from two files under a storage
 * directory whose check value is tied to file timestamps. They validate it through
 * TournamentRecord and, for keys with a minute count, meter usage through UsageTimer. If no key is
 * usable, they fall back to a built-in default key, and promptLoop keeps offering options until
 * feature 0 is no longer unlicensed. getStatus then maps each feature's stored value to one of
 * three random per-run codes. setValues should be called before init, because getStatus treats
 * every index at or beyond valueCount as unlicensed, and valueCount is zero until then.
 */
package com.sysaria.tournamentManager.license;

import com.sysaria.tournamentManager.Resources;
import java.io.File;
import java.io.RandomAccessFile;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Central licensing and registration controller.
 */
public class LicenseManager {

    // — Status codes (random values picked at class initialisation) —

    /** Code returned for features that may not be used. */
    private static int unlicensedState;
    /** Code returned for features usable during evaluation. */
    private static int trialState;
    /** Code returned for registered features; the sum of the other three values. */
    private static int registeredState;
    /** Extra term used to verify {@link #registeredState}. */
    private static int checkTerm;

    static {
        // The generator is seeded from the clock, so the three codes differ from run to run;
        // callers must compare against getTrialState and getRegisteredState, never against fixed
        // numbers.
        final LaggedFibonacciRandom rng = new LaggedFibonacciRandom();

        // Pick distinct unlicensed and trial values; the registered code is the sum of all three
        unlicensedState = (int)(rng.nextDouble() * 100000) + 1;
        do {
            trialState = (int)(rng.nextDouble() * 100000) + 1;
        } while (trialState == unlicensedState);
        checkTerm = (int)(rng.nextDouble() * 100000) + 1;

        registeredState = unlicensedState + trialState + checkTerm;
    }

    // — Configuration fields —

    private static final String[] messageKeys = {
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars("")), //$NON-NLS-1$
        xorToString(toXorChars(""))  //$NON-NLS-1$
    };

    // All fields below are initialised in the static initializer further down.
    private static String defaultKey;
    /**
     * Registrant name shown in the key dialog; null whenever the default key is loaded.
     */
    private static String  userName;
    /**
     * The key currently in force; getStatus and showKeyDialog read feature values, ranks and
     * expiry slots from it.
     */
    private static TournamentRecord store;
    private static File    storageDir;
    private static String  primaryDirName;
    private static String  primaryFileName;
    private static String  secondaryDirName;
    private static String  secondaryFileName;
    /**
     * True only when init received a non-null directory; applyPromptedKey, the delete option and
     * the second startup option all depend on it.
     */
    private static boolean hasStorage;
    private static boolean dialogsEnabled;
    private static boolean deferralAllowed;
    private static String  title;
    private static ExitHandler exitHandler;
    /**
     * Feature names with room for six; only the first valueCount entries are used.
     */
    private static String[] values;
    private static int     valueCount;
    /**
     * Four display labels, indexed directly by a feature's stored value in showKeyDialog, so those
     * values must stay within 0..3.
     */
    private static String[] labels;
    private static int     minVersion;

    // — Internal state —

    private static int     currentLevel;
    /**
     * Set once a metered key has passed enforceUsageLimit; after that, applyPromptedKey applies
     * new keys without metering them again.
     */
    private static boolean upgraded;
    /**
     * Product code computed in init; a key whose code is neither 0 nor this value is rejected in
     * promptForKey. It is -1 until init runs.
     */
    private static int     productCode;
    /**
     * True while the default key stands in for a real one; it switches the key dialog to its
     * placeholder texts.
     */
    private static boolean needsRegistration;
    private static ResourceBundle bundle;

    // — State accessors —

    /** Returns the status code that {@link #getStatus(int)} gives for
     *  features usable during evaluation. */
    public static int getTrialState() {
        return trialState;
    }

    /** Returns the status code that {@link #getStatus(int)} gives for
     *  registered features. */
    public static int getRegisteredState() {
        return registeredState;
    }

    /** Package-private access to the current resource bundle. */
    static ResourceBundle getBundle() {
        return bundle;
    }

    // — Private helpers —

    /** Returns {@code true} if {@code code} is a valid registration code. */
    private static boolean isValidKey(String code) {
        // The getMinutes and getLowHighCode results are discarded; these calls are there only so
        // that a malformed key throws, and any exception counts as invalid. The product code is
        // not compared here.
        try {
            final TournamentRecord rec = new TournamentRecord();
            rec.loadFrom(code);
            rec.getMinutes();
            rec.getLowHighCode();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * An empty string counts as blank because the loop never runs; a null argument throws.
     */
    private static boolean isBlank(String text) {
        boolean allBlank = true;
        for (int i = 0, n = text.length(); i < n; ++i) {
            if (!Character.isWhitespace(text.charAt(i))) {
                allBlank = false;
                break;
            }
        }
        return allBlank;
    }

    private static boolean isExpired(ExpiryDate date) {
        // The month is reduced by one because GregorianCalendar months start at zero. The expiry
        // day counts from its midnight, so any moment later on that same day already counts as
        // expired.
        return Calendar.getInstance().after(
            new GregorianCalendar(date.getYear(), date.getMonth() - 1, date.getDay()));
    }

    /**
     * Returns a vector of [key, owner] read from the primary file, or null. Any I/O or parse
     * failure, such as a missing file or end of file before a newline, returns null silently; only
     * a check-value mismatch shows a message first.
     */
    private static Vector<?> loadStoredKey() {
        try {
            final File primaryDir  = new File(storageDir, primaryDirName);
            final File primaryFile = new File(primaryDir, primaryFileName);
            final File checkDir    = new File(storageDir, secondaryDirName);
            final File checkFile   = new File(checkDir,   secondaryFileName);

            final Vector v = new Vector(2);
            RandomAccessFile raf = new RandomAccessFile(primaryFile, ""); //$NON-NLS-1$
            String text = "", username = ""; //$NON-NLS-1$ //$NON-NLS-2$
            char c;

            // readChar takes two bytes per character, matching the writeChars calls in saveKey;
            // each field ends at the first newline.
            while ((c = raf.readChar()) != '\n') {
                text += c;
            }
            try {
                // If the stored text cannot be unformatted, the raw text is kept, and isValidKey
                // in init decides whether it is usable.
                text = TournamentRecord.unformatKey(text);
            } catch (Exception e) { }
            v.addElement(text);

            while ((c = raf.readChar()) != '\n') {
                username += c;
            }
            v.addElement(username);
            raf.close();

            raf = new RandomAccessFile(checkFile, ""); //$NON-NLS-1$
            text = ""; //$NON-NLS-1$
            while ((c = raf.readChar()) != '\n') {
                text += c;
            }
            raf.close();

            final int stored = Util.toInt(text);
            // The check value is the sum of the two timestamps divided by 1000, taken mod 1023
            // plus 1, so it lies in 1..1023. For example, a sum of 2050 gives 2050 % 1023 = 4,
            // plus 1, which is 5. If either timestamp has changed since saveKey ran, the values
            // will normally differ.
            final int expected =
                (int)((
                      (Util.getTimestamp(primaryFile) / 1000)
                    + (Util.getTimestamp(primaryDir)  / 1000)
                ) % 1023) + 1;

            if (stored == expected) {
                return v;
            }
            Dialogs.showOptions(
                title,
                bundle.getString(messageKeys[23]),
                2,
                new String[] { bundle.getString(messageKeys[20]) }
            );

        } catch (Exception e) { }
        return null;
    }

    /**
     * Writes the key and owner to the primary file, then writes the check value derived from that
     * file's timestamps to the second file. It returns false after showing the exception text if
     * any step fails.
     */
    private static boolean saveKey(String code, String owner) {
        try {
            final File primaryDir  = new File(storageDir, primaryDirName);
            final File primaryFile = new File(primaryDir, primaryFileName);
            final File checkDir    = new File(storageDir, secondaryDirName);
            final File checkFile   = new File(checkDir,   secondaryFileName);

            primaryDir.mkdirs();
            RandomAccessFile raf = new RandomAccessFile(
                primaryFile, messageKeys[24]);
            try {
                code = TournamentRecord.formatKey(code);
            } catch (Exception e) { }

            // Key and owner are written as UTF-16 characters, each followed by a newline, which is
            // the layout loadStoredKey reads back.
            raf.writeChars(code);  raf.writeChar('\n');
            raf.writeChars(owner); raf.writeChar('\n');
            raf.close();

            // This must run after the primary file is written and closed, so that it sees the same
            // timestamps loadStoredKey will see later.
            final int check =
                (int)((
                      (Util.getTimestamp(primaryFile) / 1000)
                    + (Util.getTimestamp(primaryDir)  / 1000)
                ) % 1023) + 1;

            checkDir.mkdirs();
            raf = new RandomAccessFile(checkFile, messageKeys[24]);
            raf.writeChars(Util.format(check));
            raf.writeChar('\n');
            raf.close();
            return true;

        } catch (Exception e) {
            final Object[] v = { e.toString() };
            Dialogs.showOptions(
                title,
                MessageFormat.format(bundle.getString(messageKeys[25]), v),
                2,
                new String[] { bundle.getString(messageKeys[20]) }
            );
            return false;
        }
    }

    /**
     * Fills the registration dialog with the current key, owner, level text and feature table, and
     * returns whether the user confirmed. retryRegistration keeps reopening it until that happens.
     */
    private static boolean showKeyDialog() {
        final RegistrationDialog dialog = new RegistrationDialog();
        dialog.setTitle(title);

        dialog.setKeyText(
            needsRegistration
                ? bundle.getString(messageKeys[11])
                : store.toCode()
        );

        dialog.setUserName(
            needsRegistration
                ? bundle.getString(messageKeys[15])
                : (userName != null) ? userName : "" //$NON-NLS-1$
        );

        if (needsRegistration) {
            dialog.setStatusText(bundle.getString(messageKeys[14]));
        }
        else if (currentLevel > 0) {
            // Levels 101 and 1 have their own messages; any other positive minute count is
            // formatted into a message, and zero or negative falls to the last branch.
            if (currentLevel == 101) {
               dialog.setStatusText(bundle.getString(messageKeys[13]));
            }
            else if (currentLevel == 1) {
                dialog.setStatusText(bundle.getString(messageKeys[16]));
            }
            else {
                final Object[] v = { new Integer(currentLevel) };
                dialog.setStatusText(MessageFormat.format(bundle.getString(messageKeys[12]), v));
            }
        }
        else {
            dialog.setStatusText(bundle.getString(messageKeys[17]));
        }
        dialog.setProductCode(Util.format(productCode));
        final String[] valNames = new String[valueCount];
        final String[] valLevels = new String[valueCount];
        final String[] valDates = new String[valueCount];
        for (int i = 0; i < valueCount; ++i) {
            valNames[i] = values[i];
            // The label is chosen by the feature's stored value, and the date column stays empty
            // when the feature has no rank slot.
            valLevels[i] = labels[store.getValue(i)];
            final int idx = store.getRank(i);
            valDates[i] = (idx < 0)
                ? "" //$NON-NLS-1$
                : store.copySlot(idx).toString();
        }
        dialog.setFeatures(valNames, valLevels, valDates);
        dialog.showDialog();
        final boolean result = dialog.isConfirmed();
        dialog.dispose();
        return result;
    }

    /**
     * Shows the entry dialog until the user cancels, which returns null, or enters an acceptable
     * key and name. The accepted pair is then saved and returned as [key, name].
     */
    private static Vector<?> promptForKey() {
        String  text = "";  //$NON-NLS-1$
        String  username = ""; //$NON-NLS-1$
        String  complaint;
        int     level;
        boolean bad;

        final EntryDialog dialog = new EntryDialog();
        dialog.setTitle(title);
        dialog.setKey("");  //$NON-NLS-1$
        dialog.setName("");  //$NON-NLS-1$

        while (true) {
            dialog.showDialog();
            if (dialog.isCancelled()) {
                dialog.dispose();
                return null;
            }
            bad = false;
            level = -2;
            complaint = null;
            try {
                // Only the first 39 characters are used; a shorter entry throws here and is
                // reported as a bad key.
                text      = dialog.getKey().substring(0,39);
                username  = dialog.getName();
                final TournamentRecord rec = new TournamentRecord();
                rec.loadFrom(text);
                rec.getMinutes();
                // The checks run in order: parsing, then product code, then name. A code of 0 is
                // accepted for any product; for example, code 7 against product code 12 produces a
                // complaint showing both numbers.
                level = rec.getLowHighCode();
            } catch (Exception e) {
                bad = true;
            }
            if (bad) {
                complaint = bundle.getString(messageKeys[21]);
            }
            else if (level != 0 && level != productCode) {
                final Object[] v = { Util.format(level), Util.format(productCode) };
                complaint = MessageFormat.format(bundle.getString(messageKeys[19]), v);
            }
            else if (isBlank(username)) {
                complaint = bundle.getString(messageKeys[18]);
            }
            if (complaint == null) {
                break;
            }
            Dialogs.showOptions(
                title,
                complaint,
                2,
                new String[] { bundle.getString(messageKeys[20]) }
            );
        }
        // The saveKey result is not checked, so the pair is returned even if writing it failed;
        // saveKey has already shown the error.
        saveKey(text, username);
        final Vector v = new Vector(2);
        v.addElement(text);
        v.addElement(username);
        dialog.dispose();
        return v;
    }

    /**
     * Meters use of a key limited to minutesAllowed through UsageTimer and returns true while the
     * limit is not reached. When it is reached or metering fails, it returns false only if a
     * monitor was shown and the user did not confirm; otherwise it runs the exit handler and
     * terminates with status 1.
     */
    private static boolean enforceUsageLimit(final int minutesAllowed) {
        final EditorPanel mon;
        // ok starts true only when dialogs are disabled, since no monitor is created then; in that
        // case reaching the limit always leads to exit.
        boolean           ok = (mon = (dialogsEnabled) ? new EditorPanel() : null) == null;
        int               used;
        // This default text is shown only if trackUsage returns a negative count without throwing;
        // an exception replaces it with the exception's text.
        String            errRaw = messageKeys[4];

        if (mon != null) {
            mon.setTitle(title);
            mon.showMonitor();
        }
        try {
            used = UsageTimer.trackUsage(title, minutesAllowed, mon);
        } catch (Exception e) {
            used = -1;
            errRaw = e.toString();
        }
        if (used < 0 || used >= minutesAllowed) {
            final String msg;

            if (mon != null) {
                if (used < 0) {
                    final Object[] v = { errRaw };
                    msg = MessageFormat.format(bundle.getString(messageKeys[7]), v);
                }
                else if (minutesAllowed == 1) {
                    msg = bundle.getString(messageKeys[5]);
                }
                else {
                    final Object[] v = { new Integer(minutesAllowed) };
                    msg = MessageFormat.format(bundle.getString(messageKeys[6]), v);
                }
                mon.setMessage(msg);
                ok = ok || mon.waitForConfirmation();
                mon.setVisible(false);
                mon.dispose();
            }
            if (!ok) {
                return false;
            }
            try {
                if (exitHandler != null) {
                    exitHandler.onExit();
                }
            } catch (Exception e) { }
            // Exit handler errors are ignored so that shutdown and exit still happen.
            Resources.getInstance().shutdown();

            System.exit(1);
        }
        if (mon != null) {
            mon.setVisible(false);
            mon.dispose();
        }
        return true;
    }

    /** Returns whether a storage directory for registration data was given. */
    public static boolean hasStorage() {
        return hasStorage;
    }

    // — Configuration API —

    /** Enables or disables the registration dialogs. */
    public static void setDialogsEnabled(boolean enable) {
        dialogsEnabled = enable;
    }

    /** Returns whether registration dialogs may be presented to the user. */
    public static boolean isDialogsEnabled() {
        return dialogsEnabled;
    }

    /** Enables or disables the unpaid-evaluation option in the startup dialog. */
    public static void setDeferralAllowed(boolean allow) {
        deferralAllowed = allow;
    }

    /** Returns whether the unpaid-evaluation option is offered. */
    public static boolean isDeferralAllowed() {
        return deferralAllowed;
    }

    /** Sets the title text used in all licensing dialog windows. */
    public static void setTitle(String newTitle) {
        if (newTitle != null) {
            title = newTitle;
        }
    }

    /** Returns the title used in licensing dialogs. */
    public static String getTitle() {
        return title;
    }

    /** Returns the directory where registration data should be held. */
    public static File getStorageDir() {
        return storageDir;
    }

    /** Sets the base directory for persisted registration data. */
    public static void setStorageDir(File dir) {
        storageDir = dir;
    }

    /** Assigns an exit handler that will be called before the JVM terminates. */
    public static void setExitHandler(ExitHandler handler) {
        exitHandler = handler;
    }

    /** Returns the currently assigned exit handler. */
    public static ExitHandler getExitHandler() {
        return exitHandler;
    }

    /** Sets the minimum key level below which all features count as unlicensed. */
    public static void setMinVersion(int minValue) {
        minVersion = minValue;
    }

    /** Sets the names of the features whose access can be checked with
     *  {@link #getStatus(int) getStatus(int)}; with {@code null} the names
     *  are read from the resource bundle. At most six are kept. */
    public static void setValues(String[] newValues) {
        // With null, names come from bundle keys built from a base key plus the digits 0 to 5,
        // stopping at the first missing or empty entry; if 0, 1 and 2 exist but 3 does not,
        // valueCount becomes 3. Otherwise the first six given names are kept. Earlier entries
        // beyond the new count are left in the array but ignored.
        if (newValues == null) {
            int i = 0;
            for (; i < 6; ++i) {
                try {
                    final String valName =
                        bundle.getString(messageKeys[22] + i);
                    if (valName.length() <= 0) {
                        break;
                    }
                    values[i] = valName;
                } catch (Exception e) {
                    break;
                }
            }
            valueCount = i;
        }
        else {
            valueCount =
                newValues.length <= 6
                    ? newValues.length
                    : 6;
            for (int i = 0; i < valueCount; ++i) {
                values[i] = newValues[i];
            }
        }
    }

    // — Initialisation —

    /**
     * Runs the registration check using the key stored in the given
     * directory, prompting for a key if the stored one is unusable.
     *
     * @param dir base directory for persisted registration data
     */
    public static void initWithDirectory(File dir) {
        init(dir, null, null);
    }

    /**
     * Runs the registration check for the given registration key, without
     * storing it.
     *
     * @param key  registration key
     */
    public static void initWithKey(String key) {
        init(null, key, null);
    }

    /**
     * Runs the registration check for the given registration key and registrant
     * name, without storing them.
     *
     * @param key  registration key
     * @param user registrant name
     */
    public static void initWithKeyAndName(String key, String user) {
        init(null, key, user);
    }

    /**
     * A caller-supplied key is used only if it validates; it is never prompted for or stored.
     * Without one, the stored key is loaded, and the user is prompted when that key is invalid or
     * its owner is blank. activate marks that the default key must be used.
     */
    private static void init(File dir, String myKey, String myName) {
        boolean activate = false;
        String key = null;
        String owner = null;

        storageDir     = dir;
        hasStorage     = storageDir != null;
        // This runs before any prompting, because promptForKey compares entered keys against it.
        productCode    = Util.computeCode(6);
        if (myKey != null) {
            if (isValidKey(myKey)) {
                key = myKey;
                owner = myName;
            }
            else {
                activate = true;
            }
        }
        else {
            Vector v;
            if ((v = loadStoredKey()) == null) {
                activate = true;
            }
            else {
                key = (String)v.elementAt(0);
                owner = (String)v.elementAt(1);
                if (!isValidKey(key) || isBlank(owner)) {
                    if ((v = promptForKey()) == null) {
                        activate = true;
                    }
                    else {
                        key = (String)v.elementAt(0);
                        owner = (String)v.elementAt(1);
                    }
                }
            }
        }
        if (!activate) {
            try {
                TournamentRecord t;
                t = new TournamentRecord();
                t.loadFrom(key);
                // Minute counts of 0 and 101 mean no usage limit. Any other value is metered, and
                // failing the meter or throwing falls back to the default key.
                currentLevel = t.getMinutes();
                t.getLowHighCode();
                if (currentLevel != 0 && currentLevel != 101) {
                    if (enforceUsageLimit(currentLevel)) {
                        upgraded = true;
                    }
                    else {
                        activate = true;
                    }
                }
            } catch (Exception e) {
                activate = true;
            }
        }
        userName = (!activate) ? owner : null;
        // The default key and the registration flag are set together so that showKeyDialog and
        // getStatus agree.
        store.loadFrom((!activate) ? key : defaultKey);
        needsRegistration = activate;

        // Blocks until feature 0 is not unlicensed, or the program exits inside.
        promptLoop();

        if (getStatus(0) == trialState) {
            final String[] opts =
                hasStorage
                    ? new String[] {
                        bundle.getString(messageKeys[9]),
                        bundle.getString(messageKeys[8])
                    }
                    : new String[] {
                        bundle.getString(messageKeys[9])
                    };
            // With storage, option 1 is the second entry and leads to key entry; without storage
            // there is only one option.
            final int op =
                Dialogs.showOptions(
                    title,
                    bundle.getString(messageKeys[10]),
                    1,
                    opts
                );

            if (op == 1) {
                applyPromptedKey();
            }
        }
    }

    /**
     * Repeats while feature 0 reports the unlicensed code. With dialogs disabled, the program
     * exits at once. Otherwise it offers key entry, which needs storage; evaluation, which needs
     * deferral allowed and clears the stored key; and exit, which is always last.
     */
    private static void promptLoop() {
        String opts[];
        int    op;
        File   keyFile;
        File   checkFile;

        while (getStatus(0) == unlicensedState) {
            if (!dialogsEnabled) {
                try {
                    if (exitHandler != null) {
                        exitHandler.onExit();
                    }
                } catch (Exception e) { }
                Resources.getInstance().shutdown();

                System.exit(1);
            }
            // Each label is a fresh String object, so the identity checks below can tell the
            // options apart even when the bundle texts are equal.
            final String     op0 = new String(bundle.getString(messageKeys[3]));
            final String     op1 = new String(bundle.getString(messageKeys[0]));
            final String     op2 = new String(bundle.getString(messageKeys[2]));

            if (hasStorage && deferralAllowed) {
                opts = new String[] { op0, op1, op2 };
            }
            else if (hasStorage) {
                opts = new String[] { op0, op2 };
            }
            else if (deferralAllowed) {
                opts = new String[] { op1, op2 };
            }
            else {
                opts = new String[] { op2 };
            }
            op = Dialogs.showOptions(
                title,
                bundle.getString(messageKeys[1]),
                2,
                opts
            );
            // A choice outside the offered list, such as a negative return from the dialog, exits
            // like the last option.
            if (op < 0 || op >= opts.length) {
                try {
                    if (exitHandler != null) {
                        exitHandler.onExit();
                    }
                } catch (Exception e) { }
                Resources.getInstance().shutdown();

                System.exit(1);
                continue;
            }
            if (opts[op] == op0) {
                // applyPromptedKey ends in its own promptLoop call, so this nests a loop; the
                // outer loop checks feature 0 again once it returns.
                applyPromptedKey();
                continue;
            }
            if (opts[op] == op1) {
                if (hasStorage) {
                    try {
                        keyFile = new File(storageDir, primaryDirName);
                        keyFile = new File(keyFile, primaryFileName);
                        checkFile = new File(storageDir, secondaryDirName);
                        checkFile = new File(checkFile, secondaryFileName);
                        // Files are deleted before their directories because File.delete removes
                        // only empty directories; failures are ignored.
                        keyFile.delete();
                        checkFile.delete();
                        keyFile = keyFile.getParentFile();
                        keyFile.delete();
                        checkFile = checkFile.getParentFile();
                        checkFile.delete();
                    } catch (Exception e) { }
                }
                userName = null;
                // After the key is reset, the loop repeats; whether it ends depends on what the
                // default key gives feature 0.
                store.loadFrom(defaultKey);
                needsRegistration = true;
                continue;
            }
            try {
                if (exitHandler != null) {
                    exitHandler.onExit();
                }
            } catch (Exception e) { } 
            Resources.getInstance().shutdown();

            System.exit(1);
        }
    }

    // — Status queries —

    /**
     * Returns the license status associated with the given feature.
     *
     * @param valueId  index of the feature
     * @return {@link #getRegisteredState() getRegisteredState()} or
     *         {@link #getTrialState() getTrialState()} if the feature may be
     *         used, another code otherwise
     */
    public static int getStatus(int valueId) {
        // The checks run in order: index range, key level against minVersion, expiry of the
        // feature's rank slot, and the registeredState sum check. Only then does the stored value
        // decide: 1 or 2 is registered, and 3 is trial when deferral is allowed. Every other case,
        // including any Throwable, gives the unlicensed code.
        try {
            if (valueId < 0 || valueId >= valueCount) {
                return unlicensedState;
            }
            if (store == null || store.getLevel() < minVersion) {
                return unlicensedState;
            }
            final int idx = store.getRank(valueId);
            // A negative rank means the feature has no expiry slot, so it never expires.
            if (idx >= 0 && isExpired(store.copySlot(idx))) {
                return unlicensedState;
            }
            if (registeredState != unlicensedState + trialState + checkTerm) {
                return unlicensedState;
            }
            switch (store.getValue(valueId)) {
                case 1:
                case 2:
                    return registeredState;
                case 3:
                    if (deferralAllowed) {
                        return trialState;
                    }
                    break;
                default:
                    break;
            }
            return unlicensedState;
        } catch (Throwable th) {
            return unlicensedState;
        }
    }

    /**
     * Opens the registration dialog, prompting for a new registration key
     * each time the user asks for one.
     *
     * @return {@code true} if a new key was applied, {@code false} otherwise
     */
    public static boolean retryRegistration() {
        // Reopens the key dialog until the user confirms it; each unconfirmed close tries key
        // entry and stops when that fails. It returns true if at least one key was applied.
        if (!dialogsEnabled) {
            return false;
        }
        boolean result = false;
        while (!showKeyDialog()) {
            if (!applyPromptedKey()) {
                break;
            }
            result = true;
        }
        return result;
    }

    /**
     * Prompts the user for a new registration key and updates internal state accordingly.
     * 
     * @return {@code true} if the key was accepted and applied, {@code false} if canceled or error
     */
    public static boolean applyPromptedKey() {
        // Installs a newly entered key and, if it is metered and not yet upgraded, enforces its
        // minutes, reverting to the default key when enforcement fails. Every successful path ends
        // in promptLoop, so a key leaving feature 0 unlicensed brings the option loop back.
        if (!dialogsEnabled || !hasStorage) {
            return false;
        }
        try {
            final Vector res = promptForKey();

            if (res == null) {
                return false;
            }
            store.loadFrom((String)res.elementAt(0));
            userName = (String)res.elementAt(1);
            currentLevel     = store.getMinutes();
            needsRegistration = false;

            // Keys with 0 or 101 minutes, and any key entered after a metered key has already
            // passed, are applied without metering.
            if (currentLevel == 0 || currentLevel == 101 || upgraded) {
                // no usage limit to enforce
                promptLoop();
                return true;
            }
            if (enforceUsageLimit(currentLevel)) {
                upgraded = true;

                // Even after metering passes, a nonzero Toggles.flag replaces the key with the
                // default one.
                if (Toggles.flag != 0) {
                    userName = null;
                    store.loadFrom(defaultKey);
                    needsRegistration = true;
                }
                promptLoop();
                return true;
            }
            // usage limit reached: fall back to the default key
            userName = null;
            store.loadFrom(defaultKey);
            needsRegistration = true;

            promptLoop();
            return true;

        } catch (Exception e) {
            return false;
        }
    }

    static {
        // Runs after the messageKeys initializer, in textual order, and sets every default. A
        // missing bundle or label key throws during class initialisation, which fails the first
        // use of the class.
        defaultKey = xorToString(toXorChars(""));
        userName   = null;

        store = new TournamentRecord();

        storageDir          = null;
        primaryDirName      = xorToString(toXorChars(""));
        primaryFileName     = xorToString(toXorChars(""));
        secondaryDirName    = xorToString(toXorChars(""));
        secondaryFileName   = xorToString(toXorChars(""));
        hasStorage          = false;
        dialogsEnabled      = true;
        deferralAllowed     = true;
        title               = ""; //$NON-NLS-1$
        exitHandler        = null;
        // There is room for six feature names, matching the cap in setValues.
        values             = new String[] {
            null, null, null, null, null, null
        };
        valueCount          = 0;
        labels              = new String[] { null, null, null, null };
        minVersion          = 0;

        currentLevel = 0;
        upgraded     = false;
        productCode  = -1;
        needsRegistration = true;

        bundle = ResourceBundle.getBundle(xorToString(toXorChars("")), Locale.getDefault()); //$NON-NLS-1$

        labels[0] = bundle.getString(xorToString(toXorChars(""))); //$NON-NLS-1$
        labels[1] = bundle.getString(xorToString(toXorChars(""))); //$NON-NLS-1$
        labels[2] = bundle.getString(xorToString(toXorChars(""))); //$NON-NLS-1$
        labels[3] = bundle.getString(xorToString(toXorChars(""))); //$NON-NLS-1$
    }
    
    /**
     * Returns a fresh array from toCharArray, which xorChars then changes in place; only a
     * one-character string gets this extra XOR.
     */
    private static char[] toXorChars(String src) {
        char[] t = src.toCharArray();
        if (t.length == 1) {
            t[0] ^= 0x1C;
        }
        return t;
    }

    private static char[] xorChars(char[] chars) {
        for (int j = 0; j < chars.length; j++) {
            // Each character is XORed with one of five mask characters chosen by its position mod
            // 5, so the same input always gives the same output and applying the mask twice
            // restores the input.
            chars[j] = (char)(chars[j] ^ (j % 5 == 0 ? 'g' : j % 5 == 1 ? 'N' : j % 5 == 2 ? '\\' : j % 5 == 3 ? '^' : (char)0x1C));
        }
        return chars;
    }

    private static String xorToString(char[] t) {
        // Both return paths intern the masked characters, so equal results share one String
        // instance.
        t = xorChars(t);
        while (t.length > 2) {
            return new String(t).intern();
        }
        return new String(t).intern();
    }
}
