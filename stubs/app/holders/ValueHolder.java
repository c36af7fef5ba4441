// Stand-in for Kotlin's Ref.ObjectRef under a second name (holder.Ref is the same type).
package app.holders;

public class ValueHolder extends holder.Ref {
}
