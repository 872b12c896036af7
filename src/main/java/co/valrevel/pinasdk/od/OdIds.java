/*
 * Declares no members, and being abstract it cannot be instantiated.
 */
package co.valrevel.pinasdk.od;

public abstract class OdIds {
}
