package unnamed;

/** Takes the broadcasts of BatteryReceiver's other kinds. */
public interface IntentHandler {
    void handleIntent(android.content.Intent intent);
}
