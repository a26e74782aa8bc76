package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.state.action.PendingAction;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Vector;

import javax.swing.Timer;

/**
 * The server's end of the link: it listens on the loopback address at the port of the setting
 * {@code tournamentManager.port}, sends every client the server's state twice a second and takes
 * the clients' requests into its entry queue. The server's TournamentModel answers them, and the
 * answers go to all clients.
 */
public class CommandHub
{

    public static int flowFlag;

    public static final int DEFAULT_PORT = 7746;

    /** The port of the link: the system property tournamentManager.port, else the default. */
    public static int getPort()
    {
        return Integer.getInteger("tournamentManager.port", DEFAULT_PORT);
    }

    /** Starts the link for the server window; it ends when the window closes. */
    public static CommandHub start(Window window) throws IOException
    {
        final CommandHub hub = new CommandHub();
        window.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e)
            {
                hub.stop();
            }
        });
        return hub;
    }

    CommandHub() throws IOException
    {
        serverSocket = new ServerSocket(getPort(), 50, InetAddress.getLoopbackAddress());
        model = new TournamentModel(this);
        entryDrain = new EntryDrainTimer(this);
        entryDrain.start();
        stateTimer = new Timer(500, e -> {
            if(!connections.isEmpty())
                send(new TournamentState(AppContext.getInstance()));
        });
        stateTimer.start();
        Thread accepting = new Thread(this::accept);
        accepting.setDaemon(true);
        accepting.start();
    }

    private void accept()
    {
        while(!serverSocket.isClosed())
        {
            try
            {
                final Connection connection = new Connection(serverSocket.accept());
                connections.add(connection);
                Thread reading = new Thread(() -> read(connection));
                reading.setDaemon(true);
                reading.start();
            }
            catch(IOException ignored) { }
        }
    }

    /** Takes a client's requests until its link breaks. */
    private void read(Connection connection)
    {
        try
        {
            while(true)
                entryQueue.enqueue((PendingAction)connection.receive());
        }
        catch(IOException | ClassNotFoundException e)
        {
            connections.remove(connection);
            connection.close();
        }
    }

    /** Sends the object to every client. */
    void send(Object object)
    {
        for(Connection connection : new Vector<Connection>(connections))
            if(!connection.send(object))
                connections.remove(connection);
    }

    // A client's request is logged and answered by the model
    static void handleEntry(CommandHub hub, PendingAction pendingaction)
    {
        TournamentModel.loggedQueue(hub.model).enqueue(pendingaction);
    }

    public void stop()
    {
        try
        {
            serverSocket.close();
        }
        catch(IOException ignored) { }
        for(Connection connection : new Vector<Connection>(connections))
            connection.close();
        stateTimer.stop();
        entryDrain.timer.stop();
        model.stop();
    }

    final WorkQueue entryQueue = new WorkQueue();
    private final Vector<Connection> connections = new Vector<Connection>();
    private final ServerSocket serverSocket;
    private final TournamentModel model;
    private final EntryDrainTimer entryDrain;
    private final Timer stateTimer;
}
