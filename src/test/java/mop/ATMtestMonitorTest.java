/*
 * Drives fresh monitors through strings of events and checks the state, violation flag and last
 * event after each string. It also checks reset and that a call in the mop package prints nothing.
 */
package mop;

import static mop.SystemOut.linesOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The monitor's transitions, violation flag and reset. */
class ATMtestMonitorTest {
	/**
	 * Any character other than 'p' counts as an echo.
	 */
	private static ATMtestMonitor after(String events) {
		ATMtestMonitor monitor = new ATMtestMonitor();
		for (char event : events.toCharArray()) {
			if (event == 'p') {
				monitor.Prop_1_event_ping();
			} else {
				monitor.Prop_1_event_echo();
			}
		}
		return monitor;
	}

	/**
	 * Columns are the events, then the expected state, violation flag and last event code, where
	 * ping is 0, echo is 1 and -1 means none yet. For example, "e" moves 0 to 2 and sets the flag,
	 * and "ee" moves on to 3 and clears it.
	 */
	@ParameterizedTest
	@CsvSource({
		"'', 0, false, -1",
		"p, 1, false, 0",
		"e, 2, true, 1",
		"pp, 1, false, 0",
		"pe, 0, false, 1",
		"ep, 3, false, 0",
		"ee, 3, false, 1",
		"eep, 3, false, 0",
		"eee, 3, false, 1",
	})
	void eachEventMovesFromEachState(String events, int state, boolean violation, int lastEvent) {
		ATMtestMonitor monitor = after(events);
		assertEquals(state, monitor.getState());
		assertEquals(violation, monitor.ATMtestMonitor_Prop_1_Category_violation);
		assertEquals(lastEvent, monitor.getLastEvent());
	}

	@Test
	void resetReturnsToTheStart() {
		ATMtestMonitor monitor = after("e");
		monitor.reset();
		assertEquals(0, monitor.getState());
		assertEquals(-1, monitor.getLastEvent());
		assertFalse(monitor.ATMtestMonitor_Prop_1_Category_violation);
	}

	/**
	 * This method lies inside mop, so calling it raises no event and the captured output is empty.
	 */
	void sendPing() {
	}

	@Test
	void aCallMadeInsideMopRaisesNoEvent() throws Throwable {
		assertEquals(List.of(), linesOf(() -> sendPing()));
	}
}
