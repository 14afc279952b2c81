/*
 * Holds the global verification state for the ATMtest property and turns each ping or echo
 * notification into a step of one shared ATMtestMonitor. Static initializers start the map manager
 * and the terminated-monitor cleaner, build the global lock, create the shared monitor and switch
 * off fine-grained locking. Each event method takes the lock, advances the monitor, runs the
 * violation handler if that step set the violation flag, and then unlocks. Because of this,
 * monitor steps and handler output from different threads never interleave.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.RuntimeOption;
import com.runtimeverification.rvmonitor.java.rt.map.RVMMapManager;
import com.runtimeverification.rvmonitor.java.rt.tablebase.TerminatedMonitorCleaner;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ATMRuntimeMonitor implements RVMObject {
	private static RVMMapManager ATMMapManager;
	static {
		ATMMapManager = new RVMMapManager();
		ATMMapManager.start();
	}

	// Lock object
	final static ReentrantLock ATM_RVMLock;
	static final Condition ATM_RVMLock_cond;
	static {
		ATM_RVMLock = new ReentrantLock();
		ATM_RVMLock_cond = ATM_RVMLock.newCondition();
	}
	private static boolean ATMtest_activated = false; 

	// The one ATMtest monitor that every event goes to
	private static final ATMtestMonitor ATMtest_sharedMonitor;
	static {
	 	ATMtest_sharedMonitor = new ATMtestMonitor();
	}

	static {
		TerminatedMonitorCleaner.start();
		RuntimeOption.enableFineGrainedLock(false);
	}

	/**
	 * Reports zero removed entries; it reads and changes no state.
	 */
	public static int cleanUp() {
		return 0;
	}

	// Monitor ATMtest
	public final static void ATMtest_pingEvent(){
		ATMtest_activated = true;
		{
			// Spin until the global lock is acquired
			while(!ATM_RVMLock.tryLock()) {
				Thread.yield();
			}
		}
		{
			// Create / retrieve monitor
			ATMtestMonitor ATMtest_monitor;
			ATMtest_monitor = ATMtest_sharedMonitor;
			if(ATMtest_monitor == null) {
				ATMtest_monitor = new ATMtestMonitor();
			}
			{
				ATMtest_monitor.Prop_1_event_ping();
				if (( ATMtest_monitor.ATMtestMonitor_Prop_1_Category_violation )) { 
					 ATMtest_monitor.Prop_1_handler_violation();
				}
			}
		}
		ATM_RVMLock.unlock();
	}
	public final static void ATMtest_echoEvent(){
		ATMtest_activated = true;
		{
			// Spin until the global lock is acquired
			while(!ATM_RVMLock.tryLock()) {
				Thread.yield();
			}
		}
		{
			// Create / retrieve monitor
			ATMtestMonitor ATMtest_monitor;
			ATMtest_monitor = ATMtest_sharedMonitor;
			if(ATMtest_monitor == null) {
				ATMtest_monitor = new ATMtestMonitor();
			}
			{
				ATMtest_monitor.Prop_1_event_echo();
				if (( ATMtest_monitor.ATMtestMonitor_Prop_1_Category_violation )) { 
					 ATMtest_monitor.Prop_1_handler_violation();
				}
			}
		}
		ATM_RVMLock.unlock();
	}
}
