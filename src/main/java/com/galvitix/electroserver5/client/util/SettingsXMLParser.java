/*
 * Reads server connection entries from a settings XML document and groups them into Server objects
 * by their serverId. parseStringToDocument turns raw text into a DOM Document, and parse then
 * selects the connection elements with XPath. parse builds one AvailableConnection per element and
 * attaches it to the Server for that serverId, creating the Server on first sight. The two
 * factories are static and shared by all calls, while each parse call gets its own XPath object.
 */
package com.galvitix.electroserver5.client.util;

import com.galvitix.electroserver5.client.connection.AvailableConnection;
import com.galvitix.electroserver5.client.connection.TransportType;
import com.galvitix.electroserver5.client.server.Server;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SettingsXMLParser {

    private static final javax.xml.xpath.XPathFactory xPathEngine = javax.xml.xpath.XPathFactory.newInstance();
    private static final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

    public static List<Server> parse(Document doc) {

        Map<String, Server> servers = new HashMap<String, Server>();

        NodeList connections;
        try {
            XPath engine = getXPathEngine();
            // The path is relative to the document node, so the root element must be named
            // settings, and only its direct connection children are read.
            connections = (NodeList) engine.evaluate("settings/connection", doc, XPathConstants.NODESET);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int a = 0; a < connections.getLength(); a++) {
            NamedNodeMap attributes = connections.item(a).getAttributes();

            // The host, port, serverId and transport attributes are all required: a missing one
            // makes getNamedItem yield null and the chained call throws, and a non-numeric port
            // throws NumberFormatException.
            String host = attributes.getNamedItem("host").getNodeValue();
            int port = Integer.parseInt(attributes.getNamedItem("port").getNodeValue());
            String serverId = attributes.getNamedItem("serverId").getNodeValue();
            // An unrecognised transport name becomes null, so the UDP branch below is skipped and
            // the connection carries a null transport.
            TransportType transport = getTransportType(attributes.getNamedItem("transport").getNodeValue());

            AvailableConnection conn = new AvailableConnection(host, port, transport);

            // For UDP Setup there are additional values.
            if (transport == TransportType.BinaryUDP) {

                String localIP = attributes.getNamedItem("localIP").getNodeValue();
                int localPort = Integer.parseInt(attributes.getNamedItem("localPort").getNodeValue());

                conn.setLocalHost(localIP);
                conn.setLocalPort(localPort);
            }

            // Connections sharing a serverId collect on one Server in document order; for example
            // two elements with serverId "s1" give one Server holding two connections.
            Server server = servers.get(serverId);
            if (server == null) {
                server = new Server(serverId);
                servers.put(serverId, server);
            }
            server.addAvailableConnection(conn);

        }
        // The list follows HashMap iteration order, so server order is unspecified and need not
        // match the document.
        Collection<Server> vals = servers.values();
        List<Server> results = new ArrayList<Server>();
        for (Server server : vals) {
            results.add(server);
        }
        return results;
    }

    /**
     * Matching ignores case, so "binaryudp" and "BinaryUDP" both give BinaryUDP; a null argument
     * throws on toUpperCase.
     */
    public static TransportType getTransportType(String raw) {
        String upper = raw.toUpperCase();
        if (upper.equals("BINARYTCP")) {
            return TransportType.BinaryTCP;
        } else if (upper.equals("BINARYHTTP")) {
            return TransportType.BinaryHTTP;
        } else if (upper.equals("BINARYUDP")) {
            return TransportType.BinaryUDP;
        } else {
            return null;
        }
    }

    /**
     *
     * @param input A String that represents an XML String
     */
    public static Document parseStringToDocument(String input) {
        try {
            // Whitespace-only input counts as blank, so "  " is rejected before the parser is
            // created.
            if (input == null || input.trim().length() == 0) {
                throw new RuntimeException("Provided XML is null or blank!");
            } else {
                StringReader reader = new StringReader(input);
                DocumentBuilder builder = factory.newDocumentBuilder();
                // Never fetch external entities or DTDs
                builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                return builder.parse(new InputSource(reader));
            }
        } catch (Exception e) {
            // RuntimeExceptions pass through unchanged, including the blank-input one thrown
            // inside this try; checked parser and I/O exceptions are wrapped with their message.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException("Fatal exception parsing the response XML - message: " + e.getMessage(), e);
            }
        }
    }

    /**
     * Returns a new XPath from the shared factory on every call, so no XPath object is shared
     * between calls.
     */
    private static javax.xml.xpath.XPath getXPathEngine() {
        return xPathEngine.newXPath();
    }
}
