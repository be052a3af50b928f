/*
 * Runs one selector thread that serves many non-blocking connections, polling every 10 ms. Each
 * connection is registered with its NioSocketConnection as the key attachment. The loop copies and
 * clears the selected keys, then calls each connection's connect or read handler on this thread.
 */
package com.galvitix.electroserver5.client.connection;

import java.io.IOException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;

class NioSocketConnectionProcessor implements Runnable {

    private Selector selector;

    public NioSocketConnectionProcessor() throws IOException {
        selector = Selector.open();
        Thread t = new Thread(this);
        t.start();
    }

    public void register(NioSocketConnection ec, SocketChannel channel) throws ClosedChannelException {
        // Locks the key set, the same object run locks while copying the selected keys.
        synchronized (selector.keys()) {
            channel.register(selector, SelectionKey.OP_CONNECT | SelectionKey.OP_READ, ec);
        }
    }

    public int count() {
        return selector.keys().size();
    }
    
    public void run() {
        while (true) {
            try {
                selector.select(10);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ArrayList<SelectionKey> list;
            synchronized (selector.keys()) {
                list = new ArrayList<SelectionKey>(selector.selectedKeys());
                // Keys are cleared by hand, since the selector never removes them from its
                // selected set.
                selector.selectedKeys().clear();
            }
            for (SelectionKey key : list) {
                SocketChannel channel = (SocketChannel) key.channel();
                NioSocketConnection nsc = (NioSocketConnection) key.attachment();
                try {
                    // A key ready for both connect and read only has its connect handled on this
                    // pass; the read waits for a later select.
                    if (key.isConnectable()) {
                        nsc.handleConnectable();
                    } else if (key.isReadable()) {
                        nsc.handleReadable();
                    }
                } catch (CancelledKeyException e) {
                    continue;
                }
            }
        }
    }
}
