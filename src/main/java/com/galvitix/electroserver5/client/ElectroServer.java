/*
 * Client entry object that owns one engine, one settings loader and one ManagerHelper. The helper
 * mirrors server state from engine events. loadAndConnect reads a server list from a settings
 * file, hands it to the engine and starts the connection. When the engine reports a closed
 * connection and is no longer connected, the helper is replaced so later sessions start from empty
 * user and zone state.
 */
package com.galvitix.electroserver5.client;

import com.galvitix.electroserver5.client.api.EsConnectionClosedEvent;
import com.galvitix.electroserver5.client.api.EsMessageType;
import com.galvitix.electroserver5.client.connection.EsEngine;
import com.galvitix.electroserver5.client.server.Server;
import com.galvitix.electroserver5.client.util.SettingsLoader;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElectroServer
{
	private static final Logger log = LoggerFactory.getLogger(ElectroServer.class);
	/**
	 * Declared before managerHelper, so the engine already exists when the constructor calls
	 * setEs, which registers listeners through getEngine().
	 */
	EsEngine engine = new EsEngine();
	ManagerHelper managerHelper = new ManagerHelper();
	private SettingsLoader settingsLoader = new SettingsLoader();
	
	public ElectroServer() 
	{
		managerHelper.setEs(this);
		// The handler is given by name, so this string must keep matching the private method
		// below.
		engine.addEventListener(EsMessageType.ConnectionClosedEvent, ElectroServer.this, "onConnectionClosedEvent", EsConnectionClosedEvent.class, Integer.MAX_VALUE);
	}
	
	private void onConnectionClosedEvent(EsConnectionClosedEvent event)
	{
		// once disconnected, start over with a fresh manager helper
		if(!engine.isConnected())
		{
			// The new helper starts with empty user and zone managers. setEs registers its own
			// handlers on the same engine.
			managerHelper = new ManagerHelper();
			managerHelper.setEs(this);
		}
	}
	
	public void loadAndConnect(String settingsPath) throws Exception
	{
		log.debug("[Loading settings file from {}]",settingsPath);
		try 
		{
			// IOException is logged here and rethrown; any other exception from loading or
			// connecting reaches the caller.
			onSettingsLoadComplete(settingsLoader.readServerSettings(settingsPath));
		} 
		catch (IOException e)
		{
			log.debug("Settings file failed to load. Error: {0}", e);
			throw e;
		}
	}
	
	private void onSettingsLoadComplete(List<Server> servers)
	{
		log.debug("[Settings file loaded]");
		// The server list must be set before connect, which is called right after.
		engine.setServers(servers);
		engine.connect(null, null);
	}

	public EsEngine getEngine() {
		return engine;
	}

	public SettingsLoader getSettingsLoader() {
		return settingsLoader;
	}

	public ManagerHelper getManagerHelper() {
		return managerHelper;
	}
}
