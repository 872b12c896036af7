/*
 * Decides whether requested encodings are acceptable: a null encoding set passes, and each listed
 * name must be "b64" or appear in allowedEncodings.
 */
package app.device;

import java.util.Collections;
import java.util.Set;

public final class EncodingChecker {
    public Set allowedEncodings = Collections.emptySet();

    public final boolean accepts(EncodingOptions encoding) {
        Set set = encoding.encodings;
        if (set == null) {
            return true;
        }
        for (String next : (Set<String>) set) {
            // Any single name outside both sets rejects the whole request.
            if (!Collections.singleton("b64").contains(next) && !Collections.unmodifiableSet(this.allowedEncodings).contains(next)) {
                return false;
            }
        }
        return true;
    }
}
