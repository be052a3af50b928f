/*
 * Runs one non-blocking TCP client connection whose readiness callbacks come from a shared
 * selector thread. connect opens the channel, registers it with the static processor and starts
 * the connect. The processor then calls handleConnectable, and handleReadable on each read. Bytes
 * collect in buf, which is in write mode between calls. They are cut into frames of a four-byte
 * length followed by that many payload bytes, and each frame is dispatched as DATA_RECEIVED.
 */
package com.galvitix.electroserver5.client.connection;

import com.galvitix.electroserver5.client.events.ConnectionEvent;
import com.galvitix.electroserver5.client.events.ConnectionEvent.ConnectionEventType;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NioSocketConnection extends Connection {
    
    private static final Logger log = LoggerFactory.getLogger(NioSocketConnection.class);
    /**
     * Shared by every instance. Under the class lock in connect it is replaced once it holds more
     * than 1000 keys; older processors keep serving the channels already on them.
     */
    private static NioSocketConnectionProcessor processor;
    private boolean failed = false;
    private boolean handledPolicyFile;
    private ByteBuffer buf;
    private SocketChannel socket;
    /**
     * Length of the frame being assembled, or -1 while its four-byte header is still unread; it
     * carries over between reads.
     */
    private int messageLength = -1;
    
    public NioSocketConnection(AvailableConnection ac) {
        super(ac);
        setPrimaryCapable(true);
    }
    
    public void connect() {
        try {
            synchronized (getClass()) {
                if (processor == null || processor.count() > 1000) {
                    processor = new NioSocketConnectionProcessor();
                }
            }
            buf = ByteBuffer.allocate(4096);
            socket = SocketChannel.open();
            socket.socket().setSoTimeout(0);
            socket.configureBlocking(false);
            processor.register(this, socket);
            socket.connect(new InetSocketAddress(getHost(), getPort()));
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
    
    private void onClose() {
        setConnected(false);
        ConnectionEvent ce = new ConnectionEvent(ConnectionEventType.CONNECTION_CLOSED, this);
        dispatchEvent(ce);
    }

    public void handleConnectable() {
        try {
            if (!socket.isConnectionPending()) {
                return;
            }
            socket.finishConnect();
            setConnected(true);
            ConnectionEvent ce = new ConnectionEvent(ConnectionEventType.CONNECTION_ESTABLISHED, this);
            dispatchEvent(ce);
        } catch (IOException e) {
            e.printStackTrace();
            connectionFailed();
        }
    }
    
    public void handleReadable() {
        try {
            // A -1 from read means the peer closed its end, which is handled like a local close.
            if (socket.read(buf) == -1) {
                close();
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            close();
            return;
        }
        buf.flip();
        // skip the policy file data, which ends with a zero byte
        if (!handledPolicyFile) {
            // Bytes before the first zero are dropped. If no zero arrives in this read, skipping
            // continues on later reads.
            while (buf.hasRemaining()) {
                byte read = buf.get();
                if (read == 0) {
                    handledPolicyFile = true;
                    break;
                }
            }
        }
        while (buf.hasRemaining()) {
            if (messageLength == -1 && buf.remaining() >= 4) {
                // asIntBuffer reads big-endian, the ByteBuffer default, from the current position
                // but does not move buf, hence the explicit four-byte skip; bytes 00 00 00 05 give
                // a length of 5.
                messageLength = buf.asIntBuffer().get();
                ((Buffer) buf).position(buf.position() + 4);
                if (messageLength < 0) {
                    log.error("Invalid message length: " + messageLength);
                    messageLength = -1;
                    close();
                    return;
                }
            }
            // Stops while the header or payload is incomplete, for example a length of 5 with 3
            // bytes left; those bytes stay in buf for the next read.
            if (messageLength == -1 || buf.remaining() < messageLength) {
                break;
            } else {
                ConnectionEvent ce = new ConnectionEvent(ConnectionEventType.DATA_RECEIVED, this);
                byte[] data = new byte[messageLength];
                buf.get(data);
                messageLength = -1;
                ce.setData(data);
                dispatchEvent(ce);
            }
        }
        buf.compact();
        // A frame larger than the buffer could never fit, so buf is replaced by one exactly
        // messageLength long and the leftover bytes are copied in; a 10000-byte frame grows the
        // 4096-byte buffer to 10000.
        if (messageLength > buf.capacity()) {
            ByteBuffer bigger = ByteBuffer.allocate(messageLength);
            buf.flip();
            bigger.put(buf);
            buf = bigger;
        }
    }

    @Override
    public void send(byte[] data) {
        try {
            ByteBuffer b = ByteBuffer.wrap(data);
            // On a non-blocking channel write may send only part of the array, so it repeats until
            // all bytes are out.
            while (b.hasRemaining()) {
                socket.write(b);
            }
        } catch (IOException e) {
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
