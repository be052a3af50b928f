/*
 * Loads the server settings XML as text and hands it to SettingsXMLParser, which builds the list
 * of Server objects. The text comes from the file system when the path names an existing file, and
 * otherwise from a class-path resource.
 */
package com.galvitix.electroserver5.client.util;

import com.galvitix.electroserver5.client.server.Server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class SettingsLoader {
	private ClassLoader loader;
	/**
	 * This is a relative path, so when it is checked as a file it resolves against the working
	 * directory.
	 */
	private String xmlPath = "./settings.xml";

	/**
	 * reads the settings and returns the ServerSettings. Expects the settings to
	 * be in the default location ("./settings.xml")
	 * 
	 * @return
	 * @throws IOException
	 */
	public List<Server> readServerSettings() throws IOException, Exception {
		return readServerSettings(xmlPath);
	}

	/**
	 * reads the settings and returns the ServerSettings. Expects a file path
	 * or class path resource to be passed in.
	 * 
	 * @param xmlPath
	 * @return
	 * @throws IOException
	 */
	public List<Server> readServerSettings(String xmlPath) throws IOException, Exception {
		loader = getClass().getClassLoader();
		String settingsContents = "";

		File file = new File(xmlPath);
		// An existing file takes priority over a class-path resource with the same path; either
		// one is read as UTF-8.
		if (file.exists()) {
			InputStream is = null;
			try {
				is = new FileInputStream(file);
				settingsContents = IOUtils.toString(is, "UTF-8");
			} catch (FileNotFoundException fnfe) {
				throw new FileNotFoundException("File exists but FileNotFoundException thrown");
			} finally {
				IOUtils.closeQuietly(is);
			}
		} else {
			InputStream is = null;
			try {
				is = loader.getResourceAsStream(xmlPath);
				settingsContents = IOUtils.toString(is, "UTF-8");
			} catch (IOException e) {
				throw new IOException("Unable to locate settings '" + xmlPath + "'");
			} catch (Exception e) {
				// Any failure other than IOException is rethrown as a plain Exception that carries
				// only the original message, not its cause.
				throw new Exception("Exception: " + e.getMessage());
			} finally {
				IOUtils.closeQuietly(is);
			}
		}

		return SettingsXMLParser.parse(SettingsXMLParser.parseStringToDocument(settingsContents));
	}

}
