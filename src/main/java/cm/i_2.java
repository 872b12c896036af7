/*
 * Declares an empty public class with no fields, methods or constructors beyond the default one.
 */
package cm;

public class i_2 {
}
