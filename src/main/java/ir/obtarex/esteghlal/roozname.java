package ir.obtarex.esteghlal;

/**
 * A module the others name only as a field type; it is never started or called.
 */
public class roozname {
}
