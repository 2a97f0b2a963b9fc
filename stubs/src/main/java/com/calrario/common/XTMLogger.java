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
	private final String owner;

	public XTMLogger(final Class<?> owner) {
		this.owner = owner.getName();
		this.logger = Logger.getLogger(this.owner);
	}

	public void info(final String message) {
		this.logger.logp(Level.INFO, this.owner, null, message);
	}

	public void warn(final String message) {
		this.logger.logp(Level.WARNING, this.owner, null, message);
	}

	public void error(final String message) {
		this.logger.logp(Level.SEVERE, this.owner, null, message);
	}
}
