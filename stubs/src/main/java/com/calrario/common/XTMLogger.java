/*
 * Stand-in for the maker's com.calrario.common.XTMLogger, which is not part of this module: a
 * thin wrapper over java.util.logging with the members that this module calls.
 */
package com.calrario.common;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger named after the class that owns it.
 */
public class XTMLogger {

	private final Logger logger;

	public XTMLogger(final Class<?> owner) {
		this.logger = Logger.getLogger(owner.getName());
	}

	public void info(final String message) {
		this.logger.log(Level.INFO, message);
	}

	public void warn(final String message) {
		this.logger.log(Level.WARNING, message);
	}

	public void error(final String message) {
		this.logger.log(Level.SEVERE, message);
	}
}
