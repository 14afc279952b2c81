/*
 * Captures System.out while a block runs and returns the printed lines, with the exact lines the
 * monitor prints for each event and for a violation.
 */
package mop;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.function.Executable;

/** Test helper: the lines that a piece of code prints on System.out. */
public final class SystemOut {
	public static final String PING = "---Ping\u951b?---";
	public static final String ECHO = "---Echo\u951b?---";
	public static final String VIOLATION = "ltl violated! This means that ping happened before echo";

	private SystemOut() {
	}

	public static List<String> linesOf(Executable code) throws Throwable {
		PrintStream original = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush and UTF-8 match the decoding below, so every printed line reaches the buffer.
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try {
			code.execute();
		} finally {
			// Restored in finally, so a throwing block leaves System.out as it was; its exception
			// propagates and the captured lines are dropped.
			System.setOut(original);
		}
		return bytes.toString(StandardCharsets.UTF_8).lines().toList();
	}
}
