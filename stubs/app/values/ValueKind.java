// Stand-in for the value kind an interned key is bound to (a shrunk library type).
package app.values;

public class ValueKind {
}
