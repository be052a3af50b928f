/*
 * Runs one blocking TCP client connection with its own reader thread. connect opens the socket and
 * starts run. run skips bytes up to the first zero and reports the connection established. It then
 * reads frames of a big-endian four-byte length plus payload and dispatches each as DATA_RECEIVED.
 * Any exception on that thread closes the connection, and onClose makes sure CONNECTION_CLOSED
 * goes out at most once.
 */
package com.galvitix.electroserver5.client.connection;

import com.galvitix.electroserver5.client.events.ConnectionEvent;
import com.galvitix.electroserver5.client.events.ConnectionEvent.ConnectionEventType;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SocketConnection extends Connection implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(SocketConnection.class);
    
    private Socket socket;
    private DataInputStream in;
    private DataOutputStream out;
    private boolean handledPolicyFile;
    private boolean failed = false;
    private boolean closed = false;
    
    public SocketConnection(AvailableConnection ac) {
        super(ac);
        setPrimaryCapable(true);
    }

    public void connect() {
        try {
            socket = new Socket(getHost(), getPort());
            // A timeout of zero makes reads wait indefinitely, so the reader thread blocks until
            // data arrives or the socket closes.
            socket.setSoTimeout(0);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
            Thread t = new Thread(this);
            t.start();
        } catch (IOException e) {
            log.error("Connection failed: IOException", e.getStackTrace());
            connectionFailed();
        }
    }
    
    private void connectionFailed() {
        if (!failed) {
            failed = true;
            ConnectionEvent ce = new ConnectionEvent(ConnectionEventType.CONNECTION_FAILED, this);
            dispatchEvent(ce);
        }
    }
    
    // close() and the reader thread, which sees the socket closed, both come here: the close is
    // dispatched once
    private synchronized void onClose() {
        if (!closed) {
            closed = true;
            setConnected(false);
            ConnectionEvent ce = new ConnectionEvent(ConnectionEventType.CONNECTION_CLOSED, this);
            dispatchEvent(ce);
        }
    }

    public void run() {
        try {
            readCrossDomain();
            handledPolicyFile = true;
            setConnected(true);
            ConnectionEvent ce = new ConnectionEvent(ConnectionEventType.CONNECTION_ESTABLISHED, this);
            dispatchEvent(ce);
            while (true) {
                // readInt takes four bytes in big-endian order and throws EOFException if the
                // stream ends first, which the catch turns into a close.
                int i = in.readInt();
                if (i < 0) {
                    throw new IOException("Invalid message length: " + i);
                }
                byte[] b = readMessage(i);
                ConnectionEvent event = new ConnectionEvent(ConnectionEventType.DATA_RECEIVED, this);
                event.setData(b);
                dispatchEvent(event);
            }
        } catch (Exception e) {
            close();
        }
    }

    private byte[] readMessage(int length) throws IOException {
        // Reads in pieces of at most 4096 bytes, so a large declared length does not allocate its
        // full size before the data arrives. A length of 10000 is read in chunks of up to 4096
        // until remaining reaches 0, and a length of 0 returns an empty array without reading.
        int chunkSize = Math.min(length, 4096);
        ByteArrayOutputStream message = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than asked, so remaining counts down by n.
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n == -1) {
                throw new EOFException();
            }
            message.write(chunk, 0, n);
            remaining -= n;
        }
        return message.toByteArray();
    }

    // skips the policy file data, which ends with a zero byte
    void readCrossDomain() throws Exception {
        while (true) {
            int b = in.read();
            if (b == 0) {
                break;
            }
            // An end of stream before the zero byte reaches run's catch, which dispatches
            // CONNECTION_CLOSED and never CONNECTION_ESTABLISHED.
            if (b == -1) {
                throw new EOFException();
            }
        }
    }

    @Override
    public void send(byte[] data) {
        try {
            out.write(data);
            out.flush();
        } catch (IOException e) {
            // A failed write only goes through onClose, so it is reported at most once alongside
            // any close from the reader thread.
            onClose();
        }
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
        }
        onClose();
    }
}
