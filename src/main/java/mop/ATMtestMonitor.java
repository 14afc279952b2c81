/*
 * Tracks one ping/echo property as a four-state machine. Its state and last event are packed into
 * one AtomicInteger and advanced by compare-and-set, so concurrent events never lose an update.
 * Each event method moves to the state its table gives and sets the violation flag exactly when
 * that state is 2; callers then run the handler.
 */
package mop;

import com.runtimeverification.rvmonitor.java.rt.RVMObject;
import com.runtimeverification.rvmonitor.java.rt.tablebase.AbstractAtomicMonitor;

import java.util.concurrent.atomic.AtomicInteger;

class ATMtestMonitor extends AbstractAtomicMonitor implements Cloneable,RVMObject {
	protected Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}
	

	

	/**
	 * Indexed by current state. Echo from state 0 goes to 2 and flags a violation, ping goes to 1,
	 * and echo from 1 returns to 0. States 2 and 3 both lead to 3.
	 */
	static final int[] Prop_1_transition_ping = { 1, 1, 3, 3 };
	static final int[] Prop_1_transition_echo = { 2, 0, 3, 3 };

	volatile boolean ATMtestMonitor_Prop_1_Category_violation;

	ATMtestMonitor(){
		ATMtestMonitor_Prop_1_Category_violation = false;

	}

	// The pairValue comprises both the monitor's state and most recent event.
	// The most recent event is stored in the high order bits, while the state
	// is stored in the low order two bits.

	// Event and state are changed together by a CAS-based
	// operation on a single AtomicInteger.

	private final AtomicInteger pairValue;

	public final int getState(){
		return getState(pairValue.get());
	}

	public final int getLastEvent(){
		return getLastEvent(pairValue.get());
	}

	private final int getState(int pValue){
		return (pValue & 3);
	}

	private final int getLastEvent(int pValue){
		return (pValue >> 2) - 1;
	}

	/**
	 * The event is offset by one so that no event (-1) encodes as 0; event 0 in state 1 gives
	 * (1<<2)|1 = 5.
	 */
	private final int calculatePairValue(int event, int state){
		return (((event + 1) << 2) | state);
	}	

	private final int handleEvent(int evt, int[] transitions) {
		int oldPV;
		int newPV;
		int newState;

		// Recomputes and retries if another thread changed pairValue after the read.
		do {
			oldPV = pairValue.get();
			newState = transitions[getState(oldPV)];
			newPV = calculatePairValue(evt, newState);
		} while (!pairValue.compareAndSet(oldPV, newPV));

		return newState;
	}

	{
		pairValue = new AtomicInteger(calculatePairValue(-1, 0));
	}

	final boolean Prop_1_event_ping()
	{
		System.out.println("---Ping\u951b?---");
		ATMtestMonitor_Prop_1_Category_violation = ( handleEvent(0,Prop_1_transition_ping) == 2);
		return true;
	}

	final boolean Prop_1_event_echo()
	{
		System.out.println("---Echo\u951b?---");
		ATMtestMonitor_Prop_1_Category_violation = ( handleEvent(1,Prop_1_transition_echo) == 2);
		return true;
	}

	final void Prop_1_handler_violation ()
	{

		{
			System.out.println("ltl violated! This means that ping happened before echo");
		}

	}
	final void reset()
	{
		pairValue.set(calculatePairValue(-1, 0));
		ATMtestMonitor_Prop_1_Category_violation = false;
	}
	protected final void terminateInternal(int idnum)
	{
		switch(getLastEvent())
		{
			case -1:
				return;
			case 0:
				return;
			case 1:
				return;
		}
		return;
	}
	public static int getNumberOfEvents()
	{
		return 2;
	}
	public static int getNumberOfStates()
	{
		return 4;
	}
}
