// Stand-in for the AdMob consent manager (no consent service is reached here): no consent is
// known.
package anywheresoftware.b4a.admobwrapper;

public class ConsentManager {
    public final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";

    public String getConsentState() {
        return "UNKNOWN";
    }
}
