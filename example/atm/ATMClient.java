package atm;

/**
 * Example host program: an ATM client whose sendPing and doRequest calls the build weaves, so that
 * each raises a ping or an echo event. Run with words such as "ping echo echo".
 */
public class ATMClient {
	void sendPing() {
	}

	void doRequest() {
	}

	public static void main(String[] args) {
		ATMClient client = new ATMClient();
		for (String word : args) {
			if (word.equals("ping")) {
				client.sendPing();
			} else if (word.equals("echo")) {
				client.doRequest();
			}
		}
	}
}
