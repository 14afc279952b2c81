// Stand-in for the monitor runtime library (package com.runtimeverification.rvmonitor.java.rt),
// which no registry reached here serves: only what this project calls, written from its callers.
package com.runtimeverification.rvmonitor.java.rt.tablebase;

/**
 * Base of a monitor whose state changes atomically. terminate marks it terminated, so that monitor
 * sets drop it, and hands the parameter's id to the subclass's terminateInternal hook.
 */
public abstract class AbstractAtomicMonitor {
	private volatile boolean terminated;

	public final boolean isTerminated() {
		return terminated;
	}

	public final void terminate(int idnum) {
		terminated = true;
		terminateInternal(idnum);
	}

	protected abstract void terminateInternal(int idnum);
}
