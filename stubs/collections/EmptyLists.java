// Stand-in for Kotlin's EmptyList, under a second name.
package collections;

public class EmptyLists extends app.collections.EmptyLists {
}
