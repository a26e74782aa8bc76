package com.sysaria.tournamentManager.state;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/** One socket of the link; objects go both ways as Java serialization. */
class Connection
{

    Connection(Socket socket) throws IOException
    {
        this.socket = socket;
        out = new ObjectOutputStream(socket.getOutputStream());
        out.flush();
        in = new ObjectInputStream(socket.getInputStream());
    }

    Object receive() throws IOException, ClassNotFoundException
    {
        return in.readObject();
    }

    /** Sends the object as it is now (nothing is sent as a reference to an earlier copy); a broken link is closed. */
    synchronized boolean send(Object object)
    {
        try
        {
            out.writeObject(object);
            out.reset();
            out.flush();
            return true;
        }
        catch(IOException e)
        {
            close();
            return false;
        }
    }

    void close()
    {
        try
        {
            socket.close();
        }
        catch(IOException ignored) { }
    }

    private final Socket socket;
    private final ObjectOutputStream out;
    private final ObjectInputStream in;
}
