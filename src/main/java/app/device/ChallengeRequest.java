/*
 * Builds a challenge request JSON string with messageType CReq. It adds challengeDataEntry,
 * resendChallenge and whitelistingDataEntry from the holder's scratch, pending and buffer arrays,
 * each only when non-null, and adds oobContinue only when escaped is set.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeRequest {
    public ChallengeInfo challengeData;
    public CharBufferHolder holder;

    public ChallengeRequest(ChallengeInfo challengeData, CharBufferHolder holder) {
        this.challengeData = challengeData;
        this.holder = holder;
    }

    public final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("messageType", "CReq");
            if (holder.scratch != null) json.put("challengeDataEntry", new String(holder.scratch));
            if (holder.pending != null) json.put("resendChallenge", new String(holder.pending));
            if (holder.buffer != null) json.put("whitelistingDataEntry", new String(holder.buffer));
            if (holder.escaped) json.put("oobContinue", true);
        } catch (JSONException e) {
            // Any JSONException yields null rather than a partial message.
            return null;
        }
        return json.toString();
    }
}
