// Stand-in for the monitor runtime library (package com.runtimeverification.rvmonitor.java.rt),
// which no registry reached here serves: only what this project calls, written from its callers.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

/**
 * Would drop terminated monitors from indexing trees in the background. No caller here indexes
 * monitors, so start() has nothing to clean and sets no thread going that could keep the JVM alive.
 */
public final class TerminatedMonitorCleaner {
	private TerminatedMonitorCleaner() {
	}

	public static void start() {
	}
}
