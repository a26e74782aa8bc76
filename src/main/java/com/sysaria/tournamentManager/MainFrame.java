/*
 * Builds and runs the startup window, where the user picks server or client mode, opens or creates
 * a project directory for that mode, ticks a confirmation box and starts. The constructor lays out
 * the controls and reloads the last-used directories from two one-line config files.
 * actionPerformed sends each click to one handler. onStart checks the selected project's status
 * and may offer an upgrade. prepareProject unlocks and loads the project, then the path is saved
 * and this frame is disposed in favour of ServerGui or ClientGui. State is shared through
 * serverProject and clientProject and through the static Resources (current directory, active
 * project, run mode).
 */
package com.sysaria.tournamentManager;

import com.sysaria.layout.GridLayoutManager;
import com.sysaria.layout.RowLayout;
import com.sysaria.tournamentManager.servers.ServersPanel;
import com.sysaria.tournamentManager.results.ResultsPanel;
import com.sysaria.tournamentManager.license.LicenseManager;
import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.ui4.IconLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The frame is the ActionListener for every button and both radio buttons, so actionPerformed
 * tells them apart only by comparing the event source with each field.
 */
public class MainFrame extends JFrame implements ActionListener
{
    public static final long serialVersionUID = 1L;

    /**
     * Path of the one-line file that remembers the server project directory: a system property
     * value, the platform separator, then a file name, both keys coming from the decode helpers.
     * loadServerPath reads it during construction and saveServerPath rewrites it just before the
     * server starts.
     */
    private static String serverConfigPath = System.getProperties().getProperty(decodeString(decodeChars(""))) + File.separator + decodeString(decodeChars(""));
    /**
     * Client counterpart of serverConfigPath, read by loadClientPath and rewritten by
     * saveClientPath.
     */
    private static String clientConfigPath = System.getProperties().getProperty(decodeString(decodeChars(""))) + File.separator + decodeString(decodeChars(""));

    /**
     * Both radios go into one ButtonGroup, so exactly one is selected; onStart tests serverRadio
     * to decide which project to start.
     */
    JRadioButton serverRadio;
    JRadioButton clientRadio;

    /**
     * Read-only display fields; they change only when a path is loaded, chosen or created, and
     * they show the absolute directory of the matching project.
     */
    JTextField serverPathField;
    JTextField clientPathField;

    /**
     * Starts unticked; onStart shows an error and does nothing else until it is ticked.
     */
    JCheckBox confirmCheck;

    JButton serverOpenButton;
    JButton serverNewButton;
    JButton clientOpenButton;
    JButton clientNewButton;
    /**
     * Built in a field initializer from the static strings table, which is filled during class
     * initialization, before any instance exists.
     */
    JButton startButton = new JButton(strings[36]);
    JButton exitButton;
    JButton helpButton;

    /**
     * Each stays null until a path is loaded, chosen or created; onStart refuses to start a mode
     * whose project is null.
     */
    Project serverProject;
    Project clientProject;

