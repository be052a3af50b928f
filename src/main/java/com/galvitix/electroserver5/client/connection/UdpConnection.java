/*
 * Sends and receives datagrams for one remote host over a socket bound to a given local address
 * and port. connect binds the socket and starts run, which reports the connection established at
 * once, with no exchange with the peer. run then dispatches each received datagram, minus its
 * first four bytes, as DATA_RECEIVED. The connection is marked as not primary-capable.
 */
package com.galvitix.electroserver5.client.connection;

import com.galvitix.electroserver5.client.events.ConnectionEvent;
import com.galvitix.electroserver5.client.events.ConnectionEvent.ConnectionEventType;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UdpConnection extends Connection implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(UdpConnection.class);
    
    private DatagramSocket socket;
    private InetAddress remoteAddress;
    private boolean failed = false;
    private int sessionKey;
    
    public UdpConnection(AvailableConnection ac) {
        super(ac);
        setPrimaryCapable(false);
    }

    public void connect() {
        try {
            remoteAddress = InetAddress.getByName(getHost());
            InetSocketAddress localAddress = new InetSocketAddress(getLocalHost(), getLocalPort());
            // Created unbound by passing null, so it can be bound to the chosen local host and
            // port below.
            socket = new DatagramSocket(null);
            socket.bind(localAddress);
            Thread t = new Thread(this);
            t.start();
        } catch (IOException e) {
            log.error("Connection failed: IOException", e.getStackTrace());
            e.printStackTrace();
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

    public void run() {
        try {
            this.setConnected(true);
            ConnectionEvent ce = new ConnectionEvent(ConnectionEventType.CONNECTION_ESTABLISHED, this);
            dispatchEvent(ce);
            // One 66560-byte buffer (1024 times 65) is reused for every packet. A fresh
            // DatagramPacket each loop resets the length that receive shrinks to the last packet's
            // size.
            byte[] data = new byte[1024 * 65];
            DatagramPacket packet = null;
            while (true) {
                packet = new DatagramPacket(data, data.length);
                socket.receive(packet);
                byte[] sendBuffer;
                // The first four bytes of each datagram are dropped, so a 20-byte datagram yields
                // 16 bytes of data. One shorter than four bytes gives a negative array size, which
                // the catch turns into a close.
                int length = packet.getLength() - 4;
                sendBuffer = new byte[length];
                System.arraycopy(data, 4, sendBuffer, 0, length);
                ConnectionEvent event = new ConnectionEvent(ConnectionEventType.DATA_RECEIVED, this);
                event.setData(sendBuffer);
                dispatchEvent(event);
            }
        } catch ( Exception e ) {
            e.printStackTrace();
            close();
        }
    }

    @Override
    public void send(byte[] data) {
        try {
            // Each send goes to the address resolved in connect, on the connection's port.
            DatagramPacket packet = new DatagramPacket(data, data.length, remoteAddress, getPort());
            socket.send(packet);
        } catch (IOException e) {
            onClose();
        }
    }

    @Override
    public void close() {
        socket.close();
        onClose();
    }

    public int getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(int sessionKey) {
        this.sessionKey = sessionKey;
    }
}
