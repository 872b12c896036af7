/*
 * Holds an ACS URL and extra text as public mutable strings.
 */
package app.device;

public final class ChallengeInfo {
    public String acsUrl;
    public String extraText;
}
