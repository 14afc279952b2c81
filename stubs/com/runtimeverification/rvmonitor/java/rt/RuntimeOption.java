// Stand-in for the monitor runtime library (package com.runtimeverification.rvmonitor.java.rt),
// which no registry reached here serves: only what this project calls, written from its callers.
package com.runtimeverification.rvmonitor.java.rt;

public final class RuntimeOption {
	private static volatile boolean fineGrainedLock;

	private RuntimeOption() {
	}

	public static void enableFineGrainedLock(boolean enable) {
		fineGrainedLock = enable;
	}
}
