/*
 * Declares an abstract class with no members, usable only as a superclass.
 */
package app.util;

public abstract class EmptyBase{}
