package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.state.action.PendingAction;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The server's model as the link serves it: each request of a client is logged and answered
 * from the model, and the answer is handed to the hub, which sends it to the clients.
 */
class TournamentModel
{

    TournamentModel(CommandHub hub)
    {
        this.hub = hub;
        logDrain = new LogDrainTimer(this);
        logDrain.start();
        queueDrain = new QueueDrainTimer(this);
        queueDrain.start();
    }

    static WorkQueue actionQueue(TournamentModel model)
    {
        return model.actionQueue;
    }

    static WorkQueue loggedQueue(TournamentModel model)
    {
        return model.loggedQueue;
    }

    static void handleLoggedAction(TournamentModel model, PendingAction request)
    {
        request.resolve(AppContext.getInstance());
        model.actionQueue.enqueue(request);
    }

    static void handleAction(TournamentModel model, PendingAction answer)
    {
        model.hub.send(answer);
    }

    static void log(TournamentModel model, String message, int level)
    {
        LOGGER.log(level > 0 ? Level.INFO : Level.FINE, message);
    }

    void stop()
    {
        logDrain.timer.stop();
        queueDrain.timer.stop();
    }

    private static final Logger LOGGER = Logger.getLogger(TournamentModel.class.getName());
    private final CommandHub hub;
    private final WorkQueue loggedQueue = new WorkQueue();
    private final WorkQueue actionQueue = new WorkQueue();
    private final LogDrainTimer logDrain;
    private final QueueDrainTimer queueDrain;
}
