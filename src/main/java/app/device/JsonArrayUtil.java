/*
 * Subclasses org.json's JSONArray without adding members; BaseLogger keeps its entries in one.
 */
package app.device;

import org.json.JSONArray;

public final class JsonArrayUtil extends JSONArray {
}
