package com.calrario.tm.api.specifications;

import com.calrario.tm.api.dto.Specification;

import java.net.URL;
import java.util.List;

/**
 * Obtain metrics for a list of XLIFF files, more precisely for their target header
 */
public class ObtainMetricsSpec implements Specification {

	/**
	 * The list passed in is stored as given, not copied. getTargetXliffHeaders returns this same
	 * list.
	 */
	private final List<URL> targets;

	public ObtainMetricsSpec(List<URL> targetXliffs) {
		this.targets = targetXliffs;
	}

	public List<URL> getTargetXliffHeaders() {
		return targets;
	}

	@Override
	public boolean verify() {
		return false;
	}
}
