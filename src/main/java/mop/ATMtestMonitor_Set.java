/*
 * Holds a growable group of ATMtestMonitor instances and passes each ping or echo event to the
 * ones not yet terminated. Where a step sets the violation flag, it runs the violation handler.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractMonitorSet;

final class ATMtestMonitor_Set extends AbstractMonitorSet<ATMtestMonitor>{
	ATMtestMonitor_Set(){
		this.size = 0;
		this.elements = new ATMtestMonitor[4];
	}
	final void event_ping(){
		int ATM_MOPSize = this.size, ATM_MOPNewSize = 0;
		// Compacts while delivering: live monitors move down to the next free slot. With size 3
		// and the middle one terminated, the new size is 2.
		for(int ATM_MOPIndex = 0; ATM_MOPIndex < ATM_MOPSize; ATM_MOPIndex++){
			ATMtestMonitor monitor = this.elements[ATM_MOPIndex];
			if (!(monitor.isTerminated())) {
				elements[ATM_MOPNewSize++] = monitor;
				monitor.Prop_1_event_ping();
			 				if(monitor.ATMtestMonitor_Prop_1_Category_violation){
					monitor.Prop_1_handler_violation();
				}
			}
		}

		// Nulls the vacated tail slots so that the array no longer holds the dropped monitors.
		for(int ATM_MOPIndex = ATM_MOPNewSize; ATM_MOPIndex < ATM_MOPSize; ATM_MOPIndex++){
			elements[ATM_MOPIndex] = null;
		}
		this.size = ATM_MOPNewSize;
	}
	final void event_echo(){
		int ATM_MOPSize = this.size, ATM_MOPNewSize = 0;
		for(int ATM_MOPIndex = 0; ATM_MOPIndex < ATM_MOPSize; ATM_MOPIndex++){
			ATMtestMonitor monitor = this.elements[ATM_MOPIndex];
			if (!(monitor.isTerminated())) {
				elements[ATM_MOPNewSize++] = monitor;
				monitor.Prop_1_event_echo();
			 				if(monitor.ATMtestMonitor_Prop_1_Category_violation){
					monitor.Prop_1_handler_violation();
				}
			}
		}

		for(int ATM_MOPIndex = ATM_MOPNewSize; ATM_MOPIndex < ATM_MOPSize; ATM_MOPIndex++){
			elements[ATM_MOPIndex] = null;
		}
		this.size = ATM_MOPNewSize;
	}
}