    public MainFrame()
    {
        super();
        // Read once here and used only at the end of the constructor to decide whether
        // Settings.state is flipped.
        int flag = Resources.flag;
        startButton.addActionListener(this);
        startButton.setToolTipText(strings[27]);
        exitButton = new JButton(strings[44]);
        exitButton.addActionListener(this);

        confirmCheck = new JCheckBox(strings[29]);
        confirmCheck.setSelected(false);

        helpButton = new JButton();
        helpButton.addActionListener(this);
        helpButton.setIcon(IconLoader.getIcon(strings[23]));
        helpButton.setToolTipText(strings[35]);

        serverRadio = new JRadioButton(strings[33]);
        serverRadio.addActionListener(this);

        serverPathField = new JTextField(40);
        serverPathField.setEditable(false);

        serverNewButton = new JButton("");
        serverNewButton.setIcon(IconLoader.getIcon(strings[24]));
        serverNewButton.setToolTipText(strings[40]);
        serverNewButton.addActionListener(this);

        serverOpenButton = new JButton();
        serverOpenButton.setIcon(IconLoader.getIcon(strings[22]));
        serverOpenButton.setToolTipText(strings[20]);
        serverOpenButton.addActionListener(this);

        clientRadio = new JRadioButton(strings[19]);
        clientRadio.addActionListener(this);

        clientPathField = new JTextField(40);
        clientPathField.setEditable(false);

        clientNewButton = new JButton("");
        clientNewButton.setIcon(IconLoader.getIcon(strings[24]));
        clientNewButton.setToolTipText(strings[30]);
        clientNewButton.addActionListener(this);

        clientOpenButton = new JButton("");
        clientOpenButton.setIcon(IconLoader.getIcon(strings[22]));
        clientOpenButton.setToolTipText(strings[17]);
        clientOpenButton.addActionListener(this);

        ButtonGroup radioGroup = new ButtonGroup();
        radioGroup.add(serverRadio);
        radioGroup.add(clientRadio);

        // setSelected does not fire an ActionEvent, so setPathsEnabled is called directly to
        // enable the server row and disable the client row at startup.
        serverRadio.setSelected(true);
        setPathsEnabled(true);

        String installDate = Resources.getInstallDate();

        // With no stored install date, the current time is shown instead; the value only fills a
        // read-only field.
        if ((installDate == null) || (installDate.length() == 0))
            installDate = new Date().toString();

        String hostName = Resources.getHostName();
        ServersPanel serversPanel = new ServersPanel();
        serversPanel.setBorder(new TitledBorder(strings[21]));
        // The preferred sizes feed pack() below, which sizes the window from them.
        serversPanel.setPreferredSize(new Dimension(600, 100));
        ResultsPanel resultsPanel = new ResultsPanel();
        resultsPanel.setBorder(new TitledBorder(strings[39]));
        resultsPanel.setPreferredSize(new Dimension(600, 50));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(startButton);
        buttons.add(exitButton);
        GridLayoutManager listsLayout = new GridLayoutManager(0, 1, 1, 1);
        listsLayout.setDefaultColumnWeight(1);
        JPanel listsPanel = new JPanel(listsLayout);
        listsPanel.add(serversPanel);
        listsPanel.add(resultsPanel);
        Image logo = AppContext.getInstance().getImageResource(strings[43]).getImage();
        // A height of -1 tells getScaledInstance to keep the aspect ratio, so the logo becomes 200
        // pixels wide with proportional height.
        Image scaledLogo = logo.getScaledInstance(200, -1, Image.SCALE_DEFAULT);
        ImageIcon logoIcon = new ImageIcon(scaledLogo);

        JLabel infoLabel = new JLabel(strings[32], SwingConstants.CENTER);
        infoLabel.setFont(new Font(strings[26], Font.BOLD, 14));
        JPanel serverSelectionPanel = new JPanel(new RowLayout());
        JTextField hostField = new JTextField(15);
        hostField.setEditable(false);
        hostField.setText(hostName);
        // Each label is added with RowLayout.ROW_BREAK and followed by its read-only field: host
        // name, install date, then license code.
        serverSelectionPanel.add(new JLabel(strings[18]), RowLayout.ROW_BREAK);
        serverSelectionPanel.add(hostField);
        JTextField installationDate = new JTextField(15);
        installationDate.setEditable(false);
        installationDate.setText(installDate);
        serverSelectionPanel.add(new JLabel(strings[37]), RowLayout.ROW_BREAK);
        serverSelectionPanel.add(installationDate);
        JTextField license = new JTextField(15);
        // The storage directory is given to LicenseManager before the license field is filled with
        // the formatted result of LicenseCode.create(6).
        LicenseManager.setStorageDir(Resources.storageDir);
        license.setEditable(false);
        license.setText(com.sysaria.tournamentManager.ui4.license.LicenseCode.format(com.sysaria.tournamentManager.ui4.license.LicenseCode.create(6)));
        serverSelectionPanel.add(new JLabel(strings[25]), RowLayout.ROW_BREAK);
        serverSelectionPanel.add(license);
        JPanel serverRadioRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        serverRadioRow.add(serverRadio);
        JPanel serverPathRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        serverPathRow.add(Box.createHorizontalStrut(20));
        serverPathRow.add(serverPathField);
        serverPathRow.add(serverNewButton);
        serverPathRow.add(serverOpenButton);
        JPanel clientRadioRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        clientRadioRow.add(clientRadio);
        JPanel clientPathRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        clientPathRow.add(Box.createHorizontalStrut(20));
        clientPathRow.add(clientPathField);
        clientPathRow.add(clientNewButton);
        clientPathRow.add(clientOpenButton);
        JPanel confirmRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        confirmRow.add(confirmCheck);
        confirmRow.add(helpButton);
        JPanel warningRow = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JLabel warningLabel = new JLabel(strings[34]);
        warningLabel.setForeground(Color.RED);
        warningRow.add(warningLabel);
        JPanel warningRow2 = new JPanel(new FlowLayout(FlowLayout.CENTER));
        JLabel warningLabel2 = new JLabel(strings[42]);
        warningLabel2.setForeground(Color.RED);
        warningRow2.add(warningLabel2);
        JPanel choicePanel = new JPanel(new GridLayoutManager());
        choicePanel.add(infoLabel);
        choicePanel.add(serverRadioRow);
        choicePanel.add(serverPathRow);
        choicePanel.add(clientRadioRow);
        choicePanel.add(clientPathRow);
        choicePanel.add(confirmRow);
        choicePanel.add(warningRow);
        choicePanel.add(warningRow2);
        choicePanel.add(buttons);
        JPanel machinePanel = new JPanel(new GridLayoutManager());
        machinePanel.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED), new EmptyBorder(10, 10, 10, 10)));
        machinePanel.add(new JLabel(logoIcon), strings[38]);
        machinePanel.add(serverSelectionPanel);
        JPanel startPanel = new JPanel(new GridLayoutManager());
        startPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        startPanel.add(choicePanel, strings[45]);
        startPanel.add(machinePanel, strings[38]);
        JPanel panel = new JPanel(new GridLayoutManager());
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));
        panel.add(startPanel, strings[41]);
        panel.add(listsPanel, strings[28]);
        setContentPane(panel);

        setTitle(strings[31]);
        setIconImage(AppContext.getInstance().getImageResource(strings[43]).getImage());

        // pack() must come before setLocationRelativeTo(null), because centering on screen needs
        // the final window size.
        pack();

        setLocationRelativeTo(null);
        // Pressing Enter anywhere in the frame triggers startButton, which runs the same onStart
        // path as a click.
        getRootPane().setDefaultButton(startButton);
        // The saved paths are loaded after the path fields are built but before the window
        // appears, so it opens already filled in.
        loadServerPath();
        loadClientPath();
        setVisible(true);
        // When flag is nonzero, every MainFrame constructed flips the static Settings.state once.
        if (flag != 0)
        {
            Settings.state = !Settings.state;
        }
    }

    /**
     * Reads only the first line of the server config file. If the file is missing or the read
     * fails, filePath stays null: the field is cleared and no ServerProject is made. Read errors
     * are swallowed; only a failed close prints a stack trace.
     */
    private void loadServerPath()
    {
        String filePath = null;

        File f = new File(serverConfigPath);
        if (f.exists())
        {
            BufferedReader br = null;

            try
            {
                br = new BufferedReader(new FileReader(f));
                filePath = br.readLine();
            }
            catch (FileNotFoundException ignored)
            {
            }
            catch (IOException ignored)
            {
            }
            finally
            {
                try
                {
                    if (br != null)
                    {
                        br.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // setText(null) leaves the field empty. A blank first line gives an empty string rather
        // than null, so a ServerProject is still built from it.
        serverPathField.setText(filePath);
        if (filePath != null)
            serverProject = new ServerProject(new File(filePath));
    }

    /**
     * Mirrors loadServerPath for the client config file, clientPathField and a ClientProject.
     */
    private void loadClientPath()
    {
        String filePath = null;

        File f = new File(clientConfigPath);
        if (f.exists())
        {
            BufferedReader br = null;

            try
            {
                br = new BufferedReader(new FileReader(f));
                filePath = br.readLine();
            }
            catch (FileNotFoundException ignored)
            {
            }
            catch (IOException ignored)
            {
            }
            finally
            {
                try
                {
                    if (br != null)
                    {
                        br.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        clientPathField.setText(filePath);
        if (filePath != null)
            clientProject = new ClientProject(new File(filePath));
    }

    /**
     * Overwrites the server config file with the project's absolute path and no line terminator,
     * so loadServerPath's readLine returns the whole path. serverProject must be non-null; onStart
     * calls this only after that check and prepareProject. Write failures are ignored and the
     * start goes ahead.
     */
    private void saveServerPath()
    {
        File f = new File(serverConfigPath);
        String filePath = serverProject.getDirectory().getAbsolutePath();

        BufferedWriter bw = null;
        try
        {
            bw = new BufferedWriter(new FileWriter(f));
            bw.write(filePath);
        }
        catch (IOException ignored)
        {
        }
        finally
        {
            try
            {
                if (bw != null)
                {
                    bw.close();
                }
            }
            catch (IOException e)
            {
            }
        }
    }

    /**
     * Client counterpart of saveServerPath; clientProject must be non-null, which onStart ensures
     * before calling.
     */
    private void saveClientPath()
    {
        File f = new File(clientConfigPath);
        String filePath = clientProject.getDirectory().getAbsolutePath();

        BufferedWriter bw = null;
        try
        {
            bw = new BufferedWriter(new FileWriter(f));
            bw.write(filePath);
        }
        catch (IOException ignored)
        {
        }
        finally
        {
            try
            {
                if (bw != null)
                {
                    bw.close();
                }
            }
            catch (IOException e)
            {
            }
        }
    }

    /**
     * The chooser opens in the shared current directory from Resources, or, if that is null, in
     * the parent of the current client project's directory. If both are null, JFileChooser uses
     * its own default. Only directories can be picked.
     */
    private void chooseClientFile()
    {
        File currDir = Resources.getCurrentDirectory();
        if ((currDir == null) && (clientProject != null))
            currDir = clientProject.getDirectory().getParentFile();
        JFileChooser chooser = new JFileChooser(currDir);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        // Only an explicit cancel ends the method here; any other dialog result goes on to read
        // the selected file.
        if (chooser.showOpenDialog(this) == JFileChooser.CANCEL_OPTION)
        {
            return;
        }

        File file = chooser.getSelectedFile();
        // Storing the parent makes the next chooser of any of the four kinds open next to this
        // directory.
        Resources.setCurrentDirectory(file.getParentFile());
        // Replaces the client project without checking the directory; checking happens later in
        // onStart through check().
        clientProject = new ClientProject(file);
        clientPathField.setText(clientProject.getDirectory().getAbsolutePath());
    }

    /**
     * Same flow as chooseClientFile, for the server project and its path field.
     */
    private void chooseServerFile()
    {
        File currDir = Resources.getCurrentDirectory();

        if ((currDir == null) && (serverProject != null))
            currDir = serverProject.getDirectory().getParentFile();
        JFileChooser chooser = new JFileChooser(currDir);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        if (chooser.showOpenDialog(this) == JFileChooser.CANCEL_OPTION)
        {
            return;
        }

        File file = chooser.getSelectedFile();
        Resources.setCurrentDirectory(file.getParentFile());
        serverProject = new ServerProject(file);
        serverPathField.setText(serverProject.getDirectory().getAbsolutePath());
    }

    /**
     * Resources.setProject runs before create(). serverProject and the path field change only when
     * create() returns without an IllegalArgumentException; that exception's message is shown in
     * an error dialog.
     */
    private void createServerFile()
    {
        JFileChooser chooser = new JFileChooser(Resources.getCurrentDirectory());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        if (chooser.showSaveDialog(this) == JFileChooser.CANCEL_OPTION)
        {
            return;
        }

        File file = chooser.getSelectedFile();
        Resources.setCurrentDirectory(file.getParentFile());
        Project curProject = new ServerProject(file);
        try
        {
            Resources.setProject(curProject);
            curProject.create();
            serverProject = curProject;
            serverPathField.setText(serverProject.getDirectory().getAbsolutePath());
        }
        catch (IllegalArgumentException e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), strings[4], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
    }

    /**
     * Client counterpart of createServerFile, with the same order of setProject, create() and
     * field update.
     */
    private void createClientFile()
    {
        JFileChooser chooser = new JFileChooser(Resources.getCurrentDirectory());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        if (chooser.showSaveDialog(this) == JFileChooser.CANCEL_OPTION)
        {
            return;
        }

        File file = chooser.getSelectedFile();
        Resources.setCurrentDirectory(file.getParentFile());
        Project curProject = new ClientProject(file);
        try
        {
            Resources.setProject(curProject);
            curProject.create();
            clientProject = curProject;
            clientPathField.setText(clientProject.getDirectory().getAbsolutePath());
        }
        catch (IllegalArgumentException e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), strings[4], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
    }

    private void showHelp()
    {
        HelpDialog.open(this);
    }

    /**
     * Start sequence: the confirmation box must be ticked, then the selected mode's project must
     * exist and pass check(). A locked project needs the user's consent through prepareProject.
     * Only after loading is the path saved and the mode's GUI launched. Every failed step shows a
     * dialog and returns before any path is saved.
     */
    private void onStart()
    {
        int flag = Resources.flag;
        if (!confirmCheck.isSelected())
        {
            JOptionPane.showMessageDialog(this, strings[13], strings[9], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
            return;
        }

        // Server branch; when clientRadio is selected, control skips straight to the client checks
        // below.
        if (serverRadio.isSelected())
        {
            if (serverProject == null)
            {
                JOptionPane.showMessageDialog(this, strings[8], strings[12], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
                return;
            }

            // check() returns a ProjectStatus and appends detail text to statusMessage; that text
            // is shown by case 2 and built into the upgrade prompt in case 4.
            StringBuffer statusMessage = new StringBuffer();
            ProjectStatus projectStatus = serverProject.check(statusMessage);
            String statusMsgStr = statusMessage.toString();
            // ProjectStatusSwitch.map turns the status ordinal into case numbers 1 to 4; any other
            // mapped value takes the default path and starts directly. Case 1 shows the same
            // message as a null project, case 2 shows the detail text, case 3 shows a fixed
            // message, and case 4 offers an upgrade.
            switch (ProjectStatusSwitch.map[projectStatus.ordinal()])
            {
            case 1:
                JOptionPane.showMessageDialog(this, strings[8], strings[12], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
                return;
            case 2:
                JOptionPane.showMessageDialog(this, statusMsgStr, strings[11], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
                return;
            case 3:
                JOptionPane.showMessageDialog(this, strings[15], strings[16], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
                return;
            case 4:
                // showOptionDialog returns the index of the chosen button, so the first option
                // (index 0) equals YES_OPTION (0). The second option (1) or closing the dialog
                // (CLOSED_OPTION, -1) leads to the return below.
                Object[] options = { new StringBuffer(strings[14]), new StringBuffer(strings[2]) };

                int choice = JOptionPane.showOptionDialog(this,
                        serverProject.getDirectory().getAbsolutePath() + strings[7] + strings[10] + statusMsgStr + strings[5],
                        strings[6], JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, Config.getQuestionIcon(), options, options[0]);

                if (choice == JOptionPane.YES_OPTION)
                {
                    // The project is registered with Resources before upgrade() runs on it.
                    Resources.setProject(serverProject);
                    serverProject.upgrade();
                }
                else
                {
                    return;
                }

                // After the upgrade the project still goes through prepareProject, and the path is
                // saved only if that succeeds. Both flag settings end the method after
                // startServer.
                if (!prepareProject(serverProject))
                    return;
                saveServerPath();
                startServer();
                if (flag == 0)
                    break;
                return;
            // Resources.setProject runs before prepareProject, so the project is registered even
            // when the user then declines to unlock it.
            default:
                Resources.setProject(serverProject);
                if (!prepareProject(serverProject))
                    return;
                saveServerPath();
                startServer();
                break;
            }

            // When flag is 0, a completed server branch returns here instead of going on to the
            // client checks.
            if (flag == 0)
                return;
        }
        // Client branch: same checks, dialogs and order as the server branch, using clientProject,
        // saveClientPath and startClient.
        if (clientProject == null)
        {
            JOptionPane.showMessageDialog(this, strings[8], strings[12], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
            return;
        }

        StringBuffer statusMessage = new StringBuffer();
        ProjectStatus projectStatus = clientProject.check(statusMessage);
        String statusMsgStr = statusMessage.toString();
        switch (ProjectStatusSwitch.map[projectStatus.ordinal()])
        {
        case 1:
            JOptionPane.showMessageDialog(this, strings[8], strings[12], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
            return;
        case 2:
            JOptionPane.showMessageDialog(this, statusMsgStr, strings[11], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
            return;
        case 3:
            JOptionPane.showMessageDialog(this, strings[15], strings[16], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
            return;
        case 4:
            // As on the server side, index 0 matches YES_OPTION and any other result returns
            // without upgrading.
            Object[] options = { new StringBuffer(strings[14]), new StringBuffer(strings[2]) };

            int choice = JOptionPane.showOptionDialog(this,
                    clientProject.getDirectory().getAbsolutePath() + strings[7] + strings[10] + statusMsgStr + strings[5],
                    strings[6], JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, Config.getQuestionIcon(), options, options[0]);

            if (choice == JOptionPane.YES_OPTION)
            {
                Resources.setProject(clientProject);
                clientProject.upgrade();
            }
            else
            {
                return;
            }

            if (!prepareProject(clientProject))
                return;
            saveClientPath();
            startClient();
            if (flag == 0)
                break;
            return;
        default:
            Resources.setProject(clientProject);
            if (!prepareProject(clientProject))
                return;
            saveClientPath();
            startClient();
            break;
        }
    }

    /**
     * Returns true only after project.load() has run. A locked project first shows a two-button
     * dialog whose initial selection is the second button. Only choosing the first button (index
     * 0, equal to YES_OPTION) calls unlock(); anything else returns false without loading, and
     * callers then stop before saving the path or starting.
     */
    private boolean prepareProject(Project project)
    {
        if (project.isLocked())
        {
            Object[] options = { new StringBuffer(strings[3]), new StringBuffer(strings[2]) };

            int choice = JOptionPane.showOptionDialog(this, strings[0],
                    strings[1], JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon(), options, options[1]);

            if (choice != JOptionPane.YES_OPTION)
            {
                return false;
            }

            project.unlock();
        }

        project.load();
        return true;
    }

    /**
     * dispose() releases the frame before System.exit(0) ends the JVM, so nothing after exit() in
     * actionPerformed runs.
     */
    private void exit()
    {
        dispose();
        System.exit(0);
    }

    /**
     * This frame is disposed first. The run mode is set to Server before ServerGui is constructed
     * and before the controller from Resources is initialized, then the new window is shown.
     */
    private void startServer()
    {
        dispose();
        Resources.setMode(RunMode.Server);
        ServerGui serverGUI = new ServerGui();
        Resources.getController().initialize();
        serverGUI.showWindow();
    }

    /**
     * Same order as startServer with RunMode.Client and ClientGui.
     */
    private void startClient()
    {
        dispose();
        Resources.setMode(RunMode.Client);
        ClientGui clientGUI = new ClientGui();
        Resources.getController().initialize();
        clientGUI.showWindow();
    }

    /**
     * true enables the server path field and both server buttons and disables the client ones;
     * false does the reverse, so only the selected mode's row can be used.
     */
    private void setPathsEnabled(boolean server)
    {
        serverNewButton.setEnabled(server);
        clientNewButton.setEnabled(!server);
        serverOpenButton.setEnabled(server);
        clientOpenButton.setEnabled(!server);
        serverPathField.setEnabled(server);
        clientPathField.setEnabled(!server);
    }

    /**
     * Compares the source by identity with each control. With flag 0, the method returns after the
     * first match. Otherwise it goes on testing the remaining controls, but they are all distinct
     * objects, so no second branch matches and the result is the same.
     */
    public void actionPerformed(ActionEvent e)
    {
        int flag = Resources.flag;
        Object src = e.getSource();
        if (src == serverRadio)
        {
            setPathsEnabled(true);
            if (flag == 0)
                return;
        }
        if (src == clientRadio)
        {
            setPathsEnabled(false);
            if (flag == 0)
                return;
        }
        if (src == serverOpenButton)
        {
            chooseServerFile();
            if (flag == 0)
                return;
        }
        if (src == clientOpenButton)
        {
            chooseClientFile();
            if (flag == 0)
                return;
        }
        if (src == serverNewButton)
        {
            createServerFile();
            if (flag == 0)
                return;
        }
        if (src == clientNewButton)
        {
            createClientFile();
            if (flag == 0)
                return;
        }
        if (src == exitButton)
        {
            exit();
            if (flag == 0)
                return;
        }
        if (src == startButton)
        {
            onStart();
            if (flag == 0)
                return;
        }
        if (src == helpButton)
        {
            showHelp();
        }
    }

    /**
     * May return null until a server project has been loaded, chosen or created.
     */
    public Project getServerProject()
    {
        return serverProject;
    }

    /**
     * May return null until a client project has been loaded, chosen or created.
     */
    public Project getClientProject()
    {
        return clientProject;
    }

    /**
     * Text table used by position throughout the frame for labels, tooltips, icon names, layout
     * constraints and dialog texts. Each entry passes through decodeChars and then decodeString
     * while the class is initialized. Code refers to entries only by index, so inserting or
     * removing an entry shifts every later reference.
     */
    private static final String[] strings = { decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")),
            decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars("")) };

    // First decoding step: a single-character string gets its character XORed with 0x3B.
    private static char[] decodeChars(String str)
    {
        // The array from toCharArray is modified in place below and returned to the caller.
        char[] chars = str.toCharArray();
        do
        {
            // Any length other than 1, including 0, returns the array untouched, so the loop body
            // never repeats.
            if (chars.length != 1)
            {
                return chars;
            }
        }
        while (chars.length == 0);
        // The single character is changed here and then passes through decodeString's key as well.
        chars[0] = ((char) (chars[0] ^ 0x3B));
        return chars;
    }

    // Second decoding step: every character is XORed with a repeating five-character key.
    private static String decodeString(char[] chars)
    {
        // Works on the caller's array in place. The key character is chosen by i % 5; for example
        // i = 7 gives 7 % 5 = 2, so '+' is used.
        int n = chars.length;
        int i = 0;
        if (n > 0) do
        {
            chars[i] = ((char) (chars[i] ^ (i % 5 == 0 ? 'U' : i % 5 == 1 ? '&' : i % 5 == 2 ? '+' : i % 5 == 3 ? '\020' : ';')));
            i++;
        }
        while (i < n);
        // intern() returns the pooled instance, so equal entries in the table share one String
        // object.
        return new String(chars).intern();
    }
}
