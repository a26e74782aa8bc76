package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.state.action.PendingAction;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.swing.SwingUtilities;

/**
 * The client's end of the link. It connects to the server on this machine (again a second after
 * each failure), compares every state the server sends with the client's model, sends a request
 * for each difference and puts the server's answers into the model.
 */
public class SyncController
{

    /** Starts the link for the client window; it ends when the window closes. */
    public static SyncController start(Window window)
    {
        final SyncController controller = new SyncController();
        window.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e)
            {
                controller.stop();
            }
        });
        return controller;
    }

    SyncController()
    {
        replayDrain.start();
        updateDrain.start();
        Thread connecting = new Thread(this::connect);
        connecting.setDaemon(true);
        connecting.start();
    }

    /** Queues a request for the server. */
    public void submit(PendingAction pendingaction)
    {
        updateQueue.enqueue(pendingaction);
    }

    private void connect()
    {
        while(running)
        {
            try(Socket socket = new Socket(InetAddress.getLoopbackAddress(), CommandHub.getPort()))
            {
                connection = new Connection(socket);
                while(running)
                {
                    Object received = connection.receive();
                    if(received instanceof TournamentState)
                    {
                        final TournamentState state = (TournamentState)received;
                        SwingUtilities.invokeLater(() -> StateSync.applyState(this, state));
                    } else
                    {
                        replayQueue.enqueue((PendingAction)received);
                    }
                }
            }
            catch(IOException | ClassNotFoundException e)
            {
                connection = null;
            }
            try
            {
                Thread.sleep(1000);
            }
            catch(InterruptedException e)
            {
                return;
            }
        }
    }

    static WorkQueue replayQueue(SyncController controller)
    {
        return controller.replayQueue;
    }

    static WorkQueue updateQueue(SyncController controller)
    {
        return controller.updateQueue;
    }

    // An answer of the server goes into the client's model
    static void applyReplay(SyncController controller, PendingAction answer)
    {
        answer.apply(AppContext.getInstance());
    }

    // A request goes to the server; without a link it is dropped, and the next state asks again
    static void applyUpdate(SyncController controller, PendingAction request)
    {
        Connection link = controller.connection;
        if(link != null)
            link.send(request);
    }

    public void stop()
    {
        running = false;
        Connection link = connection;
        if(link != null)
            link.close();
        replayDrain.stop();
        updateDrain.stop();
    }

    private final WorkQueue replayQueue = new WorkQueue();
    private final WorkQueue updateQueue = new WorkQueue();
    private final ReplayDrainTimer replayDrain = new ReplayDrainTimer(this);
    private final UpdateDrainTimer updateDrain = new UpdateDrainTimer(this);
    private volatile Connection connection;
    private volatile boolean running = true;
}
